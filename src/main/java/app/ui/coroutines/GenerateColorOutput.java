/*
 * Converts each entry of the static ScannerActivity.faceStates into two values at the same index:
 * a letter string in the activity's scramble array and a single face letter in faceColors. When
 * the whole loop finishes, it calls ScannerActivity.moveOnNextScreen. An exception anywhere in the
 * loop is logged under the "Scan" tag instead, and the navigation is skipped. It runs without
 * suspending and returns Unit.
 */
package app.ui.coroutines;

import com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity;

import app.model.CubeStickers;
import app.ads2.AppLogger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GenerateColorOutput extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScannerActivity this$0;

    public GenerateColorOutput(ScannerActivity scannerActivity, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = scannerActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new GenerateColorOutput(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GenerateColorOutput) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            int i = 0;
            // i pairs each face state with the slot at the same position in scramble and
            // faceColors. If faceStates holds more entries than those arrays, the write throws and
            // lands in the catch below.
            for (Object obj2 : ScannerActivity.faceStates) {
                ScannerActivity scannerActivity = this.this$0;
                // i can only turn negative after integer overflow. In that case throwIndexOverflow
                // throws and the catch below logs it.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                CubeStickers cubeStickers = (CubeStickers) obj2;
                // colorLetter is applied to fields a through i in that order, and the nine results
                // are concatenated into this slot, replacing whatever it held.
                scannerActivity.scramble[i] = ScannerActivity.colorLetter(scannerActivity, cubeStickers.a) + ScannerActivity.colorLetter(scannerActivity, cubeStickers.b) + ScannerActivity.colorLetter(scannerActivity, cubeStickers.c) + ScannerActivity.colorLetter(scannerActivity, cubeStickers.d) + ScannerActivity.colorLetter(scannerActivity, cubeStickers.e) + ScannerActivity.colorLetter(scannerActivity, cubeStickers.f) + ScannerActivity.colorLetter(scannerActivity, cubeStickers.g) + ScannerActivity.colorLetter(scannerActivity, cubeStickers.h) + ScannerActivity.colorLetter(scannerActivity, cubeStickers.i);
                // The center sticker names the face.
                switch (cubeStickers.e) {
                    // Codes 1 to 6 map to R, W, G, O, Y and B in that order. Any other value, such
                    // as 0, stores 'n', the same letter ScannerLayoutInflater uses when it resets
                    // scramble. For example, a code of 3 stores 'G'.
                    case 1:
                        scannerActivity.faceColors[i] = 'R';
                        break;
                    case 2:
                        scannerActivity.faceColors[i] = 'W';
                        break;
                    case 3:
                        scannerActivity.faceColors[i] = 'G';
                        break;
                    case 4:
                        scannerActivity.faceColors[i] = 'O';
                        break;
                    case 5:
                        scannerActivity.faceColors[i] = 'Y';
                        break;
                    case 6:
                        scannerActivity.faceColors[i] = 'B';
                        break;
                    default:
                        scannerActivity.faceColors[i] = 'n';
                        break;
                }
                i++;
            }
            // Reached only when the loop ends without throwing. A failure partway through leaves
            // the earlier slots already overwritten.
            ScannerActivity.moveOnNextScreen(this.this$0);
        } catch (Exception e) {
            AppLogger.logError("generateColorOutput: ", e.getLocalizedMessage(), "Scan");
        }
        return Unit.INSTANCE;
    }
}
