/*
 * Quad loaded from a drawable resource id that also carries four float bounds and a map.
 */
package sprite;

import java.util.HashMap;

public final class LabelSprite extends Quad {

    public LabelSprite(int resourceId) {
        super(resourceId);
    }

    public float uLeft;
    public float uRight;
    public float vBottom;
    public float vTop;

    public HashMap entries;
}
