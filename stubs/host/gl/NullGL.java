// Stand-in for a device's OpenGL ES 1.x context (GL10/GL11 and their extension interfaces): it
// draws nothing. Calls return zero, false or null; glGenTextures and glGenBuffers hand out fresh
// names so that code which keeps texture ids sees distinct ones. Used by GlHost.
package host.gl;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL10Ext;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;
import javax.microedition.khronos.opengles.GL11ExtensionPack;

public final class NullGL {
    private NullGL() {
    }

    /** A new GL that implements GL10, GL11 and the extension interfaces. */
    public static GL11 create() {
        final int[] next = {1};
        return (GL11) Proxy.newProxyInstance(GL.class.getClassLoader(),
                new Class<?>[] {GL10.class, GL10Ext.class, GL11.class, GL11Ext.class, GL11ExtensionPack.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    if (name.equals("glGenTextures") || name.equals("glGenBuffers")) {
                        int n = (Integer) args[0];
                        if (args[1] instanceof int[]) {
                            for (int i = 0; i < n; i++) ((int[]) args[1])[(Integer) args[2] + i] = next[0]++;
                        } else {
                            IntBuffer b = (IntBuffer) args[1];
                            for (int i = 0; i < n; i++) b.put(b.position() + i, next[0]++);
                        }
                        return null;
                    }
                    if (name.equals("toString")) return "NullGL";
                    if (name.equals("hashCode")) return System.identityHashCode(proxy);
                    if (name.equals("equals")) return proxy == args[0];
                    if (name.equals("glGetString")) return "";
                    Class<?> t = method.getReturnType();
                    if (t == boolean.class) return false;
                    if (t == int.class) return 0;
                    if (t == float.class) return 0f;
                    return null;
                });
    }
}
