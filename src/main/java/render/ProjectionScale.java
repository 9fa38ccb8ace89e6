/*
 * Builds shared GL draw buffers for shapes whose corners all live in one vertex list. addVertex
 * gives each corner the next buffer slot, addRotation registers a shape and re-totals the index
 * count, and prepareBuffers then sizes and fills every buffer once. After that, updateVertices
 * rewrites only the positions from each shape's current orientation, while colours, indices and
 * texture coordinates stay as filled.
 */
package render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import app.math.Quaternion;
import sprite.Quad;

/**
 * A world of shapes (points) over one list of vertices, with the GL buffers they are drawn from:
 * positions (3 floats), colours (4 fixed), texture coordinates (2 floats) and triangle indices.
 * invWidth and invHeight are 1 / the view's size in pixels.
 */
public class ProjectionScale {
    /**
     * Fallback colour for corners with no indicator: 0xFFFFFFFF gives 255 * 0x10000 / 255 =
     * 0x10000, full intensity, in every channel.
     */
    private static final Indicator WHITE = new Indicator(0xFFFFFFFF);

    public final ArrayList vertices = new ArrayList();
    public final ArrayList points = new ArrayList();
    public int indexCount;
    public FloatBuffer vertexBuffer;
    public IntBuffer colorBuffer;
    public ShortBuffer indexBuffer;
    public FloatBuffer texCoordBuffer;
    public Quad texture;
    public boolean textured;
    public float invWidth;
    public float invHeight;

    public final Vertex addVertex(float x, float y, float z) {
        // The corner's index is its position in this list, so it is also its slot in every buffer:
        // corner i owns floats 3i..3i+2, colours 4i..4i+3 and texture pair 2i, 2i+1.
        Vertex vertex = new Vertex(x, y, z, vertices.size());
        vertices.add(vertex);
        return vertex;
    }

    public final void addRotation(RotationListener shape) {
        points.add(shape);
        // Re-totals over all shapes at each call, so it counts only the faces each shape has at
        // that moment.
        indexCount = 0;
        for (Object p : points) {
            indexCount += ((RotationListener) p).indexCount();
        }
    }

    public void prepareBuffers() {
        int count = vertices.size();
        // Per corner, 4 fixed colours x 4 bytes = 16, 3 floats x 4 = 12 and 2 floats x 4 = 8;
        // indices are 2-byte shorts, so six faces of 6 indices take 72 bytes. Sizes are fixed
        // here, so every corner and shape must be added first.
        allocate(count * 16, count * 12, indexCount * 2, count * 8);
        fillBuffers();
    }

    public final void allocate(int colorBytes, int vertexBytes, int indexBytes, int textureBytes) {
        colorBuffer = ByteBuffer.allocateDirect(colorBytes).order(ByteOrder.nativeOrder()).asIntBuffer();
        vertexBuffer = ByteBuffer.allocateDirect(vertexBytes).order(ByteOrder.nativeOrder()).asFloatBuffer();
        indexBuffer = ByteBuffer.allocateDirect(indexBytes).order(ByteOrder.nativeOrder()).asShortBuffer();
        texCoordBuffer = ByteBuffer.allocateDirect(textureBytes).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }

    public final void fillBuffers() {
        updateVertices();
        for (Object o : vertices) {
            Vertex v = (Vertex) o;
            Indicator c = v.indicator != null ? v.indicator : WHITE;
            colorBuffer.put(v.index * 4, c.red).put(v.index * 4 + 1, c.green)
                    .put(v.index * 4 + 2, c.blue).put(v.index * 4 + 3, c.alpha);
        }
        // Indices go in by relative puts, so the position returns to 0 and each fill starts over.
        indexBuffer.clear();
        for (Object p : points) {
            for (Object f : ((RotationListener) p).faces) {
                Face face = (Face) f;
                face.putIndices(indexBuffer);
                if (face.texture != null) {
                    // Corner i takes pair 2i, 2i+1, stopping when corners or pairs run out; a
                    // corner shared by textured faces keeps the last face's pair.
                    for (int i = 0; i < face.vertices.size() && 2 * i + 1 < face.texture.coords.length; i++) {
                        int slot = ((Vertex) face.vertices.get(i)).index * 2;
                        texCoordBuffer.put(slot, face.texture.coords[2 * i]).put(slot + 1, face.texture.coords[2 * i + 1]);
                    }
                }
            }
        }
        // Rewinds so drawing reads the indices from the start.
        indexBuffer.position(0);
    }

    /** Writes every vertex as its shape's rotation now places it. */
    public final void updateVertices() {
        float[] out = new float[3];
        for (Object p : points) {
            RotationListener shape = (RotationListener) p;
            // The volatile orientation is read once, so all of a shape's corners use one rotation
            // even if onRotation replaces it mid-loop.
            Quaternion q = shape.orientation;
            for (Object o : shape.vertices) {
                Vertex v = (Vertex) o;
                q.rotate(v.x, v.y, v.z, out);
                vertexBuffer.put(v.index * 3, out[0]).put(v.index * 3 + 1, out[1]).put(v.index * 3 + 2, out[2]);
            }
        }
    }

    /** Decodes the quad's drawable into a new GL texture and keeps the texture's name in it. */
    public static void uploadTexture(GL10 gl, Context context, Quad quad) {
        int[] names = new int[1];
        gl.glGenTextures(1, names, 0);
        quad.textureId = names[0];
        gl.glBindTexture(GL10.GL_TEXTURE_2D, quad.textureId);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), quad.resourceId);
        // If decoding fails, the quad still keeps a generated, bound texture name with no image;
        // after upload the bitmap is freed.
        if (bitmap != null) {
            GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
            bitmap.recycle();
        }
    }
}
