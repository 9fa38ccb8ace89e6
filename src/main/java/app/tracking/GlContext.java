/*
 * Every GL10 method forwards to gl10 first; the matrix operations then repeat the same change on
 * currentStack, converting 16.16 fixed-point arguments to floats, so the tracked matrices follow
 * GL only as long as every matrix call goes through this object. glMatrixMode picks which of the
 * three stacks currentStack points to, and that field has to be set before the first matrix call.
 * Other state, such as the viewport, textures and lighting, is not mirrored.
 */
package app.tracking;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL10Ext;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

import app.gl.MatrixStack;

/**
 * The GL that GlWrapper hands to the renderer: every call goes on to gl10, and the matrix calls also
 * update the tracked stack that glMatrixMode selected, so the drawing code can read the current
 * projection and model-view matrices back (CubeFace uses them for depth and picking).
 */
public final class GlContext implements GL10 {
    /**
     * Every method calls it before touching a tracked stack, so the mirror only changes after GL
     * has taken the call.
     */
    public GL10 gl10;
    public GL10Ext gl10Ext;
    public GL11 gl11;
    public GL11Ext gl11Ext;
    /**
     * Each tracked stack is filled by the matrix calls made while glMatrixMode had selected it;
     * its depth is the maxDepth it was built with, which bounds how many glPushMatrix calls in a
     * row succeed.
     */
    public MatrixStack modelViewStack;
    public MatrixStack textureStack;
    public MatrixStack projectionStack;
    /**
     * Must point at one of the three stacks before the first matrix call, through glMatrixMode or
     * by the code that builds this object; while it is null any matrix call throws
     * NullPointerException after GL has run.
     */
    public MatrixStack currentStack;

    /**
     * Reads a 16.16 fixed-point value: 65536 gives 1.0, 32768 gives 0.5 and -98304 gives -1.5.
     */
    private static float fixed(int x) {
        return x / 65536f;
    }

    /**
     * Reads 16 floats from the buffer's position through a duplicate, so the caller's buffer keeps
     * its position; fewer than 16 remaining throws BufferUnderflowException.
     */
    private static float[] toFloats(FloatBuffer b) {
        float[] m = new float[16];
        b.duplicate().get(m);
        return m;
    }

    /**
     * Same for fixed-point buffers: the 16 ints are read through a duplicate, then converted one
     * by one.
     */
    private static float[] toFloats(IntBuffer b) {
        int[] x = new int[16];
        b.duplicate().get(x);
        return toFloats(x, 0);
    }

    /**
     * Converts 16 fixed-point entries starting at offset; the caller's array needs at least offset
     * + 16 ints.
     */
    private static float[] toFloats(int[] x, int offset) {
        float[] m = new float[16];
        for (int i = 0; i < 16; i++) {
            m[i] = fixed(x[offset + i]);
        }
        return m;
    }

    @Override
    public void glActiveTexture(int texture) {
        // The mirror keeps a single texture stack, so switching texture units here does not switch
        // which texture matrix is tracked.
        gl10.glActiveTexture(texture);
    }

    @Override
    public void glAlphaFunc(int func, float ref) {
        gl10.glAlphaFunc(func, ref);
    }

    @Override
    public void glAlphaFuncx(int func, int ref) {
        // Fixed-point variants of non-matrix calls pass their ints to gl10 unchanged; only the
        // matrix calls convert them, and only for the tracked copy.
        gl10.glAlphaFuncx(func, ref);
    }

    @Override
    public void glBindTexture(int target, int texture) {
        // Texture binds and uploads are not mirrored; textureStack only follows matrix calls made
        // in GL_TEXTURE mode.
        gl10.glBindTexture(target, texture);
    }

    @Override
    public void glBlendFunc(int sfactor, int dfactor) {
        gl10.glBlendFunc(sfactor, dfactor);
    }

    @Override
    public void glClear(int mask) {
        // Clearing buffers leaves every tracked matrix as it was; frames that reset the matrices
        // must call glLoadIdentity or load one through this object.
        gl10.glClear(mask);
    }

    @Override
    public void glClearColor(float red, float green, float blue, float alpha) {
        gl10.glClearColor(red, green, blue, alpha);
    }

    @Override
    public void glClearColorx(int red, int green, int blue, int alpha) {
        gl10.glClearColorx(red, green, blue, alpha);
    }

    @Override
    public void glClearDepthf(float depth) {
        gl10.glClearDepthf(depth);
    }

    @Override
    public void glClearDepthx(int depth) {
        gl10.glClearDepthx(depth);
    }

    @Override
    public void glClearStencil(int s) {
        gl10.glClearStencil(s);
    }

    @Override
    public void glClientActiveTexture(int texture) {
        gl10.glClientActiveTexture(texture);
    }

    @Override
    public void glColor4f(float red, float green, float blue, float alpha) {
        gl10.glColor4f(red, green, blue, alpha);
    }

    @Override
    public void glColor4x(int red, int green, int blue, int alpha) {
        gl10.glColor4x(red, green, blue, alpha);
    }

    @Override
    public void glColorMask(boolean red, boolean green, boolean blue, boolean alpha) {
        gl10.glColorMask(red, green, blue, alpha);
    }

    @Override
    public void glColorPointer(int size, int type, int stride, Buffer pointer) {
        // Array pointers are handed on as they are; GL reads the buffer at draw time, so it must
        // stay valid until the draw that uses it.
        gl10.glColorPointer(size, type, stride, pointer);
    }

    @Override
    public void glCompressedTexImage2D(int target, int level, int internalformat, int width, int height, int border, int imageSize, Buffer data) {
        gl10.glCompressedTexImage2D(target, level, internalformat, width, height, border, imageSize, data);
    }

    @Override
    public void glCompressedTexSubImage2D(int target, int level, int xoffset, int yoffset, int width, int height, int format, int imageSize, Buffer data) {
        gl10.glCompressedTexSubImage2D(target, level, xoffset, yoffset, width, height, format, imageSize, data);
    }

    @Override
    public void glCopyTexImage2D(int target, int level, int internalformat, int x, int y, int width, int height, int border) {
        gl10.glCopyTexImage2D(target, level, internalformat, x, y, width, height, border);
    }

    @Override
    public void glCopyTexSubImage2D(int target, int level, int xoffset, int yoffset, int x, int y, int width, int height) {
        gl10.glCopyTexSubImage2D(target, level, xoffset, yoffset, x, y, width, height);
    }

    @Override
    public void glCullFace(int mode) {
        gl10.glCullFace(mode);
    }

    @Override
    public void glDeleteTextures(int n, int[] textures, int offset) {
        gl10.glDeleteTextures(n, textures, offset);
    }

    @Override
    public void glDeleteTextures(int n, IntBuffer textures) {
        gl10.glDeleteTextures(n, textures);
    }

    @Override
    public void glDepthFunc(int func) {
        gl10.glDepthFunc(func);
    }

    @Override
    public void glDepthMask(boolean flag) {
        gl10.glDepthMask(flag);
    }

    @Override
    public void glDepthRangef(float zNear, float zFar) {
        gl10.glDepthRangef(zNear, zFar);
    }

    @Override
    public void glDepthRangex(int zNear, int zFar) {
        gl10.glDepthRangex(zNear, zFar);
    }

    @Override
    public void glDisable(int cap) {
        gl10.glDisable(cap);
    }

    @Override
    public void glDisableClientState(int array) {
        gl10.glDisableClientState(array);
    }

    @Override
    public void glDrawArrays(int mode, int first, int count) {
        // Draws use GL's own matrices; the tracked copies play no part in what is drawn.
        gl10.glDrawArrays(mode, first, count);
    }

    @Override
    public void glDrawElements(int mode, int count, int type, Buffer indices) {
        gl10.glDrawElements(mode, count, type, indices);
    }

    @Override
    public void glEnable(int cap) {
        gl10.glEnable(cap);
    }

    @Override
    public void glEnableClientState(int array) {
        gl10.glEnableClientState(array);
    }

    @Override
    public void glFinish() {
        // glFinish and glFlush only affect GL; the tracked stacks are already current as soon as a
        // matrix call returns.
        gl10.glFinish();
    }

    @Override
    public void glFlush() {
        gl10.glFlush();
    }

    @Override
    public void glFogf(int pname, float param) {
        gl10.glFogf(pname, param);
    }

    @Override
    public void glFogfv(int pname, float[] params, int offset) {
        gl10.glFogfv(pname, params, offset);
    }

    @Override
    public void glFogfv(int pname, FloatBuffer params) {
        gl10.glFogfv(pname, params);
    }

    @Override
    public void glFogx(int pname, int param) {
        gl10.glFogx(pname, param);
    }

    @Override
    public void glFogxv(int pname, int[] params, int offset) {
        gl10.glFogxv(pname, params, offset);
    }

    @Override
    public void glFogxv(int pname, IntBuffer params) {
        gl10.glFogxv(pname, params);
    }

    @Override
    public void glFrontFace(int mode) {
        gl10.glFrontFace(mode);
    }

    @Override
    public void glFrustumf(float left, float right, float bottom, float top, float zNear, float zFar) {
        gl10.glFrustumf(left, right, bottom, top, zNear, zFar);
        // Same order as GL: the current matrix is multiplied on the right by the frustum matrix,
        // so the frustum applies to vertices before whatever was there already.
        currentStack.frustum(left, right, bottom, top, zNear, zFar);
    }

    @Override
    public void glFrustumx(int left, int right, int bottom, int top, int zNear, int zFar) {
        gl10.glFrustumx(left, right, bottom, top, zNear, zFar);
        // GL gets the raw ints; the mirror gets them divided by 65536, so a near plane of 65536
        // becomes 1.0.
        currentStack.frustum(fixed(left), fixed(right), fixed(bottom), fixed(top), fixed(zNear), fixed(zFar));
    }

    @Override
    public void glGenTextures(int n, int[] textures, int offset) {
        gl10.glGenTextures(n, textures, offset);
    }

    @Override
    public void glGenTextures(int n, IntBuffer textures) {
        gl10.glGenTextures(n, textures);
    }

    @Override
    public int glGetError() {
        // Reports only errors GL recorded; a tracked stack that overflows or underflows throws
        // IllegalStateException instead of setting an error here.
        return gl10.glGetError();
    }

    @Override
    public void glGetIntegerv(int pname, int[] params, int offset) {
        // Queries go straight to the driver; the current matrices are read from the tracked
        // stacks, not through this call.
        gl10.glGetIntegerv(pname, params, offset);
    }

    @Override
    public void glGetIntegerv(int pname, IntBuffer params) {
        gl10.glGetIntegerv(pname, params);
    }

    @Override
    public String glGetString(int name) {
        return gl10.glGetString(name);
    }

    @Override
    public void glHint(int target, int mode) {
        gl10.glHint(target, mode);
    }

    @Override
    public void glLightModelf(int pname, float param) {
        gl10.glLightModelf(pname, param);
    }

    @Override
    public void glLightModelfv(int pname, float[] params, int offset) {
        gl10.glLightModelfv(pname, params, offset);
    }

    @Override
    public void glLightModelfv(int pname, FloatBuffer params) {
        gl10.glLightModelfv(pname, params);
    }

    @Override
    public void glLightModelx(int pname, int param) {
        gl10.glLightModelx(pname, param);
    }

    @Override
    public void glLightModelxv(int pname, int[] params, int offset) {
        gl10.glLightModelxv(pname, params, offset);
    }

    @Override
    public void glLightModelxv(int pname, IntBuffer params) {
        gl10.glLightModelxv(pname, params);
    }

    @Override
    public void glLightf(int light, int pname, float param) {
        // Lighting and material state goes to GL only; nothing here records it.
        gl10.glLightf(light, pname, param);
    }

    @Override
    public void glLightfv(int light, int pname, float[] params, int offset) {
        gl10.glLightfv(light, pname, params, offset);
    }

    @Override
    public void glLightfv(int light, int pname, FloatBuffer params) {
        gl10.glLightfv(light, pname, params);
    }

    @Override
    public void glLightx(int light, int pname, int param) {
        gl10.glLightx(light, pname, param);
    }

    @Override
    public void glLightxv(int light, int pname, int[] params, int offset) {
        gl10.glLightxv(light, pname, params, offset);
    }

    @Override
    public void glLightxv(int light, int pname, IntBuffer params) {
        gl10.glLightxv(light, pname, params);
    }

    @Override
    public void glLineWidth(float width) {
        gl10.glLineWidth(width);
    }

    @Override
    public void glLineWidthx(int width) {
        gl10.glLineWidthx(width);
    }

    @Override
    public void glLoadIdentity() {
        gl10.glLoadIdentity();
        // Resets only the top block of the selected stack; blocks below a push keep their values.
        currentStack.loadIdentity();
    }

    @Override
    public void glLoadMatrixf(float[] m, int offset) {
        gl10.glLoadMatrixf(m, offset);
        // Copies 16 floats from m at offset into the tracked top, so later changes to the caller's
        // array do not reach the mirror.
        currentStack.load(m, offset);
    }

    @Override
    public void glLoadMatrixf(FloatBuffer m) {
        gl10.glLoadMatrixf(m);
        // toFloats reads from the same position GL read from, through a duplicate.
        currentStack.load(toFloats(m), 0);
    }

    @Override
    public void glLoadMatrixx(int[] m, int offset) {
        gl10.glLoadMatrixx(m, offset);
        // Each of the 16 fixed-point entries from offset is divided by 65536 before loading.
        currentStack.load(toFloats(m, offset), 0);
    }

    @Override
    public void glLoadMatrixx(IntBuffer m) {
        gl10.glLoadMatrixx(m);
        // Same conversion for an IntBuffer, read through a duplicate so GL and the mirror see the
        // same 16 values.
        currentStack.load(toFloats(m), 0);
    }

    @Override
    public void glLogicOp(int opcode) {
        gl10.glLogicOp(opcode);
    }

    @Override
    public void glMaterialf(int face, int pname, float param) {
        gl10.glMaterialf(face, pname, param);
    }

    @Override
    public void glMaterialfv(int face, int pname, float[] params, int offset) {
        gl10.glMaterialfv(face, pname, params, offset);
    }

    @Override
    public void glMaterialfv(int face, int pname, FloatBuffer params) {
        gl10.glMaterialfv(face, pname, params);
    }

    @Override
    public void glMaterialx(int face, int pname, int param) {
        gl10.glMaterialx(face, pname, param);
    }

    @Override
    public void glMaterialxv(int face, int pname, int[] params, int offset) {
        gl10.glMaterialxv(face, pname, params, offset);
    }

    @Override
    public void glMaterialxv(int face, int pname, IntBuffer params) {
        gl10.glMaterialxv(face, pname, params);
    }

    @Override
    public void glMatrixMode(int mode) {
        gl10.glMatrixMode(mode);
        // Any mode other than GL_PROJECTION or GL_TEXTURE, including GL_MODELVIEW and values GL
        // rejects, selects modelViewStack; GL_PROJECTION selects projectionStack.
        currentStack = mode == GL10.GL_PROJECTION ? projectionStack : mode == GL10.GL_TEXTURE ? textureStack : modelViewStack;
    }

    @Override
    public void glMultMatrixf(float[] m, int offset) {
        gl10.glMultMatrixf(m, offset);
        // Both sides multiply in the same order, so the tracked top stays equal to GL's as long as
        // every matrix change goes through here.
        currentStack.multiply(m, offset);
    }

    @Override
    public void glMultMatrixf(FloatBuffer m) {
        gl10.glMultMatrixf(m);
        // A FloatBuffer argument is read at its current position for both GL and the mirror.
        currentStack.multiply(toFloats(m), 0);
    }

    @Override
    public void glMultMatrixx(int[] m, int offset) {
        gl10.glMultMatrixx(m, offset);
        // The fixed-point array from offset is converted before multiplying, so the tracked
        // product is formed in floats.
        currentStack.multiply(toFloats(m, offset), 0);
    }

    @Override
    public void glMultMatrixx(IntBuffer m) {
        gl10.glMultMatrixx(m);
        currentStack.multiply(toFloats(m), 0);
    }

    @Override
    public void glMultiTexCoord4f(int target, float s, float t, float r, float q) {
        gl10.glMultiTexCoord4f(target, s, t, r, q);
    }

    @Override
    public void glMultiTexCoord4x(int target, int s, int t, int r, int q) {
        gl10.glMultiTexCoord4x(target, s, t, r, q);
    }

    @Override
    public void glNormal3f(float nx, float ny, float nz) {
        gl10.glNormal3f(nx, ny, nz);
    }

    @Override
    public void glNormal3x(int nx, int ny, int nz) {
        gl10.glNormal3x(nx, ny, nz);
    }

    @Override
    public void glNormalPointer(int type, int stride, Buffer pointer) {
        gl10.glNormalPointer(type, stride, pointer);
    }

    @Override
    public void glOrthof(float left, float right, float bottom, float top, float zNear, float zFar) {
        gl10.glOrthof(left, right, bottom, top, zNear, zFar);
        // The tracked top is multiplied by Matrix.orthoM's matrix, built from the same six bounds
        // GL receives.
        currentStack.ortho(left, right, bottom, top, zNear, zFar);
    }

    @Override
    public void glOrthox(int left, int right, int bottom, int top, int zNear, int zFar) {
        gl10.glOrthox(left, right, bottom, top, zNear, zFar);
        // Bounds arrive in 16.16 fixed point; a box from -65536 to 65536 becomes -1.0 to 1.0 on
        // the tracked side.
        currentStack.ortho(fixed(left), fixed(right), fixed(bottom), fixed(top), fixed(zNear), fixed(zFar));
    }

    @Override
    public void glPixelStorei(int pname, int param) {
        gl10.glPixelStorei(pname, param);
    }

    @Override
    public void glPointSize(float size) {
        gl10.glPointSize(size);
    }

    @Override
    public void glPointSizex(int size) {
        gl10.glPointSizex(size);
    }

    @Override
    public void glPolygonOffset(float factor, float units) {
        gl10.glPolygonOffset(factor, units);
    }

    @Override
    public void glPolygonOffsetx(int factor, int units) {
        gl10.glPolygonOffsetx(factor, units);
    }

    @Override
    public void glPopMatrix() {
        gl10.glPopMatrix();
        // Runs after GL's pop; with the tracked stack at its bottom block, pop throws
        // IllegalStateException although GL has already handled the call.
        currentStack.pop();
    }

    @Override
    public void glPushMatrix() {
        gl10.glPushMatrix();
        // The tracked push copies the current top into the next block, as GL's does; it throws
        // once all maxDepth blocks are in use.
        currentStack.push();
    }

    @Override
    public void glReadPixels(int x, int y, int width, int height, int format, int type, Buffer pixels) {
        gl10.glReadPixels(x, y, width, height, format, type, pixels);
    }

    @Override
    public void glRotatef(float angle, float x, float y, float z) {
        gl10.glRotatef(angle, x, y, z);
        // angle is in degrees for both GL and Matrix.setRotateM, so it passes through unchanged.
        currentStack.rotate(angle, x, y, z);
    }

    @Override
    public void glRotatex(int angle, int x, int y, int z) {
        gl10.glRotatex(angle, x, y, z);
        // A 90-degree turn arrives as 5898240, which fixed turns back into 90.0; the axis is
        // converted the same way.
        currentStack.rotate(fixed(angle), fixed(x), fixed(y), fixed(z));
    }

    @Override
    public void glSampleCoverage(float value, boolean invert) {
        gl10.glSampleCoverage(value, invert);
    }

    @Override
    public void glSampleCoveragex(int value, boolean invert) {
        gl10.glSampleCoveragex(value, invert);
    }

    @Override
    public void glScalef(float x, float y, float z) {
        gl10.glScalef(x, y, z);
        // scaleM changes the tracked top in place, multiplying it on the right as GL does.
        currentStack.scale(x, y, z);
    }

    @Override
    public void glScalex(int x, int y, int z) {
        gl10.glScalex(x, y, z);
        currentStack.scale(fixed(x), fixed(y), fixed(z));
    }

    @Override
    public void glScissor(int x, int y, int width, int height) {
        // Scissor rectangles are in window pixels and are not tracked.
        gl10.glScissor(x, y, width, height);
    }

    @Override
    public void glShadeModel(int mode) {
        gl10.glShadeModel(mode);
    }

    @Override
    public void glStencilFunc(int func, int ref, int mask) {
        gl10.glStencilFunc(func, ref, mask);
    }

    @Override
    public void glStencilMask(int mask) {
        gl10.glStencilMask(mask);
    }

    @Override
    public void glStencilOp(int fail, int zfail, int zpass) {
        gl10.glStencilOp(fail, zfail, zpass);
    }

    @Override
    public void glTexCoordPointer(int size, int type, int stride, Buffer pointer) {
        gl10.glTexCoordPointer(size, type, stride, pointer);
    }

    @Override
    public void glTexEnvf(int target, int pname, float param) {
        gl10.glTexEnvf(target, pname, param);
    }

    @Override
    public void glTexEnvfv(int target, int pname, float[] params, int offset) {
        gl10.glTexEnvfv(target, pname, params, offset);
    }

    @Override
    public void glTexEnvfv(int target, int pname, FloatBuffer params) {
        gl10.glTexEnvfv(target, pname, params);
    }

    @Override
    public void glTexEnvx(int target, int pname, int param) {
        gl10.glTexEnvx(target, pname, param);
    }

    @Override
    public void glTexEnvxv(int target, int pname, int[] params, int offset) {
        gl10.glTexEnvxv(target, pname, params, offset);
    }

    @Override
    public void glTexEnvxv(int target, int pname, IntBuffer params) {
        gl10.glTexEnvxv(target, pname, params);
    }

    @Override
    public void glTexImage2D(int target, int level, int internalformat, int width, int height, int border, int format, int type, Buffer pixels) {
        gl10.glTexImage2D(target, level, internalformat, width, height, border, format, type, pixels);
    }

    @Override
    public void glTexParameterf(int target, int pname, float param) {
        // Texture parameters such as the min and mag filters go to GL alone.
        gl10.glTexParameterf(target, pname, param);
    }

    @Override
    public void glTexParameterx(int target, int pname, int param) {
        gl10.glTexParameterx(target, pname, param);
    }

    @Override
    public void glTexSubImage2D(int target, int level, int xoffset, int yoffset, int width, int height, int format, int type, Buffer pixels) {
        gl10.glTexSubImage2D(target, level, xoffset, yoffset, width, height, format, type, pixels);
    }

    @Override
    public void glTranslatef(float x, float y, float z) {
        gl10.glTranslatef(x, y, z);
        // translateM applies the offset in place on the right of the tracked top, so a translate
        // after a rotate moves along the rotated axes, as in GL.
        currentStack.translate(x, y, z);
    }

    @Override
    public void glTranslatex(int x, int y, int z) {
        gl10.glTranslatex(x, y, z);
        // Here 65536 moves one unit and 32768 half a unit on the tracked side.
        currentStack.translate(fixed(x), fixed(y), fixed(z));
    }

    @Override
    public void glVertexPointer(int size, int type, int stride, Buffer pointer) {
        gl10.glVertexPointer(size, type, stride, pointer);
    }

    @Override
    public void glViewport(int x, int y, int width, int height) {
        // The viewport is not tracked; code that maps screen points through the matrices has to
        // know the viewport from elsewhere.
        gl10.glViewport(x, y, width, height);
    }
}
