/*
 * Shows a rating bottom sheet that slides in and out from the bottom. It has a rating bar, five
 * toggle options, a close button and a submit button. The fragment holds the state its listeners
 * share: ratingCount and the five option flags, which ToggleClickListener instances flip and read.
 * Each button gets its own ToggleClickListener, whose action number picks the behavior. A
 * RatingLoader is started with the binding.
 */
package app.solver.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rubikscube.cubesolver.speedcube.R;

import app.bindingfactory.DispatchingLambda;
import app.session.AppSession;
import app.utils.Utils2;
import handlers.ActivityResultHandler;
import app.databinding.RateUsBottomSheetBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class RatingDialogFragment extends BottomSheetDialogFragment {
    public static final int REQUEST_NONE = 0;

    public final Lazy binding = LazyKt.lazy(new DispatchingLambda(this, 12));
    /**
     * Read on submit, where a value above 3 opens the store listing. It starts at 5, so submit
     * takes that path unless something lowers it first.
     */
    public int ratingCount = 5;
    /**
     * Each flag starts false and is toggled by the ToggleClickListener with the matching action, 1
     * to 5.
     */
    public boolean option1Selected;
    public boolean option2Selected;
    public boolean option3Selected;
    public boolean option4Selected;
    public boolean option5Selected;

    public final RateUsBottomSheetBinding getBinding() {
        return (RateUsBottomSheetBinding)binding.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Applies the bottom-sheet theme before the dialog is built.
        this.setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter) {
            return AnimationUtils.loadAnimation(this.getContext(), R.anim.slide_in_bottom);
        } else {
            return AnimationUtils.loadAnimation(this.getContext(), R.anim.slide_out_bottom);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final RateUsBottomSheetBinding rateUs = this.getBinding();
        AppSession.launch(Utils2.lifecycleScope(this), null, new RatingLoader(rateUs, null), 3);
        rateUs.ratingBar.setOnRatingChangeListener(new ActivityResultHandler(this, 5));
        // Action numbers: 0 closes the sheet, 1 to 5 toggle the matching option, and 6 submits.
        this.getBinding().closeButton.setOnClickListener(new ToggleClickListener(this, 0));
        ToggleClickListener option1Listener = new ToggleClickListener(this, 1);
        rateUs.option1Button.setOnClickListener(option1Listener);
        ToggleClickListener option2Listener = new ToggleClickListener(this, 2);
        rateUs.option2Button.setOnClickListener(option2Listener);
        ToggleClickListener option3Listener = new ToggleClickListener(this, 3);
        rateUs.option3Button.setOnClickListener(option3Listener);
        ToggleClickListener option4Listener = new ToggleClickListener(this, 4);
        rateUs.option4Button.setOnClickListener(option4Listener);
        ToggleClickListener option5Listener = new ToggleClickListener(this, 5);
        rateUs.option5Button.setOnClickListener(option5Listener);
        ToggleClickListener submitListener = new ToggleClickListener(this, 6);
        rateUs.submitButton.setOnClickListener(submitListener);
        this.setStyle(0, R.style.CustomBottomSheetDialogTheme);

        ConstraintLayout root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
