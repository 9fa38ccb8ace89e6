package app.gl;

public final class OrthoProjection {
    public Vector3 start;
    public Vector3 end;

    public float scaleX;
    public float scaleY;

    public final void setBounds(float w, float h) {
        // For w = 641, scaleX = 1/320; w = 1 divides by zero and gives infinity.
        scaleX = 1.0f / ((w - 1.0f) * 0.5f);
        scaleY = 1.0f / ((h - 1.0f) * 0.5f);
    }

    /** The touch point (x, y), in view pixels, on the unit arcball sphere; outside its circle, on the rim. */
    public final Vector3 project(float x, float y) {
        Vector3 v = new Vector3();
        v.x = x * scaleX - 1.0f;
        v.y = 1.0f - y * scaleY;
        float lengthSquared = v.x * v.x + v.y * v.y;
        if (lengthSquared > 1.0f) {
            float norm = (float) (1.0 / Math.sqrt(lengthSquared));
            v.x *= norm;
            v.y *= norm;
        } else {
            v.z = (float) Math.sqrt(1.0f - lengthSquared);
        }
        return v;
    }
}
