/*
 * Coroutine body that locks the step controls on the show-moves screen and then advances the cube
 * view by one move. It runs once without suspending and returns Unit.
 */
package app.ui.coroutines;

import android.widget.LinearLayout;

import com.talrevio.rubik_cube_solver.presentation.activity.ShowMovesActivity;

import app.databinding.ShowMovesBinding;
import app.session.AppSession;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Locks move navigation: it shows both disable overlays, turns off next and previous, then plays
 * the cube view's next move. ShowMovesPlayState reverses the first three steps.
 */
public final class ShowMovesDisableControls extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShowMovesActivity this$0;

    public ShowMovesDisableControls(ShowMovesActivity showMovesActivity, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = showMovesActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ShowMovesDisableControls(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope and keeps only the continuation. invoke then runs the new
        // copy's body with Unit as its resumed value.
        return ((ShowMovesDisableControls) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // One binding lookup serves the overlay and button changes; the final call fetches the
        // binding again.
        ShowMovesBinding binding = this.this$0.getBinding();
        LinearLayout linearLayout = binding.disableNext;
        AppSession.show(linearLayout);
        LinearLayout linearLayout2 = binding.disablePrevious;
        AppSession.show(linearLayout2);
        binding.nextButton.setEnabled(false);
        binding.previousButton.setEnabled(false);
        // playNextMove is called only after both buttons are disabled, so no next or previous
        // press can start while this move begins. Nothing in this class enables them again.
        this.this$0.getBinding().myCubeView.playNextMove();
        return Unit.INSTANCE;
    }
}
