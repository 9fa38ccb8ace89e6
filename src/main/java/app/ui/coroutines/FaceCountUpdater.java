/*
 * Tallies scanned sticker values into six counters on ScannerActivity, warns when a color's count
 * passes the expected number, and writes the six counters to their labels. It is a Kotlin suspend
 * lambda of arity two: invoke builds a fresh copy through create with the given continuation and
 * runs invokeSuspend at once. invokeSuspend finishes without suspending and returns Unit. The
 * count map, the expected number and the shared alert flag are captured at construction and
 * carried into every copy.
 */
package app.ui.coroutines;

import com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import app.model.CubeStickers;
import app.session.AppSession;

public final class FaceCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Map from a key name to a CubeCountProperty whose count is compared against expectedFaces.
     */
    public final Map faceCounts;

    public final ScannerActivity activity;
    public final int expectedFaces;
    /**
     * Held by reference, so the false written below is visible to the code that created this
     * coroutine.
     */
    public final Ref.BooleanRef alertState;

    public FaceCountUpdater(Map faceCounts, ScannerActivity activity, int i, Ref.BooleanRef booleanFlag, Continuation continuation) {
        super(2, continuation);
        this.faceCounts = faceCounts;
        this.activity = activity;
        this.expectedFaces = i;
        this.alertState = booleanFlag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FaceCountUpdater(this.faceCounts, this.activity, this.expectedFaces, this.alertState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FaceCountUpdater) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in holds a failure; invoke always passes Unit, so this
        // path continues.
        ResultKt.throwOnFailure(obj);
        // Reads the static faceStates list on ScannerActivity. The counters are added to whatever
        // the activity fields already hold, since nothing here sets them to zero.
        Iterator<CubeStickers> it = ScannerActivity.faceStates.iterator();
        while (true) {
            ScannerActivity mainActivity = activity;
            // Count how many stickers of each color were scanned
            while (it.hasNext()) {
                CubeStickers state = it.next();
                for (Iterator<Integer> it2 = Arrays.asList(
                        new Integer(state.a),
                        new Integer(state.b),
                        new Integer(state.c),
                        new Integer(state.d),
                        new Integer(state.e),
                        new Integer(state.f),
                        new Integer(state.g),
                        new Integer(state.h),
                        new Integer(state.i)
                ).iterator(); it2.hasNext(); ) {
                    int i2 = it2.next();
                    // Values 1 to 6 each bump one counter and anything else is skipped. For
                    // example, the nine values 1,1,1,2,2,3,4,5,7 add 3 to nextCount, 2 to
                    // rotationX, and 1 each to rotationY, rotationZ and flipCount, with nothing
                    // for the 7.
                    switch (i2) {
                        case 1:
                            mainActivity.nextCount++;
                            break;
                        case 2:
                            mainActivity.rotationX++;
                            break;
                        case 3:
                            mainActivity.rotationY++;
                            break;
                        case 4:
                            mainActivity.rotationZ++;
                            break;
                        case 5:
                            int i4 = mainActivity.flipCount + 1;
                            mainActivity.flipCount = i4;
                            break;
                        case 6:
                            int i3 = mainActivity.turnCount + 1;
                            mainActivity.turnCount = i3;
                            break;
                        default:
                            activity.getClass();
                            break;
                    }
                }
            }
            // The message is shown only while alertState.element is true and then clears it. Later
            // entries, and later runs sharing the flag, stay silent until it is set true again.
            Iterator it3 = faceCounts.entrySet().iterator();
            while (true) {
                while (it3.hasNext()) {
                    Map.Entry entry = (Map.Entry) it3.next();
                    String keyName = (String) entry.getKey();
                    int countValue = ((Number) ((CubeCountProperty) entry.getValue()).getCount()).intValue();
                    int removedValue = expectedFaces;
                    // The test is strictly greater: with expectedFaces 9, a count of 9 passes and
                    // 10 triggers the message, which quotes 9 and the entry's key.
                    if (countValue > removedValue && alertState.element) {
                        AppSession.showMessage(activity, "Rubik's cube has only " + removedValue + ' ' + keyName + " faces. Please check the cube again and rescan that face.");
                        alertState.element = false;
                    }
                }

                // Labels are filled in the same order as the value codes, so code 1 goes to
                // firstColorCount and code 6 to sixthColorCount.
                mainActivity.getBinding().firstColorCount.setText(String.valueOf(mainActivity.nextCount));
                mainActivity.getBinding().secondColorCount.setText(String.valueOf(mainActivity.rotationX));
                mainActivity.getBinding().thirdColorCount.setText(String.valueOf(mainActivity.rotationY));
                mainActivity.getBinding().fourthColorCount.setText(String.valueOf(mainActivity.rotationZ));
                mainActivity.getBinding().fifthColorCount.setText(String.valueOf(mainActivity.flipCount));
                mainActivity.getBinding().sixthColorCount.setText(String.valueOf(mainActivity.turnCount));
                return Unit.INSTANCE;
            }
        }
    }
}
