package sprite;

/**
 * A texture region: the drawable it comes from, the GL texture name once uploaded (-1 before), and
 * four (u, v) pairs for the corners bottom-right, top-right, bottom-left, top-left.
 */
public class Quad {
    public float[] coords = {1.0F, 1.0F, 1.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F};
    public int resourceId = -1;
    public int textureId = -1;

    public Quad() {
    }

    public Quad(int resourceId) {
        this.resourceId = resourceId;
    }
}
