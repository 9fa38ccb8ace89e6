// Stand-in for CameraX (androidx.camera:camera-core, not served): a dynamic range, an encoding and a bit depth.
package androidx.camera.core;

public final class DynamicRange {
    private final int encoding;
    private final int bitDepth;

    public DynamicRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    public int getEncoding() {
        return encoding;
    }

    public int getBitDepth() {
        return bitDepth;
    }

    // Encodings 0 (unspecified) and 2 (HDR unspecified) and bit depth 0 are not fully specified.
    public boolean isFullySpecified() {
        return encoding != 0 && encoding != 2 && bitDepth != 0;
    }
}
