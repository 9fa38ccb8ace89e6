/*
 * Implements the GLSurfaceView wrapper hook by returning a GlContext that keeps the original GL
 * under each interface it implements and owns three new MatrixStacks.
 */
package app.gl;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL10Ext;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;


import app.tracking.GlContext;

public final class GlWrapper implements GLSurfaceView.GLWrapper {
    @Override
    public final GL wrap(GL gl) {
        GlContext ret = new GlContext();
        ret.gl10 = (GL10) gl;
        // Extension interfaces are stored only when the object implements them, so those fields
        // stay null otherwise.
        if (gl instanceof GL10Ext)
            ret.gl10Ext = (GL10Ext) gl;
        if (gl instanceof GL11)
            ret.gl11 = (GL11) gl;
        if (gl instanceof GL11Ext)
            ret.gl11Ext = (GL11Ext) gl;

        MatrixStack stack = new MatrixStack(7);
        ret.modelViewStack = stack;

        ret.textureStack = new MatrixStack(7);

        ret.projectionStack = new MatrixStack(7);

        // the model-view stack starts out as the current one
        ret.currentStack = stack;

        return ret;
    }
}
