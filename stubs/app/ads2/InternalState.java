// Stand-in for a camera-camera2 internal camera state (not served), under the name DelayedAction uses.
package app.ads2;

public final class InternalState {
}
