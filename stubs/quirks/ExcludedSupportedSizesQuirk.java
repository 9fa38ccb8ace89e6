// Stand-in for CameraX's ExcludedSupportedSizesQuirk (camera-camera2, not served), under the name TaggedHolder uses: neither Samsung model check matches here.
package quirks;

public final class ExcludedSupportedSizesQuirk {
    public static boolean matchesFirstModel() {
        return false;
    }

    public static boolean matchesSecondModel() {
        return false;
    }
}
