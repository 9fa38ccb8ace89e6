package app.math;

/** A direction in model space; a layer turns about its own. */
public final class Orientation {
    public final float x;
    public final float y;
    public final float z;

    public Orientation(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Orientation(Orientation other) {
        this(other.x, other.y, other.z);
    }
}
