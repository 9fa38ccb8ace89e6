package app.solver.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rubikscube.cubesolver.speedcube.R;

import app.ads2.AppLogger;
import app.bindingfactory.DispatchingLambda;
import app.databinding.CorrectionFragmentBinding;
import app.model.CubeStickers;

import java.util.ArrayList;

import k5.h_2;

import l6.b_2;

/**
 * Lets the user fix sticker colors face by face. cellColors holds one CubeStickers per face, and
 * currentIndex selects which one (1-based).
 */
public final class CubeColorFragment extends h_2 {
    public static final int NO_SELECTION = 0;

    public final nb.l_2 binding = b_2.y(new DispatchingLambda(this, 11));
    public yb.a_2 callback;
    /**
     * Uses the same color codes as applyColorToView and highlightSelector. It starts at 1, so red
     * is picked before the user touches a selector.
     */
    public int selectedColor = 1;
    /**
     * This is 1-based because applyCellColor reads cellColors.get(currentIndex - 1). A value of 0,
     * or one above the list size, makes that read throw.
     */
    public int currentIndex = 1;
    public ArrayList<CubeStickers> cellColors = new ArrayList<>();

    public CubeColorFragment() {
        new ArrayList<>();
    }

    // Paints the cell at the given position with the selected color and stores it for the current face.
    public final void applyCellColor(int i5) {
        // The view is painted before the color is stored. If cellColors has no entry for
        // currentIndex, the cell shows the new color but the model keeps the old one. The
        // exception is logged and swallowed, so the caller never sees it. Positions outside 1..9
        // do nothing.
        try {
            CorrectionFragmentBinding binding = getBinding();

            switch (i5) {
                case 1 -> {
                    View view1 = binding.view1;
                    lb.a_2.Z(view1, "view1");
                    applyColorToView(selectedColor, view1);
                    cellColors.get(currentIndex - 1).color1 = selectedColor;
                }
                case 2 -> {
                    View view2 = binding.view2;
                    lb.a_2.Z(view2, "view2");
                    applyColorToView(selectedColor, view2);
                    cellColors.get(currentIndex - 1).color2 = selectedColor;
                }
                case 3 -> {
                    View view3 = binding.view3;
                    lb.a_2.Z(view3, "view3");
                    applyColorToView(selectedColor, view3);
                    cellColors.get(currentIndex - 1).color3 = selectedColor;
                }
                case 4 -> {
                    View view4 = binding.view4;
                    lb.a_2.Z(view4, "view4");
                    applyColorToView(selectedColor, view4);
                    cellColors.get(currentIndex - 1).color4 = selectedColor;
                }
                case 5 -> {
                    View view5 = binding.view5;
                    lb.a_2.Z(view5, "view5");
                    applyColorToView(selectedColor, view5);
                    cellColors.get(currentIndex - 1).color5 = selectedColor;
                }
                case 6 -> {
                    View view6 = binding.view6;
                    lb.a_2.Z(view6, "view6");
                    applyColorToView(selectedColor, view6);
                    cellColors.get(currentIndex - 1).color6 = selectedColor;
                }
                case 7 -> {
                    View view7 = binding.view7;
                    lb.a_2.Z(view7, "view7");
                    applyColorToView(selectedColor, view7);
                    cellColors.get(currentIndex - 1).color7 = selectedColor;
                }
                case 8 -> {
                    View view8 = binding.view8;
                    lb.a_2.Z(view8, "view8");
                    applyColorToView(selectedColor, view8);
                    cellColors.get(currentIndex - 1).color8 = selectedColor;
                }
                case 9 -> {
                    View view9 = binding.view9;
                    lb.a_2.Z(view9, "view9");
                    applyColorToView(selectedColor, view9);
                    cellColors.get(currentIndex - 1).color9 = selectedColor;
                }
            }
        } catch (Exception e) {
            AppLogger.log("initListeners: ", e.getLocalizedMessage(), "ERROR");
        }
    }

    /**
     * Color codes are 0 gray (NO_SELECTION), 1 red, 2 white, 3 green, 4 orange, 5 yellow and 6
     * blue. Any other value leaves the background as it was. requireContext throws if the fragment
     * is not attached.
     */
    public final void applyColorToView(int i5, View view) {
        switch (i5) {
            case NO_SELECTION -> {
                view.setBackgroundColor(b1.h_2.getColor(requireContext(), R.color.gray));
            }
            case 1 -> {
                view.setBackgroundColor(b1.h_2.getColor(requireContext(), R.color.red));
            }
            case 2 -> {
                view.setBackgroundColor(b1.h_2.getColor(requireContext(), R.color.white));
            }
            case 3 -> {
                view.setBackgroundColor(b1.h_2.getColor(requireContext(), R.color.green));
            }
            case 4 -> {
                view.setBackgroundColor(b1.h_2.getColor(requireContext(), R.color.orange));
            }
            case 5 -> {
                view.setBackgroundColor(b1.h_2.getColor(requireContext(), R.color.yellow));
            }
            case 6 -> {
                view.setBackgroundColor(b1.h_2.getColor(requireContext(), R.color.blue));
            }
        }
    }

    public final CorrectionFragmentBinding getBinding() {
        return (CorrectionFragmentBinding) binding.getValue();
    }

    // Hides every selector, then shows the one for the picked color and remembers that color.
    public final void highlightSelector(int i5) {
        CorrectionFragmentBinding binding = getBinding();

        View selector1 = binding.selector1;
        lb.a_2.Z(selector1, "selector1");
        nb.y_2.q0(selector1);

        View selector2 = binding.selector2;
        lb.a_2.Z(selector2, "selector2");
        nb.y_2.q0(selector2);

        View selector3 = binding.selector3;
        lb.a_2.Z(selector3, "selector3");
        nb.y_2.q0(selector3);

        View selector4 = binding.selector4;
        lb.a_2.Z(selector4, "selector4");
        nb.y_2.q0(selector4);

        View selector5 = binding.selector5;
        lb.a_2.Z(selector5, "selector5");
        nb.y_2.q0(selector5);

        View selector6 = binding.selector6;
        lb.a_2.Z(selector6, "selector6");
        nb.y_2.q0(selector6);

        // Codes 1..6 match applyColorToView. Any other value leaves every selector as set above
        // and keeps the previous selectedColor. Code 0 can never become the selected color through
        // this method.
        switch (i5) {
            case 1 -> {
                View selector1Shown = binding.selector1;
                lb.a_2.Z(selector1Shown, "selector1");
                nb.y_2.W0(selector1Shown);
                selectedColor = 1;
            }
            case 2 -> {
                lb.a_2.Z(selector2, "selector2");
                nb.y_2.W0(selector2);
                selectedColor = 2;
            }
            case 3 -> {
                lb.a_2.Z(selector3, "selector3");
                nb.y_2.W0(selector3);
                selectedColor = 3;
            }
            case 4 -> {
                lb.a_2.Z(selector4, "selector4");
                nb.y_2.W0(selector4);
                selectedColor = 4;
            }
            case 5 -> {
                lb.a_2.Z(selector5, "selector5");
                nb.y_2.W0(selector5);
                selectedColor = 5;
            }
            case 6 -> {
                lb.a_2.Z(selector6, "selector6");
                nb.y_2.W0(selector6);
                selectedColor = 6;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        lb.a_2.a0(layoutInflater, "inflater");
        nb.y_2.C0(nd.a_2.q(this), null, new CubeColorLoader(this, null), 3);

        // The returned root comes from the same binding that applyCellColor and highlightSelector
        // later update.
        ConstraintLayout root = getBinding().getRoot();
        lb.a_2.Z(root, "getRoot(...)");
        return root;
    }
}
