package app.math;

/** Rotation quaternion (x, y, z, w). */
public final class Quaternion {
    public float x;
    public float y;
    public float z;
    public float w;

    public Quaternion(float w) {
        this.w = w;
    }

    public final void normalize() {
        float len = (float) Math.sqrt(x * x + y * y + z * z + w * w);
        if (len > 0f) {
            x /= len;
            y /= len;
            z /= len;
            w /= len;
        }
    }

    /** this * other: the rotation other, then this. */
    public final Quaternion times(Quaternion o) {
        Quaternion q = new Quaternion(w * o.w - x * o.x - y * o.y - z * o.z);
        q.x = w * o.x + x * o.w + y * o.z - z * o.y;
        q.y = w * o.y - x * o.z + y * o.w + z * o.x;
        q.z = w * o.z + x * o.y - y * o.x + z * o.w;
        return q;
    }

    /** Rotates the point (px, py, pz) and writes the result into out[0..2]. */
    public final void rotate(float px, float py, float pz, float[] out) {
        // v' = v + 2w (u x v) + 2 u x (u x v), with u = (x, y, z)
        float tx = 2f * (y * pz - z * py);
        float ty = 2f * (z * px - x * pz);
        float tz = 2f * (x * py - y * px);
        out[0] = px + w * tx + (y * tz - z * ty);
        out[1] = py + w * ty + (z * tx - x * tz);
        out[2] = pz + w * tz + (x * ty - y * tx);
    }
}
