package app.session;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.rubikscube.cubesolver.speedcube.R;

import java.util.Locale;
import java.util.WeakHashMap;

import app.ads.AdLoadingDialog;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.reflect.KClass;

/**
 * App-wide UI helpers and the counters the dashboard keeps for the whole process.
 */
public final class AppSession {
    /** Dashboard taps that count towards the interstitial shown on every third one. */
    public static int clickCount;
    /** Dashboard resumes that count towards the premium screen on every fifth one. */
    public static int premiumPromptCounter;
    /** Dashboard resumes that count towards the rating sheet on every fifth one. */
    public static int ratingPromptCounter;

    private static final WeakHashMap<Fragment, OnBackPressedCallback> backActions = new WeakHashMap<>();

    private AppSession() {
    }

    /** Colours the status and navigation bars with the given colour resource. */
    public static void setupSystemBars(Activity activity, Context context, int colorRes) {
        int color = ContextCompat.getColor(context, colorRes);
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
        window.setNavigationBarColor(color);
    }

    public static void setSystemBarColor(Activity activity, Context context, int colorRes) {
        setupSystemBars(activity, context, colorRes);
    }

    /**
     * launch as Kotlin's launch$default: bit 1 of defaults drops the context for the scope's own, bit 2 the
     * start (always the default here). A lifecycleScope runs the block at once on the main thread.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        CoroutineContext used = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, used, CoroutineStart.DEFAULT, block);
    }

    public static Job launchCoroutine(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return launch(scope, context, block, defaults);
    }

    public static void cancelJob(Job job) {
        if (job != null) {
            job.cancel(null);
        }
    }

    public static void cancel(Job job) {
        cancelJob(job);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Keeps a view from taking a second tap for the given time. */
    public static void lockViewFor(Activity activity, View view, long millis) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), millis);
    }

    public static void preventDoubleClick(Activity activity, View view, long millis) {
        lockViewFor(activity, view, millis);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** A message with one OK button that runs onOk; it cannot be dismissed otherwise. */
    public static void showAlertDialog(Activity activity, String message, Function0 onOk) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onOk.invoke())
                .show();
    }

    public static void showDialog(Activity activity, String message, Function0 onOk) {
        showAlertDialog(activity, message, onOk);
    }

    /**
     * The "no free attempts left" dialog: premium runs onPremium; the ad choice runs onReward after the
     * rewarded ad.
     */
    public static void showLimitDialog(Context context, Activity owner, Activity activity, Function0 onPremium, Function0 onReward) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.limit_reached)
                .setPositiveButton(R.string.buy_premium, (dialog, which) -> onPremium.invoke())
                .setNegativeButton(R.string.watch_ad, (dialog, which) -> AdLoadingDialog.showAdLoadingDialog(context, activity, onReward))
                .show();
    }

    public static void ensurePermissions(Context context, Activity owner, Activity activity, Function0 onPremium, Function0 onReward) {
        showLimitDialog(context, owner, activity, onPremium, onReward);
    }

    /** Runs action on back while the fragment's view is shown; a new call replaces the fragment's earlier one. */
    public static void registerFragmentAction(Fragment fragment, Function0 action) {
        OnBackPressedCallback previous = backActions.remove(fragment);
        if (previous != null) {
            previous.remove();
        }
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                action.invoke();
            }
        };
        fragment.requireActivity().getOnBackPressedDispatcher().addCallback(fragment.getViewLifecycleOwner(), callback);
        backActions.put(fragment, callback);
    }

    /** Opens the app's store listing to rate it. */
    public static void rateApp(Fragment fragment) {
        Context context = fragment.requireContext();
        fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
    }

    /** Seconds as mm:ss. */
    public static String formatTime(Context context, int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** A Kotlin class reference's Java class. */
    public static <T> Class<T> javaClassOf(KClass<T> kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    /** Fails with a ClassCastException unless the object is a function of the given arity. */
    public static Object checkFunctionArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
