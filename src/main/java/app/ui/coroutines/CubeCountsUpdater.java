/*
 * Coroutine step for the cube view screen that turns the stored scanned faces into colour totals.
 * It adds every sticker's colour code into the activity's six counters. It then checks each entry
 * of the given map of named count properties against the expected limit. Last, it copies the
 * counters into the screen's count text views. The shared BooleanRef lets one warning suppress
 * later ones, both within a run and in any later run given the same reference.
 */
package app.ui.coroutines;

import app.model.CubeStickers;
import app.session.AppSession;

import com.talrevio.rubik_cube_solver.presentation.activity.CubeViewActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that tallies sticker colours over every scanned face. It warns at most once while
 * alertState.element is true, then writes the six totals to the count labels. It runs straight through
 * and never suspends.
 */
public final class CubeCountsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Owner of faceStates, the six counters and the binding whose labels are updated.
     */
    public final CubeViewActivity activity;
    /**
     * Maps a colour name, used in the warning text, to a CubeCountProperty whose getCount yields
     * that colour's current total.
     */
    public final Map faceCounts;
    /**
     * Upper bound per colour; only a total strictly greater than this triggers the warning.
     */
    public final int expectedFaceCount;
    /**
     * Warning gate: it is read before each warning and cleared after one is shown.
     */
    public final Ref.BooleanRef alertState;

    public CubeCountsUpdater(CubeViewActivity activity, Map faceCounts, int expectedFaceCount, Ref.BooleanRef alertState, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.faceCounts = faceCounts;
        this.expectedFaceCount = expectedFaceCount;
        this.alertState = alertState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CubeCountsUpdater(activity, faceCounts, expectedFaceCount, alertState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CubeCountsUpdater task = (CubeCountsUpdater) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any counter changes.
        ResultKt.throwOnFailure(result);
        // Counters are only incremented here and never reset, so the totals add on to whatever
        // values the activity already holds.
        for (CubeStickers cubeStickers : (ArrayList<CubeStickers>) activity.faceStates) {
            // Each face contributes its nine sticker fields, a through i, boxed into a list so
            // they can be walked in one loop.
            Iterator it = ((Iterable) CollectionsKt.listOf(new Integer(cubeStickers.a), new Integer(cubeStickers.b), new Integer(cubeStickers.c), new Integer(cubeStickers.d), new Integer(cubeStickers.e), new Integer(cubeStickers.f), new Integer(cubeStickers.g), new Integer(cubeStickers.h), new Integer(cubeStickers.i))).iterator();
            while (it.hasNext()) {
                // Codes 1 to 6 map to red, white, green, orange, yellow and blue; any other code
                // is skipped. The break in case 5 leaves only the switch, so it acts like the
                // continue in the other cases. A face with three 1s and six 2s adds 3 to redCount
                // and 6 to whiteCount.
                switch (((Number) it.next()).intValue()) {
                    case 1:
                        CubeViewActivity cube = activity;
                        cube.redCount++;
                        continue;
                    case 2:
                        CubeViewActivity cube2 = activity;
                        cube2.whiteCount++;
                        continue;
                    case 3:
                        CubeViewActivity cube3 = activity;
                        cube3.greenCount++;
                        continue;
                    case 4:
                        CubeViewActivity cube4 = activity;
                        cube4.orangeCount++;
                        continue;
                    case 5:
                        CubeViewActivity cube5 = activity;
                        cube5.yellowCount++;
                        break;
                    case 6:
                        CubeViewActivity cube6 = activity;
                        cube6.blueCount++;
                        continue;
                }
            }
        }
        // Warns once when a colour shows up more often than a cube allows
        for (Map.Entry entry : (Set<Map.Entry>) faceCounts.entrySet()) {
            String name = (String) entry.getKey();
            if (((Number) ((CubeCountProperty) entry.getValue()).getCount()).intValue() > expectedFaceCount && alertState.element) {
                AppSession.showMessage(activity, new StringBuilder().append("Rubik's cube has only ").append(expectedFaceCount).append(" ").append(name).append(" faces. Please check the cube again and rescan that face.").toString());
                alertState.element = false;
            }
        }
        // Labels are written after the check, so they show the totals including any overflow that
        // raised the warning.
        activity.getBinding().redCountText.setText(String.valueOf(activity.redCount));
        activity.getBinding().whiteCountText.setText(String.valueOf(activity.whiteCount));
        activity.getBinding().greenCountText.setText(String.valueOf(activity.greenCount));
        activity.getBinding().orangeCountText.setText(String.valueOf(activity.orangeCount));
        activity.getBinding().yellowCountText.setText(String.valueOf(activity.yellowCount));
        activity.getBinding().blueCountText.setText(String.valueOf(activity.blueCount));
        return Unit.INSTANCE;
    }
}
