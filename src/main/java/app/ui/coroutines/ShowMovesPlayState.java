/*
 * Coroutine body that makes the play button visible and hides the pause button on the show-moves
 * screen. It also hides both disable overlays and re-enables the next and previous buttons,
 * undoing the lock set by ShowMovesDisableControls. It never suspends.
 */
package app.ui.coroutines;

import android.widget.ImageView;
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

public final class ShowMovesPlayState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShowMovesActivity this$0;

    public ShowMovesPlayState(ShowMovesActivity showMovesActivity, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = showMovesActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ShowMovesPlayState(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowMovesPlayState) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Play and pause are switched together, and each change fetches the binding again.
        ImageView imageView = this.this$0.getBinding().playButton;
        AppSession.show(imageView);
        ImageView imageView2 = this.this$0.getBinding().pauseButton;
        AppSession.hide(imageView2);
        // A single binding lookup serves the four overlay and button changes that follow.
        ShowMovesBinding binding = this.this$0.getBinding();
        LinearLayout linearLayout = binding.disableNext;
        AppSession.hide(linearLayout);
        LinearLayout linearLayout2 = binding.disablePrevious;
        AppSession.hide(linearLayout2);
        // Buttons are re-enabled after the overlays are hidden, leaving both step controls usable
        // once this body returns.
        binding.nextButton.setEnabled(true);
        binding.previousButton.setEnabled(true);
        // The coroutine's result is the ShowMovesBinding itself, not Unit, so anything reading the
        // result gets the binding.
        return binding;
    }
}
