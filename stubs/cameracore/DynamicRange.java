// Stand-in for CameraX's DynamicRange (androidx.camera:camera-core, not served), under the names ImageReaderWrapper uses: an encoding and a bit depth.
package cameracore;

public final class DynamicRange {
    public final int encoding;
    public final int bitDepth;

    public DynamicRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    // Encodings 0 (unspecified) and 2 (HDR unspecified) and bit depth 0 are not fully specified.
    public boolean isFullySpecified() {
        return encoding != 0 && encoding != 2 && bitDepth != 0;
    }
}
