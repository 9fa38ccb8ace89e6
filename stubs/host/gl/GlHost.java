// Host part of a device's GL thread, for the JVM where no GL thread draws: it calls a
// GLSurfaceView's renderer (through the view's GLWrapper, if one is set) with a NullGL, as a
// device would: onSurfaceCreated and onSurfaceChanged once, then onDrawFrame per frame.
package host.gl;

import android.opengl.GLSurfaceView;

import java.lang.reflect.Field;

import javax.microedition.khronos.opengles.GL10;

public final class GlHost {
    public final GLSurfaceView.Renderer renderer;
    public final GL10 gl;

    public GlHost(GLSurfaceView.Renderer renderer, GLSurfaceView.GLWrapper wrapper, int width, int height) {
        this.renderer = renderer;
        GL10 plain = (GL10) NullGL.create();
        this.gl = wrapper == null ? plain : (GL10) wrapper.wrap(plain);
        renderer.onSurfaceCreated(gl, null);
        renderer.onSurfaceChanged(gl, width, height);
    }

    /** Takes the renderer and GLWrapper that the view was given, at the view's laid-out size. */
    public static GlHost attach(GLSurfaceView view) {
        return new GlHost((GLSurfaceView.Renderer) field(view, "mRenderer"),
                (GLSurfaceView.GLWrapper) field(view, "mGLWrapper"),
                Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1));
    }

    public void drawFrame() {
        renderer.onDrawFrame(gl);
    }

    public void drawFrames(int count) {
        for (int i = 0; i < count; i++) drawFrame();
    }

    private static Object field(GLSurfaceView view, String name) {
        try {
            Field f = GLSurfaceView.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
