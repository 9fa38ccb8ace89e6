package app.config;

import a9.d_2;

import c7.c_2;

/**
 * Passes value to callback when run.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final c_2 callback;
    public final d_2 value;

    public DeferredTask(c_2 callback, d_2 value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so kind does not change behavior.
        switch (kind) {
            case 0: {
                callback.a(value);
                return;
            }
            default: {
                callback.a(value);
                return;
            }
        }
    }
}
