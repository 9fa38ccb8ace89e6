/*
 * Shows a short toast on the game activity saying the cube is already solved; the body never
 * suspends and returns Unit.
 */
package app.ui.coroutines;

import android.widget.Toast;

import com.talrevio.rubik_cube_solver.presentation.activity.GameMoveGLActivity;

public final class SolvedToastCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final GameMoveGLActivity activity;

    public SolvedToastCoroutine(GameMoveGLActivity gameMoveGLActivity, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = gameMoveGLActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new SolvedToastCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs its body at once.
        return ((SolvedToastCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The message is a hard-coded string, not a string resource; duration 0 is
        // Toast.LENGTH_SHORT, and showing a toast needs a thread with a Looper.
        Toast.makeText(this.activity, "Cube is Already Solved", 0).show();
        return kotlin.Unit.INSTANCE;
    }
}
