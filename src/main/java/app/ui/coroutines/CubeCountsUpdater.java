package app.ui.coroutines;

import app.model.CubeStickers;

import com.talrevio.rubik_cube_solver.presentation.activity.CubeViewActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Coroutine body that tallies sticker colours over every scanned face. It warns at most once while
 * alertState.b is true, then writes the six totals to the count labels. It runs straight through
 * and never suspends.
 */
public final class CubeCountsUpdater extends sb.SuspendLambda implements yb.Function2 {
    public final CubeViewActivity activity;
    public final Map faceCounts;
    public final int expectedFaceCount;
    public final zb.p_2 alertState;

    public CubeCountsUpdater(CubeViewActivity activity, Map faceCounts, int expectedFaceCount, zb.p_2 alertState, coroutine.context.Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.faceCounts = faceCounts;
        this.expectedFaceCount = expectedFaceCount;
        this.alertState = alertState;
    }

    @Override
    public final coroutine.context.Continuation create(Object value, coroutine.context.Continuation continuation) {
        return new CubeCountsUpdater(activity, faceCounts, expectedFaceCount, alertState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CubeCountsUpdater task = (CubeCountsUpdater) create((ic.CoroutineScope) scope, (coroutine.context.Continuation) completion);
        nb.Unit unit = nb.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        rb.CoroutineSingletons coroutineSingletons = rb.CoroutineSingletons.COROUTINE_SUSPENDED;
        c0.g_2.u0(result);
        // The counters are only incremented here, never reset, so they must be zeroed before each
        // run or the totals keep growing.
        for (CubeStickers cubeStickers : (ArrayList<CubeStickers>) activity.faceStates) {
            Iterator it = ((Iterable) lb.a_2.t0(new Integer(cubeStickers.topLeft), new Integer(cubeStickers.topCenter), new Integer(cubeStickers.topRight), new Integer(cubeStickers.middleLeft), new Integer(cubeStickers.center), new Integer(cubeStickers.middleRight), new Integer(cubeStickers.bottomLeft), new Integer(cubeStickers.bottomCenter), new Integer(cubeStickers.bottomRight))).iterator();
            while (it.hasNext()) {
                // Codes 1 to 6 map to red, white, green, orange, yellow and blue. Any other code
                // is counted nowhere.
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
                        // break leaves only the switch, so this arm acts like the continue in the
                        // other arms.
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
            // The test is strictly greater: with expectedFaceCount 9, a count of 9 passes and 10
            // warns. Each map value must be a CubeCountProperty or the cast throws.
            if (((Number) ((CubeCountProperty) ((zb.j_2) ((ec.e_2) entry.getValue()))).getCount()).intValue() > expectedFaceCount && alertState.b) {
                nb.y_2.M0(activity, new StringBuilder().append("Rubik's cube has only ").append(expectedFaceCount).append(" ").append(name).append(" faces. Please check the cube again and rescan that face.").toString());
                // Clearing the shared flag keeps later colours in this loop, and later runs,
                // silent until something sets it again.
                alertState.b = false;
            }
        }
        // The labels are refreshed even when a warning was shown.
        activity.getBinding().redCountText.setText(String.valueOf(activity.redCount));
        activity.getBinding().whiteCountText.setText(String.valueOf(activity.whiteCount));
        activity.getBinding().greenCountText.setText(String.valueOf(activity.greenCount));
        activity.getBinding().orangeCountText.setText(String.valueOf(activity.orangeCount));
        activity.getBinding().yellowCountText.setText(String.valueOf(activity.yellowCount));
        activity.getBinding().blueCountText.setText(String.valueOf(activity.blueCount));
        return nb.Unit.INSTANCE;
    }
}
