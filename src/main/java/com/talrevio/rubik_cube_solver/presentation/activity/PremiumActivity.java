/*
 * Runs the premium offer screen. It lays out edge to edge with an insets listener on the root and
 * starts two coroutines on the default dispatcher in the activity's lifecycle scope; only the
 * first is given a shake animation. It also wires five buttons to one click handler by index and
 * fills in the price text. The price layout depends on the static BillingManager.pendingSku: the
 * value Free shows both price lines, while any other value hides the follow-up line and shows a
 * single weekly price. Both coroutines are cancelled along with the lifecycle scope when the
 * activity is destroyed.
 */
package com.talrevio.rubik_cube_solver.presentation.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.rubikscube.cubesolver.speedcube.R;

import app.session.AppSession;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import app.bindingfactory.DispatchingLambda;

import app.ads.BillingManager;

import app.databinding.PremiumBinding;

import insets.WindowInsetsHandler;

import java.util.WeakHashMap;

import app.ads2.AppLogger;

import app.ui.coroutines.PremiumAnimationCoroutine;
import app.ui.coroutines.PremiumClickListener;
import app.ui.coroutines.PremiumDelayCoroutine;

public final class PremiumActivity extends AppCompatActivity {
    public final Lazy binding;
    public static final int $stable;

    public PremiumActivity() {

        // Inflated by DispatchingLambda code 7 on the first getBinding, which onCreate triggers in
        // setContentView.
        this.binding = LazyKt.lazy(new DispatchingLambda(this, 7));
    }

    public final PremiumBinding getBinding() {
        return (PremiumBinding)this.binding.getValue();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enabled before the content is set so the layout draws behind the system bars. The view
        // with id main then receives the insets through WindowInsetsHandler.
        EdgeToEdge.enable(this);
        this.setContentView(this.getBinding().root);
        View view = this.findViewById(R.id.main);
        WindowInsetsHandler listener = new WindowInsetsHandler(10);
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
        Animation animation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.shake);
        LifecycleCoroutineScope q = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher cc = Dispatchers.getDefault();
        // Both jobs run on Dispatchers.Default rather than the main thread and receive the
        // activity itself.
        AppSession.launch(q,cc, (scope, continuation) -> PremiumAnimationCoroutine.PremiumAnimationCoroutine(this,animation,(Continuation) continuation),2);
        AppSession.launch(LifecycleOwnerKt.getLifecycleScope(this),cc, (scope, continuation) -> PremiumDelayCoroutine.PremiumDelayCoroutine(this,(Continuation) continuation),2);
        PremiumBinding premiumBinding = this.getBinding();
        // The index passed to each listener tells the shared handler which button was tapped: 0 is
        // purchase, 1 is close, 2 to 4 are the cancel-subscription, terms and privacy links.
        premiumBinding.closeButton.setOnClickListener(new PremiumClickListener(this,1));
        premiumBinding.planButton1.setOnClickListener(new PremiumClickListener(this,0));
        premiumBinding.planButton2.setOnClickListener(new PremiumClickListener(this,2));
        premiumBinding.planButton3.setOnClickListener(new PremiumClickListener(this,3));
        premiumBinding.planButton4.setOnClickListener(new PremiumClickListener(this,4));
        // Any exception while reading the billing fields or setting text is logged under the
        // PRO_ACTIVITY tag. The screen then stays open with whatever text was set before the
        // failure.
        try {
            // areEqual tolerates null, so a null pendingSku takes the else branch rather than
            // failing at this comparison.
            if (Intrinsics.areEqual(BillingManager.pendingSku, "Free")) {
                this.getBinding();
                View currentPrice = this.getBinding().currentPrice;
                // 0 is VISIBLE, so the primary price line is shown, and the second line reads
                // Then, then pendingProductType, then /week.
                currentPrice.setVisibility(0);
                StringBuilder sb = new StringBuilder();
                sb.append("Then ");
                sb.append(BillingManager.pendingProductType);
                sb.append("/week");
                this.getBinding().priceMore.setText(sb.toString());
            } else {
                View priceMore = this.getBinding().priceMore;
                // 4 is INVISIBLE, which hides the follow-up line but keeps its space in the
                // layout.
                priceMore.setVisibility(4);
                // An empty pendingSku falls back to the fixed $2.99 /week text. Any other value is
                // shown with /week appended.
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
