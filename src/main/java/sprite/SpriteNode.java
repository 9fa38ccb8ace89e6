/*
 * Node of a sprite tree: setBounds builds one textured quad and fills its buffers, draw renders it
 * and then its children, and touch events pass down to children while the node is pressed. Hit
 * testing uses hitRight and hitTop, so updateHitBounds must run after the bounds change.
 */
package sprite;

import java.nio.Buffer;
import java.util.ArrayList;
import java.util.Iterator;

import javax.microedition.khronos.opengles.GL11;

import geometry.Geometry;
import render.Face;
import render.Indicator;
import render.ProjectionScale;
import render.RotationListener;
import render.Vertex;
import app.math.Vector2;

public class SpriteNode extends ProjectionScale {
    public final ArrayList children = new ArrayList();
    public float left;
    public float right;
    public float bottom;
    public float top;
    public float hitRight;

    public float hitTop;

    public Vertex topRight;
    public Vertex bottomLeft;
    public Vertex bottomRight;
    public boolean enabled = false;

    public void draw(GL11 gl) {
        // 3553 is GL_TEXTURE_2D; the bind below runs even when texturing is off, so texture must
        // not be null.
        if (this.textured)
            gl.glEnable(3553);
        else {
            gl.glDisable(3553);
        }
        gl.glBindTexture(3553, this.texture.textureId);
        ((Buffer) this.indexBuffer).position(0);
        ((Buffer) this.colorBuffer).position(0);
        ((Buffer) this.vertexBuffer).position(0);
        ((Buffer) this.texCoordBuffer).position(0);

        gl.glTexCoordPointer(2, 5126, 0, this.texCoordBuffer);

        gl.glVertexPointer(3, 5126, 0, this.vertexBuffer);
        gl.glColorPointer(4, 5132, 0, this.colorBuffer);

        // Draws indexCount unsigned-short indices as triangles; children are drawn afterwards,
        // over this node.
        gl.glDrawElements(4, this.indexCount, 5123, this.indexBuffer);

        Iterator iter = this.children.iterator();
        while (iter.hasNext()) {
            ((SpriteNode) iter.next()).draw(gl);
        }
    }

    /**
     * Forwards to every child without a hit test here; each child checks its own bounds.
     */
    public boolean onTouchDown(Vector2 point) {
        if (contains(point)) {
            setEnabled(true);

            Iterator iter = this.children.iterator();
            while (iter.hasNext()) {
                ((SpriteNode) iter.next()).onTouchDown(point);
            }
            return true;
        }
        return false;
    }

    /**
     * Move does no hit test: a pressed node keeps reporting handled even when the point leaves it.
     */
    public boolean onTouchMove(Vector2 point) {
        if (this.enabled) {
            Iterator iter = this.children.iterator();
            while (iter.hasNext()) {
                ((SpriteNode) iter.next()).onTouchMove(point);
            }
            return true;
        }
        return false;
    }


    public boolean onTouchUp(Vector2 point) {
        if (this.enabled) {

            Iterator iter = this.children.iterator();
            while (iter.hasNext()) {
                ((SpriteNode) iter.next()).onTouchUp(point);
            }
            // Children are released before this node.
            setEnabled(false);
            return true;
        }
        return false;
    }

    public final void setBounds(float left, float right, float bottom, float top, float depth, Indicator indicator) {
        this.left = left;
        this.right = right;
        this.bottom = bottom;
        this.top = top;

        // Clearing first makes a repeat call replace the quad rather than add another.
        this.vertices.clear();
        this.points.clear();

        RotationListener rotation = new RotationListener(this);
        this.bottomRight = rotation.addVertex(right, bottom, depth);
        this.topRight = rotation.addVertex(right, top, depth);
        this.bottomLeft = rotation.addVertex(left, bottom, depth);
        Vertex topLeft = rotation.addVertex(left, top, depth);

        Face face = new Face(this.bottomRight, this.topRight, this.bottomLeft, topLeft);
        ((Vertex) face.vertices.get(2)).indicator = indicator;

        rotation.faces.add(face);

        // The face takes the texture current at this call, so set texture before setBounds.
        Quad quad = this.texture;
        ((Face) rotation.faces.get(0)).texture = quad;

        addRotation(rotation);

        // Buffers are rebuilt from the new vertices at once.
        prepareBuffers();
    }

    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }

    public final void updateHitBounds() {
        // Until this runs, hitRight and hitTop stay 0.
        this.hitRight = Geometry.expandBound(this.right, this.left, 1.0F, this.left);
        this.hitTop = Geometry.expandBound(this.top, this.bottom, 1.0F, this.bottom);
    }

    public final boolean contains(Vector2 point) {
        // Open intervals: a point exactly on an edge counts as outside.
        if (!(point.x > this.left && point.x < this.hitRight)) {
            return false;
        }
        if (!(point.y > this.bottom && point.y < this.hitTop)) {
            return false;
        }

        return true;
    }
}
