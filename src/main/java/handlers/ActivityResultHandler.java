package handlers;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.ads.AdManager;

/**
 * One callback class for several owners, picked by kind. Kind 2: the rewarded ad's reward listener
 * (owner AdManager); the reward's action itself runs when the ad is closed.
 */
public final class ActivityResultHandler implements OnUserEarnedRewardListener {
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
}
