/*
 * Turns the sticker grids of a CubeViewActivity into solver input, runs the solver and reacts to
 * its answer. A loop fills the activity's faceCodes with one string per face, built from nine
 * sticker codes, and faceChars with one character per face chosen from the centre colour. Both
 * arrays are then logged, copied and passed to Utils2.solveCube. An empty answer and an answer
 * containing "Error" each show a dialog whose action is a CubeViewInitializer that clears the
 * faces; any other answer opens ShowMovesActivity with both arrays and uses up one free attempt.
 */
package app.ui.coroutines;

import android.content.Intent;
import android.util.Log;

import com.talrevio.rubik_cube_solver.di.myApplication.MyApplication;
import com.talrevio.rubik_cube_solver.presentation.activity.CubeViewActivity;
import com.talrevio.rubik_cube_solver.presentation.activity.ShowMovesActivity;

import java.util.Iterator;
import java.util.Map;

import app.ads.PrefKey;
import app.session.AppSession;
import app.di.AppContainer;
import app.model.CubeStickers;
import app.utils.Utils2;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ColorOutputCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CubeViewActivity activity;

    public ColorOutputCoroutine(CubeViewActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ColorOutputCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ColorOutputCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);

        CubeViewActivity cubeView = activity;
        Iterator iterator = cubeView.faceStates.iterator();

        // index is raised before the face is handled, so the current face's zero-based slot is
        // index - 1; for the third face, index goes from 2 to 3 and the slot is 2.
        int index = 0;
        while (iterator.hasNext()) {
            Object value = iterator.next();
            int i;

            index = (i = index) + 1;

            // i only goes negative if the counter wrapped past Integer.MAX_VALUE, and
            // throwIndexOverflow reports that with an exception.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            CubeStickers stickerState = (CubeStickers) value;

            // faceCodes and faceChars need a slot for every entry in faceStates, or the stores
            // below throw ArrayIndexOutOfBoundsException.
            String[] configurazione = cubeView.faceCodes;
            i = index - 1;
            String topLeftCode = CubeViewActivity.colorLetter(cubeView, stickerState.a);
            String topCode = CubeViewActivity.colorLetter(cubeView, stickerState.b);
            String topRightCode = CubeViewActivity.colorLetter(cubeView, stickerState.c);
            String leftCode = CubeViewActivity.colorLetter(cubeView, stickerState.d);
            String centerCode = CubeViewActivity.colorLetter(cubeView, stickerState.e);
            String rightCode = CubeViewActivity.colorLetter(cubeView, stickerState.f);
            String bottomLeftCode = CubeViewActivity.colorLetter(cubeView, stickerState.g);
            String bottomCode = CubeViewActivity.colorLetter(cubeView, stickerState.h);
            String bottomRightCode = CubeViewActivity.colorLetter(cubeView, stickerState.i);
            // The nine codes are joined in field order a to i, giving the face's entry in
            // faceCodes.
            String numberString = topLeftCode + topCode + topRightCode + leftCode + centerCode
                    + rightCode + bottomLeftCode + bottomCode + bottomRightCode;

            configurazione[i] = numberString;

            // The centre sticker's colour decides the face letter.
            int faceColor = stickerState.e;
            int n;

            // Each centre value from 1 to 6 gives its own character code; any other value,
            // including 0 or a negative number, takes the default code, so an unexpected centre
            // still yields a character instead of failing.
            switch (faceColor) {
                case 1:
                    n = 82;
                    break;
                case 2:
                    n = 87;
                    break;
                case 3:
                    n = 71;
                    break;
                case 4:
                    n = 79;
                    break;
                case 5:
                    n = 89;
                    break;
                case 6:
                    n = 66;
                    break;
                default:
                    n = 110;
            }

            cubeView.faceChars[i] = (char) n;
        }

        String[] faceCodes = cubeView.faceCodes;
        // Both logs read indices 0 to 5, so faceCodes and faceChars must each hold at least six
        // entries.
        Log.d(cubeView.logTag, "generateColorOutput:Faces  " +
                faceCodes[0] + " " + faceCodes[1] + "," + faceCodes[2] + "," + faceCodes[3] + "," + faceCodes[4] + "," + faceCodes[5]
        );
        Log.d(cubeView.logTag, "generateColorOutput:Sides  " +
                cubeView.faceChars[0] + " " + cubeView.faceChars[1] + "," + cubeView.faceChars[2] + "," + cubeView.faceChars[3] + "," + cubeView.faceChars[4] + "," + cubeView.faceChars[5]
        );

        // The loop copies faceCodes element by element into a new array of the same length, so the
        // solver gets an array apart from the one the activity keeps, though the strings inside
        // are shared.
        String[] cubeSequence = new String[cubeView.faceCodes.length];

        int j = 0;
        while (j < cubeSequence.length) {
            String line = cubeView.faceCodes[j];

            cubeSequence[j] = line;
            j += 1;
        }

        String numberString = Utils2.solveCube(cubeSequence, cubeView.faceChars);

        Log.d("faccia", numberString);

        // Keys are the characters '1' to '8', looked up as Character, which matches the char that
        // last() returns below.
        Map solverErrorMessages = MapsKt.mapOf(new Pair[]{
                new Pair(Character.valueOf('1'), "There are not exactly nine squares of each color!"),
                new Pair(Character.valueOf('2'), "Not all 12 edges exist exactly once!"),
                new Pair(Character.valueOf('3'), "Flip error: One edge has to be flipped!"),
                new Pair(Character.valueOf('4'), "Not all 8 corners exist exactly once!"),
                new Pair(Character.valueOf('5'), "Twist error: One corner has to be twisted!"),
                new Pair(Character.valueOf('6'), "Parity error: Two corners or two edges have to be exchanged!"),
                new Pair(Character.valueOf('7'), "No solution exists for the given maximum move number!"),
                new Pair(Character.valueOf('8'), "Timeout, no solution found within given maximum time!")
        });

        // An empty solver answer counts as an already solved cube; the dialog's action is kind 3,
        // which clears the faces and recreates the activity.
        if (numberString.length() == 0) {
            AppSession.showDialog(
                    cubeView,
                    "Cube already solved! Scramble the cube and Fill again.",
                    new CubeViewInitializer(cubeView, 3)
            );
        } else if (StringsKt.contains(numberString, "Error", false)) {
            // The last character of the solver's error text is the error code.
            String s = (String) solverErrorMessages.get(StringsKt.last(numberString));

            // Example: an answer ending in '5' maps to the twist message, while a last character
            // outside '1' to '8' finds no entry and falls back to "Unknown error". The "Error"
            // test is case-sensitive because ignoreCase is false.
            if (s == null) {
                s = "Unknown error";
            }

            // Kind 4 reaches the default branch of performAction(), which clears the faces in the
            // same way as kind 3.
            AppSession.showDialog(
                    cubeView,
                    s.concat("\nFill again to continue."),
                    new CubeViewInitializer(cubeView, 4)
            );
        } else {
            Intent intent = new Intent(cubeView, ShowMovesActivity.class);
            intent.putExtra("configurazione", cubeView.faceCodes);
            intent.putExtra("colori_facce", cubeView.faceChars);

            MyApplication application = MyApplication.instance;

            // Stores one less than freeAttemptsLeft under MANUAL_LIMIT before the next screen
            // opens; with 3 attempts left, 2 is saved. The field itself is left as it was.
            AppContainer.getInstance().getPreferences().setInt(PrefKey.MANUAL_LIMIT, cubeView.freeAttemptsLeft - 1);
            cubeView.startActivity(intent);
        }

        return Unit.INSTANCE;
    }
}
