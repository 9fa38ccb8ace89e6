// Stand-in for androidx.fragment's FragmentTransitionImpl, whose members are not public: only the members app/ads2/TaskDispatcher calls; they do nothing.
package androidx.fragment.app;

import android.graphics.Rect;
import android.view.View;

public class y1 {
    public static void j(View view, Rect epicenter) {
    }

    /** The package-private Fragment.getEnterTransitionCallback, for callers outside the package. */
    public static Object enterTransitionCallback(Fragment fragment) {
        return fragment.getEnterTransitionCallback();
    }
}
