package app.math;

/** A 2-D point or drag vector. */
public final class Vector2 {
    public float x;
    public float y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
