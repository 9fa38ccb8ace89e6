/*
 * Coroutine body that starts the splash flow. It decides whether to request a splash interstitial,
 * ties the load outcome to the adLoaded flag and schedules the next step six seconds later. The
 * two SplashLayoutBinder callbacks set or clear adLoaded. The delayed SplashStepRunnable reads the
 * flag to either show the ad or reveal the start button. The body never suspends.
 */
package app.ui.coroutines;

import app.ads.AdManager;
import app.ads.InterstitialLoadCallbackInvoker;
import app.ads.PrefKey;
import app.di.AppContainer;
import app.utils.Utils2;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.talrevio.rubik_cube_solver.di.myApplication.MyApplication;
import com.talrevio.rubik_cube_solver.presentation.activity.SplashActivity;
import com.rubikscube.cubesolver.speedcube.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SplashStartupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public SplashStartupTask(SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SplashStartupTask(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SplashStartupTask task = (SplashStartupTask) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int defaultValue = SplashActivity.DEFAULT_VALUE;
        SplashActivity splashActivity = activity;
        splashActivity.getClass();
        MyApplication myApplication = MyApplication.instance;
        // The ad manager comes from the shared app container, and its preferences supply the
        // ads-free check below.
        AdManager adManager = AppContainer.get().getAdManager();
        // Mode 1 marks the ad as loaded, and mode 2 marks it as not loaded.
        SplashLayoutBinder onLoaded = new SplashLayoutBinder(splashActivity, 1);
        SplashLayoutBinder onFailed = new SplashLayoutBinder(splashActivity, 2);
        PrefKey premiumKey = PrefKey.IS_APP_PREMIUM;
        // Only load the splash interstitial for users without the ads-free purchase and with a connection
        if (!adManager.preferences.preferences.getBoolean("IS_APP_ADS_FREE", false)) {
            if (Utils2.isNetworkAvailable(splashActivity)) {
                // The invoker is given the ad manager and both callbacks.
                InterstitialLoadCallbackInvoker callback = new InterstitialLoadCallbackInvoker(adManager, onLoaded, onFailed);
                // The ad unit ID comes from a string resource, and AdManager builds the request.
                InterstitialAd.load(splashActivity, splashActivity.getString(R.string.ADMOB_INTER_SPLASH), AdManager.buildAdRequest(), callback);
            } else {
                // With no network, no request is made and adLoaded is cleared at once.
                onFailed.invoke();
            }
        } else {
            // Ads-free users also get adLoaded cleared, so the later step goes to the start
            // button.
            onFailed.invoke();
        }
        // Posted on every path, so the next step runs about 6000 ms later whether or not the load
        // has finished. That step reads adLoaded as it stands at that moment.
        splashActivity.handler.postDelayed(new SplashStepRunnable(splashActivity, 0), 6000);
        return Unit.INSTANCE;
    }
}
