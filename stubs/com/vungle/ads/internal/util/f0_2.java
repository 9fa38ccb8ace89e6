// Stand-in for the Vungle SDK's thread helper (com.vungle:vungle-ads, not served), under the name the app's copy uses.
package com.vungle.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

public final class f0_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    // Runs the block now on the main thread, otherwise posts it there.
    public static void runOnUiThread(Runnable block) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block.run();
        } else {
            MAIN.post(block);
        }
    }
}
