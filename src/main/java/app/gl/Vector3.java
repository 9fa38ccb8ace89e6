/*
 * Mutable three-float point that OrthoProjection.project fills and returns.
 */
package app.gl;

public final class Vector3 {
    public float x;
    public float y;
    public float z;
}
