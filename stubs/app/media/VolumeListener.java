// Stand-in for the Open Measurement SDK's device-volume listener (OMID, not served), under the name VolumeObserver uses.
package app.media;

public interface VolumeListener {
    void onVolumeChanged(float volume);
}
