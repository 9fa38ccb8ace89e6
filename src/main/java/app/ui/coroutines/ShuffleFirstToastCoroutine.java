/*
 * Shows a short toast on the game activity saying the cube is already solved and asking for a
 * shuffle, then returns Unit without suspending.
 */
package app.ui.coroutines;

import android.widget.Toast;

import com.talrevio.rubik_cube_solver.presentation.activity.GameMoveGLActivity;

public final class ShuffleFirstToastCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final GameMoveGLActivity activity;

    public ShuffleFirstToastCoroutine(GameMoveGLActivity gameMoveGLActivity, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = gameMoveGLActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        // A fresh instance for each run, bound to the same activity.
        return new ShuffleFirstToastCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShuffleFirstToastCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Duration 0 is Toast.LENGTH_SHORT, and the text is a fixed string rather than a resource,
        // so it is not translated. Toast.makeText needs a thread with a Looper, so this must run
        // on such a thread, normally the main one.
        Toast.makeText(this.activity, "Cube already solved!.Please shuffle cube", 0).show();
        return kotlin.Unit.INSTANCE;
    }
}
