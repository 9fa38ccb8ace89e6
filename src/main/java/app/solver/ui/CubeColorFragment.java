/*
 * Lets the user paint the nine cells of a face grid with one of six colors. highlightSelector
 * shows the selector for the picked color and stores it in selectedColor. applyCellColor then uses
 * that code in two ways: it paints the tapped cell through applyColorToView, and it writes the
 * code into the CubeStickers entry at currentIndex - 1. cellColors must therefore be filled before
 * any cell is tapped. onCreateView starts a CubeColorLoader and returns the root of the lazily
 * created binding.
 */
package app.solver.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.rubikscube.cubesolver.speedcube.R;

import app.ads2.AppLogger;
import app.bindingfactory.DispatchingLambda;
import app.databinding.CorrectionFragmentBinding;
import app.model.CubeStickers;
import app.session.AppSession;
import app.utils.Utils2;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CubeColorFragment extends BottomSheetDialogFragment {
    /**
     * Color code 0. applyColorToView paints it gray, and highlightSelector never assigns it.
     */
    public static final int NO_SELECTION = 0;

    /**
     * Created on the first getBinding call and then kept. Every view access in this class goes
     * through it.
     */
    public final Lazy binding = LazyKt.lazy(new DispatchingLambda(this, 11));
    public Function0 callback;
    /**
     * The color code used for painting. It starts at 1, which applyColorToView paints red, and
     * only highlightSelector changes it, always to a value from 1 to 6.
     */
    public int selectedColor = 1;
    /**
     * A 1-based position into cellColors. applyCellColor writes to entry currentIndex - 1, so the
     * default of 1 targets the first entry.
     */
    public int currentIndex = 1;
    /**
     * Each CubeStickers entry holds the color codes of cells 1 to 9 in its fields a to i.
     */
    public ArrayList<CubeStickers> cellColors = new ArrayList<>();

    public CubeColorFragment() {
        new ArrayList<>();
    }

    // Paints the cell at the given position with the selected color and stores it for the current face.
    public final void applyCellColor(int i5) {
        // Position 1 to 9 selects both the view and the CubeStickers field: 1 is view1 and a, and
        // 9 is view9 and i. Any other value does nothing. For example, with currentIndex 2 and
        // selectedColor 3, position 5 turns view5 green and sets cellColors.get(1).e to 3.
        try {
            CorrectionFragmentBinding binding = getBinding();

            switch (i5) {
                case 1 -> {
                    View view1 = binding.view1;
                    Intrinsics.checkNotNullExpressionValue(view1, "view1");
                    applyColorToView(selectedColor, view1);
                    cellColors.get(currentIndex - 1).a = selectedColor;
                }
                case 2 -> {
                    View view2 = binding.view2;
                    Intrinsics.checkNotNullExpressionValue(view2, "view2");
                    applyColorToView(selectedColor, view2);
                    cellColors.get(currentIndex - 1).b = selectedColor;
                }
                case 3 -> {
                    View view3 = binding.view3;
                    Intrinsics.checkNotNullExpressionValue(view3, "view3");
                    applyColorToView(selectedColor, view3);
                    cellColors.get(currentIndex - 1).c = selectedColor;
                }
                case 4 -> {
                    View view4 = binding.view4;
                    Intrinsics.checkNotNullExpressionValue(view4, "view4");
                    applyColorToView(selectedColor, view4);
                    cellColors.get(currentIndex - 1).d = selectedColor;
                }
                case 5 -> {
                    View view5 = binding.view5;
                    Intrinsics.checkNotNullExpressionValue(view5, "view5");
                    applyColorToView(selectedColor, view5);
                    cellColors.get(currentIndex - 1).e = selectedColor;
                }
                case 6 -> {
                    View view6 = binding.view6;
                    Intrinsics.checkNotNullExpressionValue(view6, "view6");
                    applyColorToView(selectedColor, view6);
                    cellColors.get(currentIndex - 1).f = selectedColor;
                }
                case 7 -> {
                    View view7 = binding.view7;
                    Intrinsics.checkNotNullExpressionValue(view7, "view7");
                    applyColorToView(selectedColor, view7);
                    cellColors.get(currentIndex - 1).g = selectedColor;
                }
                case 8 -> {
                    View view8 = binding.view8;
                    Intrinsics.checkNotNullExpressionValue(view8, "view8");
                    applyColorToView(selectedColor, view8);
                    cellColors.get(currentIndex - 1).h = selectedColor;
                }
                case 9 -> {
                    View view9 = binding.view9;
                    Intrinsics.checkNotNullExpressionValue(view9, "view9");
                    applyColorToView(selectedColor, view9);
                    cellColors.get(currentIndex - 1).i = selectedColor;
                }
            }
        } catch (Exception e) {
            // Any exception is only logged, for example when cellColors holds fewer than
            // currentIndex entries. By that point the view has already been painted, while the
            // stored code is unchanged.
            AppLogger.log("initListeners: ", e.getLocalizedMessage(), "ERROR");
        }
    }

    /**
     * Maps a color code to a color resource and sets it as the view's background: 0 gray, 1 red, 2
     * white, 3 green, 4 orange, 5 yellow, 6 blue. Other codes leave the background as it was. The
     * fragment must be attached, because requireContext throws otherwise.
     */
    public final void applyColorToView(int i5, View view) {
        switch (i5) {
            case NO_SELECTION -> {
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray));
            }
            case 1 -> {
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red));
            }
            case 2 -> {
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
            }
            case 3 -> {
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green));
            }
            case 4 -> {
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.orange));
            }
            case 5 -> {
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow));
            }
            case 6 -> {
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.blue));
            }
        }
    }

    /**
     * Returns the same binding on every call; the first call creates it.
     */
    public final CorrectionFragmentBinding getBinding() {
        return (CorrectionFragmentBinding) binding.getValue();
    }

    // Hides every selector, then shows the one for the picked color and remembers that color.
    public final void highlightSelector(int i5) {
        CorrectionFragmentBinding binding = getBinding();

        View selector1 = binding.selector1;
        Intrinsics.checkNotNullExpressionValue(selector1, "selector1");
        AppSession.hide(selector1);

        View selector2 = binding.selector2;
        Intrinsics.checkNotNullExpressionValue(selector2, "selector2");
        AppSession.hide(selector2);

        View selector3 = binding.selector3;
        Intrinsics.checkNotNullExpressionValue(selector3, "selector3");
        AppSession.hide(selector3);

        View selector4 = binding.selector4;
        Intrinsics.checkNotNullExpressionValue(selector4, "selector4");
        AppSession.hide(selector4);

        View selector5 = binding.selector5;
        Intrinsics.checkNotNullExpressionValue(selector5, "selector5");
        AppSession.hide(selector5);

        View selector6 = binding.selector6;
        Intrinsics.checkNotNullExpressionValue(selector6, "selector6");
        AppSession.hide(selector6);

        // A code outside 1 to 6 leaves every selector hidden and selectedColor unchanged.
        switch (i5) {
            case 1 -> {
                View selector1Shown = binding.selector1;
                Intrinsics.checkNotNullExpressionValue(selector1Shown, "selector1");
                AppSession.show(selector1Shown);
                selectedColor = 1;
            }
            // Cases 2 to 6 reuse the selector views already read above.
            case 2 -> {
                Intrinsics.checkNotNullExpressionValue(selector2, "selector2");
                AppSession.show(selector2);
                selectedColor = 2;
            }
            case 3 -> {
                Intrinsics.checkNotNullExpressionValue(selector3, "selector3");
                AppSession.show(selector3);
                selectedColor = 3;
            }
            case 4 -> {
                Intrinsics.checkNotNullExpressionValue(selector4, "selector4");
                AppSession.show(selector4);
                selectedColor = 4;
            }
            case 5 -> {
                Intrinsics.checkNotNullExpressionValue(selector5, "selector5");
                AppSession.show(selector5);
                selectedColor = 5;
            }
            case 6 -> {
                Intrinsics.checkNotNullExpressionValue(selector6, "selector6");
                AppSession.show(selector6);
                selectedColor = 6;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Starts CubeColorLoader, handed this fragment, before the view is returned.
        AppSession.launch(Utils2.lifecycleScope(this), null, new CubeColorLoader(this, null), 3);

        // Because the binding is lazy and kept, this is the same view object each time
        // onCreateView runs.
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
