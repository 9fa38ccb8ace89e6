// Stand-in for CameraX's ExtraSupportedSizesQuirk (camera-camera2, not served), under the name TaggedHolder uses.
package quirks;

public final class ExtraSupportedSizesQuirk {
}
