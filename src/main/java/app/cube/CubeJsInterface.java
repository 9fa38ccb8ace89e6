package app.cube;

/**
 * The object the 3D page sees as its global AndroidInterface. The page calls nothing on it yet.
 */
public final class CubeJsInterface {
}
