package app.model;

/**
 * The nine stickers of one cube face, row by row from the top-left as the face is seen (a, b, c
 * top row; d, e, f middle row, e the centre; g, h, i bottom row). Each value is a colour code:
 * 0 unset, 1 red, 2 white, 3 green, 4 orange, 5 yellow, 6 blue. In CubeIndexTables the same
 * record holds the 3D page's cubie index of each sticker instead.
 */
public final class CubeStickers {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;

    public CubeStickers(int a, int b, int c, int d, int e, int f, int g, int h, int i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
