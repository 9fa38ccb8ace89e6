/*
 * Builds and shows the end-of-challenge dialog over the timer challenge activity, with its content
 * picked by the success flag. The body runs in one step with no suspension point and returns Unit.
 * Window setup comes first, then the success or failure content, then the two button listeners,
 * and show is called last. Any exception while building is printed and dropped, so the dialog just
 * does not appear.
 */
package app.ui.coroutines;

import app.session.AppSession;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.talrevio.rubik_cube_solver.presentation.activity.TimerChallengeActivity;
import com.rubikscube.cubesolver.speedcube.R;
import app.analytics.AnalyticsLogger;

public final class ChallengeResultDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TimerChallengeActivity activity;
    public final boolean success;

    /**
     * The 2 passed to super is the lambda's arity: a scope and a continuation.
     */
    public ChallengeResultDialogCoroutine(TimerChallengeActivity timerChallengeActivity, boolean z, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = timerChallengeActivity;
        this.success = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        // Each run gets a fresh instance carrying the same activity and flag, so no state is
        // shared between launches.
        return new ChallengeResultDialogCoroutine(this.activity, this.success, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChallengeResultDialogCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result handed in is a failure; since the body never suspends, it only
        // ever sees the first result.
        kotlin.ResultKt.throwOnFailure(obj);
        int i = TimerChallengeActivity.DEFAULT_VALUE;
        TimerChallengeActivity timerChallengeActivity = this.activity;
        try {
            Dialog dialog = new Dialog(timerChallengeActivity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.layout_challenge_result);
            double d = timerChallengeActivity.getResources().getDisplayMetrics().widthPixels;
            // The dialog width is 95% of the screen width, truncated: a screen 1080 px wide gives
            // 1026 px.
            int i2 = (int) (d * 0.95d);
            // Back presses and outside taps do not close it, so the end and resume buttons are the
            // only ways out.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            // getWindow may return null; each window step is then skipped, and the content is
            // still set up.
            if (window != null) {
                window.addFlags(1024);
            }
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawableResource(android.R.color.transparent);
            }
            Window window3 = dialog.getWindow();
            if (window3 != null) {
                // -2 is WRAP_CONTENT, so the height follows the content while the width stays
                // fixed.
                window3.setLayout(i2, -2);
            }
            Window window4 = dialog.getWindow();
            if (window4 != null) {
                window4.addFlags(67108864);
            }
            Window window5 = dialog.getWindow();
            WindowManager.LayoutParams attributes = window5 != null ? window5.getAttributes() : null;
            if (attributes != null) {
                attributes.windowAnimations = R.style.DialogAnimation;
            }
            boolean z = this.success;
            if (z) {
                AnalyticsLogger.logExceptionEvent("SUCCESS_CHALLENGE", "");
                ((LottieAnimationView) dialog.findViewById(R.id.dialog_anim)).setAnimation(R.raw.winner_batches);
                View findViewById = dialog.findViewById(R.id.winner_ic);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                findViewById.setVisibility(0);
                ((TextView) dialog.findViewById(R.id.title)).setText(timerChallengeActivity.getString(R.string.congratulations));
                ((TextView) dialog.findViewById(R.id.resume_tv)).setText("Restart");
                ((TextView) dialog.findViewById(R.id.des)).setText(timerChallengeActivity.getString(R.string.you_have_successfully_solve_the_cube_within_the_given_time));
            } else {
                ((LottieAnimationView) dialog.findViewById(R.id.dialog_anim)).setAnimation(R.raw.cross);
                // On failure the resume label is not set here, so it keeps the layout's text; only
                // success relabels it Restart.
                View findViewById2 = dialog.findViewById(R.id.winner_ic);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                AppSession.hide(findViewById2);
                ((TextView) dialog.findViewById(R.id.title)).setText(timerChallengeActivity.getString(R.string.oops));
                ((TextView) dialog.findViewById(R.id.des)).setText(timerChallengeActivity.getString(R.string.unfortunately_you_are_unable_to_solve_the_cube_within_the_given_time));
            }
            ((RelativeLayout) dialog.findViewById(R.id.end)).setOnClickListener(new DialogButtonClickListener(timerChallengeActivity, dialog, 2));
            ((RelativeLayout) dialog.findViewById(R.id.resume)).setOnClickListener(new ResumeClickListener(dialog, timerChallengeActivity, z));
            // Both buttons have listeners by now: end uses DialogButtonClickListener type 2, which
            // finishes the activity, and resume gets ResumeClickListener with the same flag.
            dialog.show();
        } catch (Exception e) {
            // A view missing from the layout, or of another type, throws through a null
            // dereference or a bad cast; nothing is shown and Unit is still returned.
            e.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }
}
