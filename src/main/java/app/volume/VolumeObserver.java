/*
 * Watches system settings and reports the music stream volume to a VolumeListener as a fraction
 * from 0 to 1. register reads and reports the current volume, then subscribes to Settings.System
 * changes. Each onChange recomputes the fraction and notifies the listener only when it differs
 * from the cached volume field. Two constructors record the kind of source in kind, and every
 * method runs the same steps for both kinds.
 */
package app.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import androidx.work.o_2;

import app.media.VolumeListener;
import app.support.util.SettingsHelper;

public final class VolumeObserver extends ContentObserver {
    // 0 when built with an o_2 source, 1 when built with a SettingsHelper source
    public final int kind;
    public final Context context;
    public final AudioManager audioManager;
    public final Object source;
    public final VolumeListener listener;
    /**
     * Holds the last fraction that was read. It stays 0 until register runs, and onChange compares
     * against it to skip repeat notifications.
     */
    public float volume;

    public VolumeObserver(Handler handler, Context context, o_2 ringerSource, VolumeListener listener) {
        super(handler);

        this.kind = 0;

        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.source = ringerSource;
        this.listener = listener;
    }

    public VolumeObserver(Handler handler, Context context, SettingsHelper source, VolumeListener listener) {
        super(handler);

        this.kind = 1;

        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.source = source;
        this.listener = listener;
    }

    // Music stream volume as a fraction in [0, 1]
    public float getVolume() {
        switch (kind) {
            case 0: {
                int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

                float volume = 0.0F;
                // A zero max or a muted stream yields 0, which also avoids dividing by zero. For
                // example, 7 of 15 gives about 0.467. The clamp holds the result at 1 if the
                // current level ever exceeds the max.
                if (maxVolume > 0 && currentVolume > 0) {
                    volume = (float) currentVolume / maxVolume;
                    if (volume > 1.0F) {
                        volume = 1.0F;
                    }
                }

                return volume;
            }
            case 1:
            default: {
                int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

                float volume = 0.0F;
                if (maxVolume > 0 && currentVolume > 0) {
                    volume = (float) currentVolume / maxVolume;
                    if (volume > 1.0F) {
                        volume = 1.0F;
                    }
                }

                return volume;
            }
        }
    }

    public void notifyListener() {
        switch (kind) {
            case 0:
                // Reports the cached field, not a fresh reading, so callers must update volume
                // before calling this.
                listener.onVolumeChanged(volume);
                return;
            case 1:
            default:
                listener.onVolumeChanged(volume);
                return;
        }
    }

    public void register() {
        switch (kind) {
            case 0:
                // Reads and pushes the starting volume before subscribing, so the listener gets a
                // value even if no setting ever changes.
                volume = getVolume();
                notifyListener();

                // The true flag also delivers changes to any URI under Settings.System. The
                // Handler given to the constructor decides which thread onChange runs on.
                context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
                return;
            case 1:
            default:
                volume = getVolume();
                notifyListener();

                context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
                return;
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        switch (kind) {
            case 0:
                super.onChange(selfChange);

                float volume = getVolume();

                // Many settings changes have nothing to do with volume. The equality check ensures
                // the listener hears only real volume changes.
                if (this.volume == volume) {
                    return;
                }

                this.volume = volume;

                notifyListener();
                return;
            case 1:
            default:
                super.onChange(selfChange);

                float volume1 = getVolume();

                // Same filter as the first branch: an unchanged fraction returns without updating
                // the field or notifying.
                if (this.volume == volume1) {
                    return;
                }

                this.volume = volume1;

                notifyListener();
                return;
        }
    }
}
