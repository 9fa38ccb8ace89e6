/*
 * Mirrors fixed-function matrix calls in plain floats: push copies the current matrix into the
 * next 16-float block, pop only moves top back, and every transform replaces the block at top with
 * that block times the new matrix.
 */
package app.gl;

import android.opengl.Matrix;

/**
 * A GL matrix stack kept on the Java side: maxDepth column-major 4x4 matrices in one flat array,
 * with top the offset of the current one (a multiple of 16).
 */
public final class MatrixStack {
    public final float[] matrices;
    public int top;
    private final float[] temp = new float[32];

    public MatrixStack(int maxDepth) {
        matrices = new float[maxDepth * 16];
        loadIdentity();
    }

    public void push() {
        // With maxDepth 2 (32 floats), the first push from top 0 passes and the second fails, as
        // 32 >= 32.
        if (top + 16 >= matrices.length) {
            throw new IllegalStateException("matrix stack overflow");
        }
        System.arraycopy(matrices, top, matrices, top + 16, 16);
        top += 16;
    }

    public void pop() {
        if (top == 0) {
            throw new IllegalStateException("matrix stack underflow");
        }
        top -= 16;
    }

    public void loadIdentity() {
        Matrix.setIdentityM(matrices, top);
    }

    public void load(float[] m, int offset) {
        System.arraycopy(m, offset, matrices, top, 16);
    }

    /** Current = current * m, as glMultMatrix does. */
    public void multiply(float[] m, int offset) {
        // m may be temp itself, as rotate, frustum and ortho pass it; staging it at temp[16] keeps
        // the product in temp[0..15] apart from both inputs.
        System.arraycopy(m, offset, temp, 16, 16);
        Matrix.multiplyMM(temp, 0, matrices, top, temp, 16);
        System.arraycopy(temp, 0, matrices, top, 16);
    }

    public void rotate(float angle, float x, float y, float z) {
        Matrix.setRotateM(temp, 16, angle, x, y, z);
        multiply(temp, 16);
    }

    public void translate(float x, float y, float z) {
        Matrix.translateM(matrices, top, x, y, z);
    }

    public void scale(float x, float y, float z) {
        Matrix.scaleM(matrices, top, x, y, z);
    }

    /**
     * Inside frustum and ortho, top is the parameter, not the stack offset; multiply reads the
     * field.
     */
    public void frustum(float left, float right, float bottom, float top, float near, float far) {
        Matrix.frustumM(temp, 16, left, right, bottom, top, near, far);
        multiply(temp, 16);
    }

    public void ortho(float left, float right, float bottom, float top, float near, float far) {
        Matrix.orthoM(temp, 16, left, right, bottom, top, near, far);
        multiply(temp, 16);
    }
}
