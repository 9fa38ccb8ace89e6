/*
 * Builds the dashboard screen from a lazily created view binding and wires seven click targets to
 * DashboardClickListener instances that differ only by an index. It also fills a native ad slot
 * unless the ads-free preference is set. Permission requests go through a launcher registered at
 * construction, and its results reach ActivityResultHandler. Each resume registers a fragment
 * action with AppSession and advances static session counters that decide when PremiumActivity
 * opens and when the rating dialog shows.
 */
package com.talrevio.rubik_cube_solver.presentation.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.talrevio.rubik_cube_solver.presentation.activity.PremiumActivity;
import com.rubikscube.cubesolver.speedcube.R;

import app.databinding.FragmentDashboardBinding;

import app.ads.AdManager;
import app.ads.AdMediaType;
import app.ads.BannerShimmerListener;
import app.ads.PrefKey;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.clicks.DashboardClickListener;
import app.clicks.DashboardViewBinder;

import app.session.AppSession;

import app.solver.ui.RatingDialogFragment;

import app.ads2.NativeAdLoadHandler;

import handlers.ActivityResultHandler;

import app.di.AppContainer;

public final class DashboardFragment extends Fragment {
    public static final int REQUEST_CODE = 0;

    /**
     * Kotlin lazy builds the binding on the first getValue call in onCreateView and returns the
     * same instance afterwards. Index 0 selects DashboardViewBinder's behaviour here, apart from
     * the 1 passed in onResume.
     */
    public final Lazy binding = LazyKt.lazy(new DashboardViewBinder(this, 0));
    public final ActivityResultLauncher activityLauncher;

    public DashboardFragment() {
        // Android requires registration before the fragment is created, which is why it happens in
        // the constructor. The launcher requests several runtime permissions at once and passes
        // the resulting permission-to-granted map to ActivityResultHandler with index 4.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultHandler(this, 4));
        this.activityLauncher = registerForActivityResult;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Every getValue returns the one cached binding, so all seven listeners below attach to
        // the same view tree.
        Lazy bindingLazy = this.binding;
        ((FragmentDashboardBinding) bindingLazy.getValue()).f.setOnClickListener(new DashboardClickListener(this, 0));
        ((FragmentDashboardBinding) bindingLazy.getValue()).g.setOnClickListener(new DashboardClickListener(this, 1));
        ((FragmentDashboardBinding) bindingLazy.getValue()).h.setOnClickListener(new DashboardClickListener(this, 2));
        ((FragmentDashboardBinding) bindingLazy.getValue()).c.setOnClickListener(new DashboardClickListener(this, 3));
        ((FragmentDashboardBinding) bindingLazy.getValue()).k.setOnClickListener(new DashboardClickListener(this, 4));
        ((FragmentDashboardBinding) bindingLazy.getValue()).i.setOnClickListener(new DashboardClickListener(this, 5));
        ((FragmentDashboardBinding) bindingLazy.getValue()).e.setOnClickListener(new DashboardClickListener(this, 6));
        // The app-wide AdManager supplies the preference store checked below, and its static
        // helper builds the ad request.
        AdManager adManager = AppContainer.get().adManager();
        FragmentActivity activity = requireActivity();
        View shimmerContainer = ((FragmentDashboardBinding) bindingLazy.getValue()).b;
        AdMediaType adMediaType = AdMediaType.NOMEDIA_MEDIUM;
        String adUnitId = getString(R.string.ADMOB_NATIVE_WITHOUT_MEDIA_V2);
        ShimmerFrameLayout shimmerLayout = ((FragmentDashboardBinding) bindingLazy.getValue()).j;
        PrefKey prefKey = PrefKey.IS_APP_PREMIUM;
        // Ads-free users get the container hidden (8 is View.GONE, so it takes no layout space),
        // and no ad request is sent.
        if (adManager.appPreferences.preferences.getBoolean("IS_APP_ADS_FREE", false)) {
            shimmerContainer.setVisibility(8);
        } else {
            // The shimmer runs while the ad loads. BannerShimmerListener gets the load callbacks
            // with this same shimmerLayout, and NativeAdLoadHandler gets the loaded native ad with
            // the activity, container, media type and manager.
            shimmerLayout.startShimmer();
            AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);
            builder.forNativeAd(new NativeAdLoadHandler(adMediaType, activity, shimmerContainer, adManager));
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            builder.withNativeAdOptions(nativeAdOptions);
            AdLoader adLoader = builder.withAdListener(new BannerShimmerListener(adManager, shimmerLayout)).build();
            adLoader.loadAd(AdManager.buildAdRequest());
        }
        // The binding's root is returned as the fragment's view.
        ConstraintLayout constraintLayout = ((FragmentDashboardBinding) bindingLazy.getValue()).a;
        return constraintLayout;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This registration runs on every resume, using the binder's index 1.
        AppSession.registerFragmentAction(this, new DashboardViewBinder(this, 1));
        // Every fifth resume offers the premium screen to non-premium users
        AppSession.premiumPromptCounter++;
        // The counter is a static AppSession field, so it keeps counting across fragment instances
        // in the process. After the increment, 5, 10, 15 and so on pass this test, and premium
        // users still see nothing.
        if (AppSession.premiumPromptCounter % 5 == 0) {
            PrefKey prefKey = PrefKey.IS_APP_PREMIUM;
            if (!AppContainer.get().appPreferences().preferences.getBoolean("IS_APP_PREMIUM", false)) {
                startActivity(new Intent(requireContext(), PremiumActivity.class));
            }
        }
        PrefKey prefKey2 = PrefKey.IS_APP_PREMIUM;
        // The rating counter advances only while SHOW_RATING_DIALOG reads false, so once that flag
        // is true the dialog stops appearing. Before then, every fifth such resume shows it on the
        // child fragment manager.
        if (!AppContainer.get().appPreferences().preferences.getBoolean("SHOW_RATING_DIALOG", false)) {
            AppSession.ratingPromptCounter++;
            if (AppSession.ratingPromptCounter % 5 == 0) {
                RatingDialogFragment ratingDialogFragment = new RatingDialogFragment();
                ratingDialogFragment.show(getChildFragmentManager(), ratingDialogFragment.getTag());
            }
        }
    }
}
