package geometry;

public final class Geometry {
    private Geometry() {
    }

    /** The point at fraction t of the span from low to high, measured from base: (high - low) * t + base. */
    public static float expandBound(float high, float low, float t, float base) {
        return (high - low) * t + base;
    }
}
