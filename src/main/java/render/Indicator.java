package render;

/** A vertex colour, kept in GL fixed point (0x10000 is 1.0). */
public final class Indicator {
    public final int red;
    public final int green;
    public final int blue;
    public final int alpha;

    public Indicator(int argb) {
        this.alpha = ((argb >>> 24) & 255) * 0x10000 / 255;
        this.red = ((argb >> 16) & 255) * 0x10000 / 255;
        this.green = ((argb >> 8) & 255) * 0x10000 / 255;
        this.blue = (argb & 255) * 0x10000 / 255;
    }
}
