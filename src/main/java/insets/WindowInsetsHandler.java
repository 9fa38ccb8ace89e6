package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * The window-insets listener the premium screen sets on its root (kind 10): it pads the view by the
 * system bars, so content drawn edge to edge stays clear of them.
 */
public final class WindowInsetsHandler implements OnApplyWindowInsetsListener {
    public WindowInsetsHandler(int kind) {
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
