package compat;

import android.os.Handler;

import java.util.concurrent.Executor;

import app.holder.TaggedHolder;

/**
 * Posts each command to the main-thread Handler the holder keeps in secondary.
 */
public final class MainThreadExecutor implements Executor {
    public final TaggedHolder holder;

    public MainThreadExecutor(TaggedHolder holder) {
        this.holder = holder;
    }

    @Override
    public void execute(Runnable command) {
        ((Handler) holder.secondary).post(command);
    }
}
