// Replacement for androidx.activity's EdgeToEdge (activity 1.8 and later, whose AAR needs a newer
// androidx.core than the Debian aapt of this build takes): lets the content draw behind
// transparent system bars, as the library's enable does.
package androidx.activity;

import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

public final class EdgeToEdge {
    private EdgeToEdge() {
    }

    public static void enable(ComponentActivity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
