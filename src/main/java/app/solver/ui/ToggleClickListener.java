/*
 * Handles taps on every button of RatingDialogFragment, with the action number given at
 * construction choosing the behavior. Actions 1 to 5 flip the matching option flag on the fragment
 * and swap the tapped view's background to show the new state. Action 0 closes the sheet. Any
 * other value, used as 6 for submit, closes the sheet and, for a rating above 3, first opens the
 * store listing.
 */
package app.solver.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.rubikscube.cubesolver.speedcube.R;

import app.ads.PrefKey;
import app.analytics.AnalyticsLogger;
import app.di.AppContainer;

public final class ToggleClickListener implements View.OnClickListener {
    /**
     * 0 is close, 1 to 5 are option toggles, and anything else is submit.
     */
    public final int action;
    /**
     * The fragment whose option flags and ratingCount this listener reads and writes.
     */
    public final RatingDialogFragment owner;

    public ToggleClickListener(RatingDialogFragment ratingDialogFragment, int i) {
        this.action = i;
        this.owner = ratingDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        RatingDialogFragment owner = this.owner;
        switch (this.action) {
            case 0:
                owner.dismiss();
                return;
            case 1:
                // A selected option uses btn_bg and an unselected one uses stroke_btn. Since the
                // flag starts false, the first tap selects the option and the second clears it.
                if (owner.option1Selected) {
                    owner.option1Selected = false;
                    view.setBackgroundResource(R.drawable.stroke_btn);
                } else {
                    owner.option1Selected = true;
                    view.setBackgroundResource(R.drawable.btn_bg);
                }
                return;
            case 2:
                if (owner.option2Selected) {
                    owner.option2Selected = false;
                    view.setBackgroundResource(R.drawable.stroke_btn);
                } else {
                    owner.option2Selected = true;
                    view.setBackgroundResource(R.drawable.btn_bg);
                }
                return;
            case 3:
                if (owner.option3Selected) {
                    owner.option3Selected = false;
                    view.setBackgroundResource(R.drawable.stroke_btn);
                } else {
                    owner.option3Selected = true;
                    view.setBackgroundResource(R.drawable.btn_bg);
                }
                return;
            case 4:
                if (owner.option4Selected) {
                    owner.option4Selected = false;
                    view.setBackgroundResource(R.drawable.stroke_btn);
                } else {
                    owner.option4Selected = true;
                    view.setBackgroundResource(R.drawable.btn_bg);
                }
                return;
            case 5:
                if (owner.option5Selected) {
                    owner.option5Selected = false;
                    view.setBackgroundResource(R.drawable.stroke_btn);
                } else {
                    owner.option5Selected = true;
                    view.setBackgroundResource(R.drawable.btn_bg);
                }
                return;
            default:
                // A high rating sends the user to the store page; otherwise the sheet just closes.
                if (owner.ratingCount > 3) {
                    owner.dismiss();
                    AnalyticsLogger.logEvent("DRAWER_RATTING_ITEM", null);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.rubikscube.cubesolver.speedcube"));
                    owner.startActivity(intent);
                    // Setting this flag is the only stored effect of a high rating here; the other
                    // branch stores nothing.
                    AppContainer.getInstance().getPreferences().setFlag(PrefKey.SHOW_RATING_DIALOG);
                } else {
                    owner.dismiss();
                }
                return;
        }
    }
}
