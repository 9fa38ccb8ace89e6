/*
 * Scales and shifts each instruction pager page by its offset from the centre.
 */
package app.ui.coroutines;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.talrevio.rubik_cube_solver.presentation.activity.InstructionsActivity;

public final class DepthPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View view, float f) {
        int i = InstructionsActivity.$stable;
        // Offset 0 gives scale 1.3 and offset ±1 gives 0.85; the translation pulls side pages
        // inward by 45% of the page width.
        float abs = ((1 - Math.abs(f)) * 0.45f) + 0.85f;
        view.setScaleY(abs);
        view.setScaleX(abs);
        view.setTranslationX(view.getWidth() * 0.45f * (-f));
    }
}
