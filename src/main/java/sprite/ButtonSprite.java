/*
 * Touchable button sprite that shows its pressed texture while a touch that began inside its hit
 * box stays inside it, and its normal texture otherwise. Touch-down presses it, moving outside or
 * lifting releases it, and draw runs under this object's lock.
 */
package sprite;

import android.content.Context;

import com.rubikscube.cubesolver.speedcube.R;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL11;

import render.ProjectionScale;
import app.math.Vector2;

public final class ButtonSprite extends SpriteNode {
    public final int padding;
    public Quad pressedTexture;
    public Quad normalTexture;

    public ButtonSprite(LabelSprite sprite)
    {
        // Fixed padding; prepareBuffers reserves four extra vertices and indices per unit, 80 in
        // all.
        this.padding = 20;
        new ArrayList();
    }

    @Override
    public final void prepareBuffers()
    {
        int extra = (this.padding * 4);
        int count = (this.vertices.size() + extra);
        // Bytes per slot: 12 for a three-float position, 16 for four fixed-point color components,
        // 2 per short index. With 4 vertices and 6 indices this gives 84 slots: 1008, 1344 and 172
        // bytes.
        int vertexBytes = (count * 12);
        int colorBytes = (count * 16);
        int indexBytes = ((extra + this.indexCount) * 2);
        int textureBytes = (count * 32);
        this.allocate(colorBytes, vertexBytes, indexBytes, textureBytes);
        this.fillBuffers();
        this.colorBuffer.position();
        this.vertexBuffer.position();
        this.indexBuffer.position();
        this.texCoordBuffer.position();
    }

    @Override
    public final void draw(GL11 gl)
    {
        synchronized (this) {
            super.draw(gl);
        }
    }

    @Override
    public final boolean onTouchDown(Vector2 point)
    {
        if (this.contains(point)) {
            this.setEnabled(true);

            return true;
        }

        return false;
    }

    @Override
    public final boolean onTouchMove(Vector2 point)
    {
        if (this.enabled) {
            if (!this.contains(point)) {
                this.setEnabled(false);
            }

            return true;
        }

        return false;
    }

    /**
     * Returns false even after releasing, so the up event is not reported as handled.
     */
    @Override
    public final boolean onTouchUp(Vector2 point)
    {
        if (this.enabled) {
            this.setEnabled(false);
        }

        return false;
    }

    @Override
    public final void setEnabled(boolean enabled)
    {
        this.enabled = enabled;

        if (enabled) {
            this.texture = this.pressedTexture;
        } else {
            this.texture = this.normalTexture;
        }
    }

    /**
     * Must run before any touch: until then both textures are null and setEnabled would set the
     * drawn texture to null.
     */
    public final void loadTexture(GL11 gl, Context context)
    {
        this.texture = new Quad(R.drawable.item_tp);
        ProjectionScale.uploadTexture(gl, context, this.texture);
        this.textured = true;
        this.normalTexture = this.texture;
        // There is no separate pressed art, so a press shows the same texture and never a null one.
        this.pressedTexture = this.texture;
    }
}
