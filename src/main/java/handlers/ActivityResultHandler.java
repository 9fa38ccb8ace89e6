package handlers;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.rubikscube.cubesolver.speedcube.R;
import com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity;
import com.talrevio.rubik_cube_solver.presentation.fragments.DashboardFragment;
import com.willy.ratingbar.BaseRatingBar;

import java.util.Map;

import app.ads.AdManager;
import billing.BillingConnection;
import billing.BillingStatus;
import app.solver.ui.RatingDialogFragment;
import app.ui.coroutines.DialogClickListener;

/**
 * One callback class for several owners, picked by kind. Kind 2: the rewarded ad's reward listener
 * (owner AdManager); the reward's action itself runs when the ad is closed. Kind 4: the dashboard's
 * camera permission result (owner DashboardFragment): granted opens the scanner, refused for good offers
 * the app's settings. Kind 5: the rating sheet's star bar (owner RatingDialogFragment), which keeps the
 * chosen rating. Kind 3: the acknowledgement of a purchase (owner the Purchase), which is logged.
 */
public final class ActivityResultHandler implements OnUserEarnedRewardListener, BaseRatingBar.OnRatingChangeListener,
        ActivityResultCallback<Map<String, Boolean>>, BillingConnection.AcknowledgeCallback {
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
    public void onAcknowledged(BillingStatus result) {
        Log.d("BillingManagerV5", "acknowledgePurchase: " + result.responseCode);
    }

    @Override
    public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        ((RatingDialogFragment) owner).ratingCount = (int) rating;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        DashboardFragment fragment = (DashboardFragment) owner;
        if (Boolean.TRUE.equals(result.get(Manifest.permission.CAMERA))) {
            fragment.startActivity(new Intent(fragment.requireContext(), ScannerActivity.class));
        } else if (!fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            View content = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.dialog_camera_permission, null, false);
            AlertDialog dialog = new AlertDialog.Builder(fragment.requireContext()).setView(content).create();
            content.findViewById(R.id.openSettings).setOnClickListener(new DialogClickListener(fragment, dialog));
            dialog.show();
        }
    }
}
