/*
 * Coroutine body for the scanner that repaints the current face from a stored list of nine colour
 * codes, then marks that face complete. It relies on static ScannerActivity state. unusedList
 * supplies the colours, currentColor carries each one into setChildColor, and currentFace picks
 * the flag to set. The body never suspends.
 */
package app.ui.coroutines;

import android.util.Log;

import com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScannerCorrectionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScannerActivity activity;

    public ScannerCorrectionTask(ScannerActivity scannerActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = scannerActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScannerCorrectionTask(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ScannerCorrectionTask task = (ScannerCorrectionTask) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Sticker positions run from 1 to 9, and position n reads list index n - 1, so sticker 9
        // reads index 8.
        int sticker = 1;
        while (true) {
            ScannerActivity cube = activity;
            try {
                // Repaints the nine stickers of the face, then marks the face as done
                if (sticker < 10) {
                    ScannerActivity cube2 = activity;
                    // currentColor is static and must be set before setChildColor, which receives
                    // only the activity and the position.
                    ScannerActivity.currentColor = ((Number) ScannerActivity.unusedList.get(sticker - 1)).intValue();
                    ScannerActivity.setChildColor(cube2, sticker);
                    sticker++;
                } else {
                    // currentFace is 1-based, so face 3 sets flag index 2. Buttons and colours are
                    // refreshed only after the flag is set.
                    cube.faceDoneFlags.set(ScannerActivity.currentFace - 1, Boolean.valueOf(true));
                    activity.handleButtonStates();
                    activity.initColors();
                    break;
                }
            } catch (Exception e) {
                Log.d("Scan", "openCorrectionBottomSheet:" + e.getLocalizedMessage() + " ");
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
