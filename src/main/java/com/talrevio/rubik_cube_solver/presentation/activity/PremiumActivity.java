package com.talrevio.rubik_cube_solver.presentation.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.p_2;

import com.rubikscube.cubesolver.speedcube.R;

import core.AppSession;
import core.LazyValue;

import coroutines.AppDispatchers;

import app.ads.BillingManager;

import databinding.PremiumBinding;

import display.EdgeToEdgeSetup;

import insets.WindowInsetsHandler;

import java.util.WeakHashMap;

import app.bindingfactory.DispatchingLambda;

import app.ads2.AppLogger;

import scheduling.SchedulerDispatcher;

import scopes.LifecycleScopes;

import text.StringUtils;

import app.ui.coroutines.PremiumAnimationCoroutine;
import app.ui.coroutines.PremiumClickListener;
import app.ui.coroutines.PremiumDelayCoroutine;

import util.Lazies;

import views.ViewInsets;
import views.ViewSupport;

/**
 * Premium screen with plan buttons, an animated prompt and a price line built from BillingManager
 * state.
 */
public final class PremiumActivity extends AppCompatActivity {
    public final LazyValue binding;
    public static final int $stable;

    public PremiumActivity() {

        this.binding = Lazies.lazy(new DispatchingLambda(this, 7));
    }

    public final PremiumBinding getBinding() {
        return (PremiumBinding)this.binding.getValue();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content draws behind the system bars, so the insets listener on R.id.main is needed to
        // keep views clear of them.
        EdgeToEdgeSetup.enable(this);
        this.setContentView(this.getBinding().root);
        View view = this.findViewById(R.id.main);
        WindowInsetsHandler listener = new WindowInsetsHandler(10);
        WeakHashMap animatorMap = ViewSupport.animatorMap;
        ViewInsets.setInsetsListener(view, listener);
        Animation animation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.shake);
        p_2 q = LifecycleScopes.lifecycleScope(this);
        SchedulerDispatcher cc = AppDispatchers.dispatcher;
        // Both coroutines are launched in this activity's lifecycle scope on the shared
        // dispatcher. The shake animation is loaded first so it can be passed in.
        AppSession.launch(q,cc, new PremiumAnimationCoroutine(this,animation,null),2);
        AppSession.launch(LifecycleScopes.lifecycleScope(this),cc, new PremiumDelayCoroutine(this,null),2);
        PremiumBinding premiumBinding = this.getBinding();
        // The index passed to each listener tells the shared handler which button was tapped: 0 is
        // close, 1 to 4 are plans.
        premiumBinding.closeButton.setOnClickListener(new PremiumClickListener(this,0));
        premiumBinding.planButton1.setOnClickListener(new PremiumClickListener(this,1));
        premiumBinding.planButton2.setOnClickListener(new PremiumClickListener(this,2));
        premiumBinding.planButton3.setOnClickListener(new PremiumClickListener(this,3));
        premiumBinding.planButton4.setOnClickListener(new PremiumClickListener(this,4));
        try {
            // The "Free" SKU shows the trial layout: currentPrice visible (0 is VISIBLE) and
            // priceMore reads "Then <type>/week".
            if (StringUtils.isEqual(BillingManager.pendingSku, "Free")) {
                this.getBinding();
                View currentPrice = this.getBinding().currentPrice;
                currentPrice.setVisibility(0);
                StringBuilder sb = new StringBuilder();
                sb.append("Then ");
                sb.append(BillingManager.pendingProductType);
                sb.append("/week");
                this.getBinding().priceMore.setText(sb.toString());
            } else {
                View priceMore = this.getBinding().priceMore;
                // 4 is View.INVISIBLE, which hides the text but keeps its space so the layout does
                // not shift.
                priceMore.setVisibility(4);
                // An empty SKU falls back to the fixed weekly price. Otherwise the SKU text is
                // used, e.g. "X" becomes "X/week".
                if (BillingManager.pendingSku.length() == 0) {
                    this.getBinding().currentPrice.setText("$2.99 /week");
                } else {
                    this.getBinding().currentPrice.setText(BillingManager.pendingSku + "/week");
                }
            }

        }
        catch (Exception exception) {
            AppLogger.error("ERROR : ", exception.getLocalizedMessage(), "PRO_ACTIVITY");
        }
    }
    static {
        $stable = 0;
    }
}
