package app.tracking;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL10Ext;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

import app.ads2.MatrixStack;

/**
 * The GL that GlWrapper hands to the renderer: every call goes on to gl10, and the matrix calls also
 * update the tracked stack that glMatrixMode selected, so the drawing code can read the current
 * projection and model-view matrices back (CubeFace uses them for depth and picking).
 */
public final class GlContext implements GL10 {
    public GL10 gl10;
    public GL10Ext gl10Ext;
    public GL11 gl11;
    public GL11Ext gl11Ext;
    public MatrixStack modelViewStack;
    public MatrixStack textureStack;
    public MatrixStack projectionStack;
    public MatrixStack currentStack;

    private static float fixed(int x) {
        return x / 65536f;
    }

    private static float[] toFloats(FloatBuffer b) {
        float[] m = new float[16];
        b.duplicate().get(m);
        return m;
    }

    private static float[] toFloats(IntBuffer b) {
        int[] x = new int[16];
        b.duplicate().get(x);
        return toFloats(x, 0);
    }

    private static float[] toFloats(int[] x, int offset) {
        float[] m = new float[16];
        for (int i = 0; i < 16; i++) {
            m[i] = fixed(x[offset + i]);
        }
        return m;
    }

    @Override
    public void glActiveTexture(int a0) {
        gl10.glActiveTexture(a0);
    }

    @Override
    public void glAlphaFunc(int a0, float a1) {
        gl10.glAlphaFunc(a0, a1);
    }

    @Override
    public void glAlphaFuncx(int a0, int a1) {
        gl10.glAlphaFuncx(a0, a1);
    }

    @Override
    public void glBindTexture(int a0, int a1) {
        gl10.glBindTexture(a0, a1);
    }

    @Override
    public void glBlendFunc(int a0, int a1) {
        gl10.glBlendFunc(a0, a1);
    }

    @Override
    public void glClear(int a0) {
        gl10.glClear(a0);
    }

    @Override
    public void glClearColor(float a0, float a1, float a2, float a3) {
        gl10.glClearColor(a0, a1, a2, a3);
    }

    @Override
    public void glClearColorx(int a0, int a1, int a2, int a3) {
        gl10.glClearColorx(a0, a1, a2, a3);
    }

    @Override
    public void glClearDepthf(float a0) {
        gl10.glClearDepthf(a0);
    }

    @Override
    public void glClearDepthx(int a0) {
        gl10.glClearDepthx(a0);
    }

    @Override
    public void glClearStencil(int a0) {
        gl10.glClearStencil(a0);
    }

    @Override
    public void glClientActiveTexture(int a0) {
        gl10.glClientActiveTexture(a0);
    }

    @Override
    public void glColor4f(float a0, float a1, float a2, float a3) {
        gl10.glColor4f(a0, a1, a2, a3);
    }

    @Override
    public void glColor4x(int a0, int a1, int a2, int a3) {
        gl10.glColor4x(a0, a1, a2, a3);
    }

    @Override
    public void glColorMask(boolean a0, boolean a1, boolean a2, boolean a3) {
        gl10.glColorMask(a0, a1, a2, a3);
    }

    @Override
    public void glColorPointer(int a0, int a1, int a2, Buffer a3) {
        gl10.glColorPointer(a0, a1, a2, a3);
    }

    @Override
    public void glCompressedTexImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, Buffer a7) {
        gl10.glCompressedTexImage2D(a0, a1, a2, a3, a4, a5, a6, a7);
    }

    @Override
    public void glCompressedTexSubImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, Buffer a8) {
        gl10.glCompressedTexSubImage2D(a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    @Override
    public void glCopyTexImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7) {
        gl10.glCopyTexImage2D(a0, a1, a2, a3, a4, a5, a6, a7);
    }

    @Override
    public void glCopyTexSubImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7) {
        gl10.glCopyTexSubImage2D(a0, a1, a2, a3, a4, a5, a6, a7);
    }

    @Override
    public void glCullFace(int a0) {
        gl10.glCullFace(a0);
    }

    @Override
    public void glDeleteTextures(int a0, int[] a1, int a2) {
        gl10.glDeleteTextures(a0, a1, a2);
    }

    @Override
    public void glDeleteTextures(int a0, IntBuffer a1) {
        gl10.glDeleteTextures(a0, a1);
    }

    @Override
    public void glDepthFunc(int a0) {
        gl10.glDepthFunc(a0);
    }

    @Override
    public void glDepthMask(boolean a0) {
        gl10.glDepthMask(a0);
    }

    @Override
    public void glDepthRangef(float a0, float a1) {
        gl10.glDepthRangef(a0, a1);
    }

    @Override
    public void glDepthRangex(int a0, int a1) {
        gl10.glDepthRangex(a0, a1);
    }

    @Override
    public void glDisable(int a0) {
        gl10.glDisable(a0);
    }

    @Override
    public void glDisableClientState(int a0) {
        gl10.glDisableClientState(a0);
    }

    @Override
    public void glDrawArrays(int a0, int a1, int a2) {
        gl10.glDrawArrays(a0, a1, a2);
    }

    @Override
    public void glDrawElements(int a0, int a1, int a2, Buffer a3) {
        gl10.glDrawElements(a0, a1, a2, a3);
    }

    @Override
    public void glEnable(int a0) {
        gl10.glEnable(a0);
    }

    @Override
    public void glEnableClientState(int a0) {
        gl10.glEnableClientState(a0);
    }

    @Override
    public void glFinish() {
        gl10.glFinish();
    }

    @Override
    public void glFlush() {
        gl10.glFlush();
    }

    @Override
    public void glFogf(int a0, float a1) {
        gl10.glFogf(a0, a1);
    }

    @Override
    public void glFogfv(int a0, float[] a1, int a2) {
        gl10.glFogfv(a0, a1, a2);
    }

    @Override
    public void glFogfv(int a0, FloatBuffer a1) {
        gl10.glFogfv(a0, a1);
    }

    @Override
    public void glFogx(int a0, int a1) {
        gl10.glFogx(a0, a1);
    }

    @Override
    public void glFogxv(int a0, int[] a1, int a2) {
        gl10.glFogxv(a0, a1, a2);
    }

    @Override
    public void glFogxv(int a0, IntBuffer a1) {
        gl10.glFogxv(a0, a1);
    }

    @Override
    public void glFrontFace(int a0) {
        gl10.glFrontFace(a0);
    }

    @Override
    public void glFrustumf(float a0, float a1, float a2, float a3, float a4, float a5) {
        gl10.glFrustumf(a0, a1, a2, a3, a4, a5);
        currentStack.frustum(a0, a1, a2, a3, a4, a5);
    }

    @Override
    public void glFrustumx(int a0, int a1, int a2, int a3, int a4, int a5) {
        gl10.glFrustumx(a0, a1, a2, a3, a4, a5);
        currentStack.frustum(fixed(a0), fixed(a1), fixed(a2), fixed(a3), fixed(a4), fixed(a5));
    }

    @Override
    public void glGenTextures(int a0, int[] a1, int a2) {
        gl10.glGenTextures(a0, a1, a2);
    }

    @Override
    public void glGenTextures(int a0, IntBuffer a1) {
        gl10.glGenTextures(a0, a1);
    }

    @Override
    public int glGetError() {
        return gl10.glGetError();
    }

    @Override
    public void glGetIntegerv(int a0, int[] a1, int a2) {
        gl10.glGetIntegerv(a0, a1, a2);
    }

    @Override
    public void glGetIntegerv(int a0, IntBuffer a1) {
        gl10.glGetIntegerv(a0, a1);
    }

    @Override
    public String glGetString(int a0) {
        return gl10.glGetString(a0);
    }

    @Override
    public void glHint(int a0, int a1) {
        gl10.glHint(a0, a1);
    }

    @Override
    public void glLightModelf(int a0, float a1) {
        gl10.glLightModelf(a0, a1);
    }

    @Override
    public void glLightModelfv(int a0, float[] a1, int a2) {
        gl10.glLightModelfv(a0, a1, a2);
    }

    @Override
    public void glLightModelfv(int a0, FloatBuffer a1) {
        gl10.glLightModelfv(a0, a1);
    }

    @Override
    public void glLightModelx(int a0, int a1) {
        gl10.glLightModelx(a0, a1);
    }

    @Override
    public void glLightModelxv(int a0, int[] a1, int a2) {
        gl10.glLightModelxv(a0, a1, a2);
    }

    @Override
    public void glLightModelxv(int a0, IntBuffer a1) {
        gl10.glLightModelxv(a0, a1);
    }

    @Override
    public void glLightf(int a0, int a1, float a2) {
        gl10.glLightf(a0, a1, a2);
    }

    @Override
    public void glLightfv(int a0, int a1, float[] a2, int a3) {
        gl10.glLightfv(a0, a1, a2, a3);
    }

    @Override
    public void glLightfv(int a0, int a1, FloatBuffer a2) {
        gl10.glLightfv(a0, a1, a2);
    }

    @Override
    public void glLightx(int a0, int a1, int a2) {
        gl10.glLightx(a0, a1, a2);
    }

    @Override
    public void glLightxv(int a0, int a1, int[] a2, int a3) {
        gl10.glLightxv(a0, a1, a2, a3);
    }

    @Override
    public void glLightxv(int a0, int a1, IntBuffer a2) {
        gl10.glLightxv(a0, a1, a2);
    }

    @Override
    public void glLineWidth(float a0) {
        gl10.glLineWidth(a0);
    }

    @Override
    public void glLineWidthx(int a0) {
        gl10.glLineWidthx(a0);
    }

    @Override
    public void glLoadIdentity() {
        gl10.glLoadIdentity();
        currentStack.loadIdentity();
    }

    @Override
    public void glLoadMatrixf(float[] a0, int a1) {
        gl10.glLoadMatrixf(a0, a1);
        currentStack.load(a0, a1);
    }

    @Override
    public void glLoadMatrixf(FloatBuffer a0) {
        gl10.glLoadMatrixf(a0);
        currentStack.load(toFloats(a0), 0);
    }

    @Override
    public void glLoadMatrixx(int[] a0, int a1) {
        gl10.glLoadMatrixx(a0, a1);
        currentStack.load(toFloats(a0, a1), 0);
    }

    @Override
    public void glLoadMatrixx(IntBuffer a0) {
        gl10.glLoadMatrixx(a0);
        currentStack.load(toFloats(a0), 0);
    }

    @Override
    public void glLogicOp(int a0) {
        gl10.glLogicOp(a0);
    }

    @Override
    public void glMaterialf(int a0, int a1, float a2) {
        gl10.glMaterialf(a0, a1, a2);
    }

    @Override
    public void glMaterialfv(int a0, int a1, float[] a2, int a3) {
        gl10.glMaterialfv(a0, a1, a2, a3);
    }

    @Override
    public void glMaterialfv(int a0, int a1, FloatBuffer a2) {
        gl10.glMaterialfv(a0, a1, a2);
    }

    @Override
    public void glMaterialx(int a0, int a1, int a2) {
        gl10.glMaterialx(a0, a1, a2);
    }

    @Override
    public void glMaterialxv(int a0, int a1, int[] a2, int a3) {
        gl10.glMaterialxv(a0, a1, a2, a3);
    }

    @Override
    public void glMaterialxv(int a0, int a1, IntBuffer a2) {
        gl10.glMaterialxv(a0, a1, a2);
    }

    @Override
    public void glMatrixMode(int mode) {
        gl10.glMatrixMode(mode);
        currentStack = mode == GL10.GL_PROJECTION ? projectionStack : mode == GL10.GL_TEXTURE ? textureStack : modelViewStack;
    }

    @Override
    public void glMultMatrixf(float[] a0, int a1) {
        gl10.glMultMatrixf(a0, a1);
        currentStack.multiply(a0, a1);
    }

    @Override
    public void glMultMatrixf(FloatBuffer a0) {
        gl10.glMultMatrixf(a0);
        currentStack.multiply(toFloats(a0), 0);
    }

    @Override
    public void glMultMatrixx(int[] a0, int a1) {
        gl10.glMultMatrixx(a0, a1);
        currentStack.multiply(toFloats(a0, a1), 0);
    }

    @Override
    public void glMultMatrixx(IntBuffer a0) {
        gl10.glMultMatrixx(a0);
        currentStack.multiply(toFloats(a0), 0);
    }

    @Override
    public void glMultiTexCoord4f(int a0, float a1, float a2, float a3, float a4) {
        gl10.glMultiTexCoord4f(a0, a1, a2, a3, a4);
    }

    @Override
    public void glMultiTexCoord4x(int a0, int a1, int a2, int a3, int a4) {
        gl10.glMultiTexCoord4x(a0, a1, a2, a3, a4);
    }

    @Override
    public void glNormal3f(float a0, float a1, float a2) {
        gl10.glNormal3f(a0, a1, a2);
    }

    @Override
    public void glNormal3x(int a0, int a1, int a2) {
        gl10.glNormal3x(a0, a1, a2);
    }

    @Override
    public void glNormalPointer(int a0, int a1, Buffer a2) {
        gl10.glNormalPointer(a0, a1, a2);
    }

    @Override
    public void glOrthof(float a0, float a1, float a2, float a3, float a4, float a5) {
        gl10.glOrthof(a0, a1, a2, a3, a4, a5);
        currentStack.ortho(a0, a1, a2, a3, a4, a5);
    }

    @Override
    public void glOrthox(int a0, int a1, int a2, int a3, int a4, int a5) {
        gl10.glOrthox(a0, a1, a2, a3, a4, a5);
        currentStack.ortho(fixed(a0), fixed(a1), fixed(a2), fixed(a3), fixed(a4), fixed(a5));
    }

    @Override
    public void glPixelStorei(int a0, int a1) {
        gl10.glPixelStorei(a0, a1);
    }

    @Override
    public void glPointSize(float a0) {
        gl10.glPointSize(a0);
    }

    @Override
    public void glPointSizex(int a0) {
        gl10.glPointSizex(a0);
    }

    @Override
    public void glPolygonOffset(float a0, float a1) {
        gl10.glPolygonOffset(a0, a1);
    }

    @Override
    public void glPolygonOffsetx(int a0, int a1) {
        gl10.glPolygonOffsetx(a0, a1);
    }

    @Override
    public void glPopMatrix() {
        gl10.glPopMatrix();
        currentStack.pop();
    }

    @Override
    public void glPushMatrix() {
        gl10.glPushMatrix();
        currentStack.push();
    }

    @Override
    public void glReadPixels(int a0, int a1, int a2, int a3, int a4, int a5, Buffer a6) {
        gl10.glReadPixels(a0, a1, a2, a3, a4, a5, a6);
    }

    @Override
    public void glRotatef(float a0, float a1, float a2, float a3) {
        gl10.glRotatef(a0, a1, a2, a3);
        currentStack.rotate(a0, a1, a2, a3);
    }

    @Override
    public void glRotatex(int a0, int a1, int a2, int a3) {
        gl10.glRotatex(a0, a1, a2, a3);
        currentStack.rotate(fixed(a0), fixed(a1), fixed(a2), fixed(a3));
    }

    @Override
    public void glSampleCoverage(float a0, boolean a1) {
        gl10.glSampleCoverage(a0, a1);
    }

    @Override
    public void glSampleCoveragex(int a0, boolean a1) {
        gl10.glSampleCoveragex(a0, a1);
    }

    @Override
    public void glScalef(float a0, float a1, float a2) {
        gl10.glScalef(a0, a1, a2);
        currentStack.scale(a0, a1, a2);
    }

    @Override
    public void glScalex(int a0, int a1, int a2) {
        gl10.glScalex(a0, a1, a2);
        currentStack.scale(fixed(a0), fixed(a1), fixed(a2));
    }

    @Override
    public void glScissor(int a0, int a1, int a2, int a3) {
        gl10.glScissor(a0, a1, a2, a3);
    }

    @Override
    public void glShadeModel(int a0) {
        gl10.glShadeModel(a0);
    }

    @Override
    public void glStencilFunc(int a0, int a1, int a2) {
        gl10.glStencilFunc(a0, a1, a2);
    }

    @Override
    public void glStencilMask(int a0) {
        gl10.glStencilMask(a0);
    }

    @Override
    public void glStencilOp(int a0, int a1, int a2) {
        gl10.glStencilOp(a0, a1, a2);
    }

    @Override
    public void glTexCoordPointer(int a0, int a1, int a2, Buffer a3) {
        gl10.glTexCoordPointer(a0, a1, a2, a3);
    }

    @Override
    public void glTexEnvf(int a0, int a1, float a2) {
        gl10.glTexEnvf(a0, a1, a2);
    }

    @Override
    public void glTexEnvfv(int a0, int a1, float[] a2, int a3) {
        gl10.glTexEnvfv(a0, a1, a2, a3);
    }

    @Override
    public void glTexEnvfv(int a0, int a1, FloatBuffer a2) {
        gl10.glTexEnvfv(a0, a1, a2);
    }

    @Override
    public void glTexEnvx(int a0, int a1, int a2) {
        gl10.glTexEnvx(a0, a1, a2);
    }

    @Override
    public void glTexEnvxv(int a0, int a1, int[] a2, int a3) {
        gl10.glTexEnvxv(a0, a1, a2, a3);
    }

    @Override
    public void glTexEnvxv(int a0, int a1, IntBuffer a2) {
        gl10.glTexEnvxv(a0, a1, a2);
    }

    @Override
    public void glTexImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, Buffer a8) {
        gl10.glTexImage2D(a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    @Override
    public void glTexParameterf(int a0, int a1, float a2) {
        gl10.glTexParameterf(a0, a1, a2);
    }

    @Override
    public void glTexParameterx(int a0, int a1, int a2) {
        gl10.glTexParameterx(a0, a1, a2);
    }

    @Override
    public void glTexSubImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, Buffer a8) {
        gl10.glTexSubImage2D(a0, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    @Override
    public void glTranslatef(float a0, float a1, float a2) {
        gl10.glTranslatef(a0, a1, a2);
        currentStack.translate(a0, a1, a2);
    }

    @Override
    public void glTranslatex(int a0, int a1, int a2) {
        gl10.glTranslatex(a0, a1, a2);
        currentStack.translate(fixed(a0), fixed(a1), fixed(a2));
    }

    @Override
    public void glVertexPointer(int a0, int a1, int a2, Buffer a3) {
        gl10.glVertexPointer(a0, a1, a2, a3);
    }

    @Override
    public void glViewport(int a0, int a1, int a2, int a3) {
        gl10.glViewport(a0, a1, a2, a3);
    }
}
