/*
 * Inflates the correction_fragment layout and looks up its 22 child views by id once, in the
 * constructor. The nine cells, six selectors, six colour swatches and done button are then read as
 * fields, with no repeated findViewById calls. Because the constructor is private, inflate is the
 * only way to create an instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rubikscube.cubesolver.speedcube.R;

/** Views of layout correction_fragment, the scanner's correction sheet. */
public final class CorrectionFragmentBinding {
    /**
     * The root is private, so getRoot is the only way to reach it.
     */
    private final ConstraintLayout root;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    public final View view7;
    public final View view8;
    public final View view9;
    public final View selector1;
    public final View selector2;
    public final View selector3;
    public final View selector4;
    public final View selector5;
    public final View selector6;
    /** The six colours in code order: red, white, green, orange, yellow, blue. */
    public final View colorRed;
    public final View colorWhite;
    public final View colorGreen;
    public final View colorOrange;
    public final View colorYellow;
    public final View colorBlue;
    public final View doneButton;

    /**
     * Each lookup runs once here. If the layout has no view with a given id, findViewById returns
     * null and that null is stored in the field.
     */
    private CorrectionFragmentBinding(ConstraintLayout root) {
        this.root = root;
        view1 = root.findViewById(R.id.view1);
        view2 = root.findViewById(R.id.view2);
        view3 = root.findViewById(R.id.view3);
        view4 = root.findViewById(R.id.view4);
        view5 = root.findViewById(R.id.view5);
        view6 = root.findViewById(R.id.view6);
        view7 = root.findViewById(R.id.view7);
        view8 = root.findViewById(R.id.view8);
        view9 = root.findViewById(R.id.view9);
        selector1 = root.findViewById(R.id.selector1);
        selector2 = root.findViewById(R.id.selector2);
        selector3 = root.findViewById(R.id.selector3);
        selector4 = root.findViewById(R.id.selector4);
        selector5 = root.findViewById(R.id.selector5);
        selector6 = root.findViewById(R.id.selector6);
        // These ids are looked up in code order: red, white, green, orange, yellow, blue.
        colorRed = root.findViewById(R.id.colorRed);
        colorWhite = root.findViewById(R.id.colorWhite);
        colorGreen = root.findViewById(R.id.colorGreen);
        colorOrange = root.findViewById(R.id.colorOrange);
        colorYellow = root.findViewById(R.id.colorYellow);
        colorBlue = root.findViewById(R.id.colorBlue);
        doneButton = root.findViewById(R.id.doneButton);
    }

    /**
     * Passing false for attachToRoot means the parent only supplies layout parameters, and the
     * caller adds getRoot itself. DispatchingLambda kind 11 passes a null parent. The cast throws
     * a ClassCastException if the layout's root is not a ConstraintLayout.
     */
    public static CorrectionFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new CorrectionFragmentBinding((ConstraintLayout) inflater.inflate(R.layout.correction_fragment, parent, false));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
