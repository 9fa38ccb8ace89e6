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
}
