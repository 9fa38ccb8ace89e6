/*
 * Loads one scanned face into ScannerActivity's nine cells. Under a lock on cubeIndices it
 * flattens the index grid row by row and stores the result transposed in the static unusedList. It
 * then maps each stored index through CubeIndexTables.colorIndices and paints cells 1 to 9 through
 * setChildColor. invoke builds a copy via create and runs it without suspending.
 */
package app.ui.coroutines;

import com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity;

import java.io.PrintStream;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.cube.CubeIndexTables;

public final class ScannerFaceLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScannerActivity activity;

    public ScannerFaceLoader(ScannerActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScannerFaceLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ScannerFaceLoader) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScannerActivity mainActivity = activity;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            ArrayList list = new ArrayList();
            int[][] iArr = mainActivity.cubeIndices;
            // The analyzer writes the grid under this lock, so the nine cells come from one frame.
            synchronized (iArr) {
                int length = iArr.length;
                int i = 0;
                while (i < length) {
                    int[] cellIndices = iArr[i];
                    for (int index : cellIndices) {
                        // Each index is also printed to standard output as it is collected.
                        PrintStream printStream = System.out;
                        printStream.println(index);
                        list.add(new Integer(index));
                    }
                    i++;
                }
            }
            // Store the face transposed from row order to column order
            ArrayList arrayList3 = ScannerActivity.unusedList;
            // addAll appends every collected value, and the nine sets then overwrite slots 0 to 8.
            // Slot k takes list element (k mod 3) times 3 plus (k div 3): slot 1 takes element 3,
            // and slot 5 takes element 7.
            arrayList3.addAll(list);
            arrayList3.set(0, list.get(0));
            arrayList3.set(1, list.get(3));
            arrayList3.set(2, list.get(6));
            arrayList3.set(3, list.get(1));
            arrayList3.set(4, list.get(4));
            arrayList3.set(5, list.get(7));
            arrayList3.set(6, list.get(2));
            arrayList3.set(7, list.get(5));
            arrayList3.set(8, list.get(8));
            int i2 = 1;
            while (i2 < 10) {
                int i3 = ScannerActivity.currentColor;
                Object object = ScannerActivity.unusedList.get(i2 - 1);
                // currentColor is set to the table value plus one, so 0 becomes 1. setChildColor
                // is then called for cell i2, which reads slot i2 minus 1.
                ScannerActivity.currentColor = ((Number) CubeIndexTables.colorIndices.get(((Number) object).intValue())).intValue() + 1;
                ScannerActivity.setChildColor(mainActivity, i2);
                i2++;
            }
        } catch (Exception exception) {
            // Faces that fail to load are left as they are
        }
        // If fewer than nine values were collected, list.get fails before any cell is painted. A
        // failure inside the painting loop leaves the earlier cells painted. Either way, Unit is
        // returned.
        return Unit.INSTANCE;
    }
}
