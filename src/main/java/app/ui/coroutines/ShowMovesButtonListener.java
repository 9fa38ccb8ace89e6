/*
 * Handles the step, autoplay and pause buttons of the move-playback screen, choosing the action by
 * the index fixed at construction. Before starting playback work, each stepping action cancels the
 * activity's current job if active. It then puts a fresh Job in the activity's job field and
 * launches a coroutine with that Job in the lifecycle scope. Only the coroutine started last keeps
 * running, and it also ends with the activity's lifecycle. Pause does not cancel anything; it only
 * raises stepPending and swaps the play and pause buttons.
 */
package app.ui.coroutines;

import android.view.View;
import android.widget.ImageView;

import com.talrevio.rubik_cube_solver.presentation.activity.ShowMovesActivity;

import androidx.lifecycle.LifecycleOwnerKt;

import app.databinding.ShowMovesBinding;
import app.session.AppSession;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class ShowMovesButtonListener implements View.OnClickListener {
    public final ShowMovesActivity activity;
    /**
     * 0 steps back, 1 steps forward, 2 starts autoplay, any other value pauses.
     */
    public final int index;

    public ShowMovesButtonListener(ShowMovesActivity showMovesActivity, int index) {
        this.index = index;
        this.activity = showMovesActivity;
    }

    @Override
    public final void onClick(View view) {
        final ShowMovesActivity showMovesActivity = this.activity;
        switch (index) {
            case 0: {
                String[] labels = ShowMovesActivity.labels;
                Intrinsics.checkNotNullParameter(showMovesActivity, "this$0");
                Intrinsics.checkNotNull(view);
                AppSession.lockViewFor(showMovesActivity, view, 2000L);
                // Cancels a running step or autoplay first, so two coroutines never animate moves
                // at once from these buttons.
                if (showMovesActivity.job.isActive()) {
                    AppSession.cancelJob(showMovesActivity.job);
                }
                // A new Job replaces the cancelled one, because a cancelled Job cannot parent new
                // coroutines.
                showMovesActivity.job = JobKt.Job(null);
                AppSession.launchCoroutine(LifecycleOwnerKt.getLifecycleScope(showMovesActivity), showMovesActivity.job, (Function2) (scope, c) -> ShowMovesPreviousStep.showMovesPreviousStep(showMovesActivity, (Continuation) c), 2);
                return;
            }
            case 1: {
                String[] labels = ShowMovesActivity.labels;
                Intrinsics.checkNotNullParameter(showMovesActivity, "this$0");
                Intrinsics.checkNotNull(view);
                AppSession.lockViewFor(showMovesActivity, view, 2000L);
                if (showMovesActivity.job.isActive()) {
                    AppSession.cancelJob(showMovesActivity.job);
                }
                showMovesActivity.job = JobKt.Job(null);
                AppSession.launchCoroutine(LifecycleOwnerKt.getLifecycleScope(showMovesActivity), showMovesActivity.job, (Function2) (scope, c) -> ShowMovesCoroutine.ShowMovesCoroutine(showMovesActivity, (Continuation) c), 2);
                return;
            }
            case 2: {
                String[] labels = ShowMovesActivity.labels;
                Intrinsics.checkNotNullParameter(showMovesActivity, "this$0");
                ShowMovesBinding binding = showMovesActivity.getBinding();
                // Autoplay covers the next and previous buttons with visible overlays and disables
                // them, so manual steps cannot mix with autoplay.
                View disableNext = binding.disableNext;
                Intrinsics.checkNotNullExpressionValue(disableNext, "disbleNext");
                disableNext.setVisibility(0);
                View disablePrevious = binding.disablePrevious;
                Intrinsics.checkNotNullExpressionValue(disablePrevious, "disablePrevious");
                disablePrevious.setVisibility(0);
                binding.nextButton.setEnabled(false);
                binding.previousButton.setEnabled(false);
                Intrinsics.checkNotNull(view);
                AppSession.lockViewFor(showMovesActivity, view, 3000L);
                View pause = showMovesActivity.getBinding().pauseButton;
                Intrinsics.checkNotNullExpressionValue(pause, "pause");
                pause.setVisibility(0);
                ImageView play = showMovesActivity.getBinding().playButton;
                Intrinsics.checkNotNullExpressionValue(play, "play");
                AppSession.hide(play);
                if (showMovesActivity.job.isActive()) {
                    AppSession.cancelJob(showMovesActivity.job);
                }
                showMovesActivity.job = JobKt.Job(null);
                AppSession.showToast(showMovesActivity, "Starting Auto Play");
                // Autoplay runs on Dispatchers.Default, unlike the single steps, which use the
                // lifecycle scope's own dispatcher. Cancelling the job stops it all the same.
                AppSession.launchCoroutine(LifecycleOwnerKt.getLifecycleScope(showMovesActivity), showMovesActivity.job.plus(Dispatchers.getDefault()), (Function2) (scope, c) -> ShowMovesAutoPlay.showMovesAutoPlay(showMovesActivity, (Continuation) c), 2);
                return;
            }
            default: {
                String[] labels = ShowMovesActivity.labels;
                Intrinsics.checkNotNullParameter(showMovesActivity, "this$0");
                Intrinsics.checkNotNull(view);
                AppSession.lockViewFor(showMovesActivity, view, 3000L);
                View play = showMovesActivity.getBinding().playButton;
                Intrinsics.checkNotNullExpressionValue(play, "play");
                play.setVisibility(0);
                ImageView pause = showMovesActivity.getBinding().pauseButton;
                Intrinsics.checkNotNullExpressionValue(pause, "pause");
                AppSession.hide(pause);
                // Pause only raises stepPending and swaps the buttons back; the autoplay job is
                // left running, and the flag is read elsewhere.
                showMovesActivity.stepPending = true;
                return;
            }
        }
    }
}
