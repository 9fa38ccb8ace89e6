package handlers;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.willy.ratingbar.BaseRatingBar;

import app.ads.AdManager;
import app.solver.ui.RatingDialogFragment;

/**
 * One callback class for several owners, picked by kind. Kind 2: the rewarded ad's reward listener
 * (owner AdManager); the reward's action itself runs when the ad is closed. Kind 5: the rating sheet's
 * star bar (owner RatingDialogFragment), which keeps the chosen rating.
 */
public final class ActivityResultHandler implements OnUserEarnedRewardListener, BaseRatingBar.OnRatingChangeListener {
    public final Object owner;
    public final int kind;

    public ActivityResultHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        Log.d(((AdManager) owner).tag, "onUserEarnedReward: " + rewardItem.getAmount());
    }

    @Override
    public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        ((RatingDialogFragment) owner).ratingCount = (int) rating;
    }
}
