/*
 * Quad for one glyph, holding its texture rectangle and size and writing that rectangle into the
 * texture coordinates as four u,v corner pairs.
 */
package sprite;

public final class CharQuad extends Quad {
     public CharQuad(char c, float textureXOffset, float textureXOffset2, float bottom, float top, int xLength, int yLength) {
          super();
          float[] coords = {1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F};
          this.coords = coords;
          this.resourceId = -1;
          this.textureId = -1;
          this.width = (float) xLength;
          this.height = (float) yLength;
          this.glyph = Character.valueOf(c);
          this.left = textureXOffset;
          this.right = textureXOffset2;
          this.bottom = bottom;
          this.top = top;
          // Pairs run (right,bottom), (right,top), (left,bottom), (left,top), the same corner
          // order SpriteNode.setBounds adds its vertices in; the literal values above are all
          // overwritten.
          coords[2] = textureXOffset2;
          coords[0] = textureXOffset2;
          coords[5] = bottom;
          coords[1] = bottom;
          coords[6] = textureXOffset;
          coords[4] = textureXOffset;
          coords[7] = top;
          coords[3] = top;
     }

     @Override
     public final String toString() {
          // Rectangle and size as text, e.g. "xl: 0.0 xr: 0.5 yb: 1.0 yt: 0.0 w: 16.0 h: 32.0".
          return new StringBuilder().append("xl: ").append(this.left).append(" xr: ").append(this.right).append(" yb: ").append(this.bottom).append(" yt: ").append(this.top).append(" w: ").append(this.width).append(" h: ").append(this.height).toString();
     }

     public final float bottom;
     public final Character glyph;
     public final float height;
     public final float left;
     public final float right;
     public final float top;
     public final float width;
}
