/*
 * A coroutine body that never suspends: create makes a fresh instance bound to the same fragment,
 * invoke runs invokeSuspend at once, and that one pass reads ScannerActivity's static faceStates
 * and currentFace before wiring the fragment's views.
 */
package app.solver.ui;

import android.view.View;

import com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity;

import app.databinding.CorrectionFragmentBinding;
import app.model.CubeStickers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fills the correction sheet with the scanned face and wires it: a colour picks, a cell repaints,
 * confirm hands the nine colours to the scanner (ScannerActivity.unusedList, read by
 * ScannerCorrectionTask), runs the callback and closes the sheet.
 */
public final class CubeColorLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CubeColorFragment fragment;

    public CubeColorLoader(CubeColorFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CubeColorLoader(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CubeColorLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CubeColorFragment sheet = fragment;
        // Each scanned face is copied into a new record, so edits made on the sheet change only
        // cellColors, never the objects held in faceStates.
        sheet.cellColors.clear();
        for (Object face : ScannerActivity.faceStates) {
            CubeStickers s = (CubeStickers) face;
            sheet.cellColors.add(new CubeStickers(s.a, s.b, s.c, s.d, s.e, s.f, s.g, s.h, s.i));
        }
        // currentFace counts from 1, so face 1 is cellColors.get(0).
        sheet.currentIndex = ScannerActivity.currentFace;
        CorrectionFragmentBinding binding = sheet.getBinding();
        View[] cells = {binding.view1, binding.view2, binding.view3, binding.view4, binding.view5, binding.view6, binding.view7, binding.view8, binding.view9};
        View[] colors = {binding.colorRed, binding.colorWhite, binding.colorGreen, binding.colorOrange, binding.colorYellow, binding.colorBlue};
        int[] face = colorsOf(sheet.cellColors.get(sheet.currentIndex - 1));
        for (int k = 0; k < 9; k++) {
            // Cells are numbered 1 to 9 in the order a to i; the copy into a local gives each
            // listener its own fixed value.
            int cell = k + 1;
            sheet.applyColorToView(face[k], cells[k]);
            cells[k].setOnClickListener(v -> sheet.applyCellColor(cell));
        }
        for (int k = 0; k < 6; k++) {
            // Button k + 1 matches the colour codes: the array runs red, white, green, orange,
            // yellow, blue, so colorGreen sends 3.
            int color = k + 1;
            colors[k].setOnClickListener(v -> sheet.highlightSelector(color));
        }
        sheet.highlightSelector(sheet.selectedColor);
        binding.doneButton.setOnClickListener(v -> {
            // Cleared first so the list ends with exactly nine entries, read from cellColors at
            // tap time rather than the colours painted when the sheet opened.
            ScannerActivity.unusedList.clear();
            for (int c : colorsOf(sheet.cellColors.get(sheet.currentIndex - 1))) ScannerActivity.unusedList.add(c);
            Function0 callback = sheet.callback;
            // callback may be null; the sheet then only stores the colours and closes.
            if (callback != null) callback.invoke();
            sheet.dismiss();
        });
        return Unit.INSTANCE;
    }

    private static int[] colorsOf(CubeStickers s) {
        return new int[]{s.a, s.b, s.c, s.d, s.e, s.f, s.g, s.h, s.i};
    }
}
