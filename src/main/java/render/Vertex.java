package render;

/** A corner of a shape: its place in the model, its slot in the world's buffers and its colour. */
public final class Vertex {
    public final float x;
    public final float y;
    public final float z;
    public final int index;
    public Indicator indicator;

    public Vertex(float x, float y, float z, int index) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.index = index;
    }
}
