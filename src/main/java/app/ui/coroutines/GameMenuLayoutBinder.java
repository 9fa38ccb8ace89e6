/*
 * Game menu callback with two jobs, chosen by mode. Mode 0 inflates the menu layout, checks that
 * four child views exist and returns a binding built from the root, the back button and the cube
 * list. Other modes return Unit after runAction runs. Mode 1 opens the premium screen, and any
 * other mode starts a billing purchase flow for the "all_cubes" product.
 */
package app.ui.coroutines;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityGameMenuBinding;
import app.di.AppContainer;
import app.utils.Utils2;

import com.talrevio.rubik_cube_solver.di.myApplication.MyApplication;
import com.talrevio.rubik_cube_solver.presentation.activity.GameMenuActivity;
import com.talrevio.rubik_cube_solver.presentation.activity.PremiumActivity;
import com.rubikscube.cubesolver.speedcube.R;

public final class GameMenuLayoutBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final GameMenuActivity activity;

    public GameMenuLayoutBinder(GameMenuActivity gameMenuActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = gameMenuActivity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int mode = this.mode;
        GameMenuActivity gameMenuActivity = activity;
        switch (mode) {
            case 0:
                // Inflated with no parent, so the root comes back detached and is cast to
                // RelativeLayout for the binding.
                View inflate = gameMenuActivity.getLayoutInflater().inflate(R.layout.activity_game_menu, null, false);
                // viewId always holds the ID being looked up, so a failed lookup leaves it
                // pointing at the missing view for the exception message.
                int viewId = R.id.backBtn;
                ImageView imageView = (ImageView) Utils2.findChildViewById(R.id.backBtn, inflate);
                if (imageView != null) {
                    viewId = R.id.cubeRV;
                    RecyclerView recyclerView = (RecyclerView) Utils2.findChildViewById(R.id.cubeRV, inflate);
                    if (recyclerView != null) {
                        viewId = R.id.layoutTop;
                        // The top layout and textView3 must exist, but the binding does not keep
                        // them.
                        if (((LinearLayout) Utils2.findChildViewById(R.id.layoutTop, inflate)) != null) {
                            viewId = R.id.textView3;
                            if (((TextView) Utils2.findChildViewById(R.id.textView3, inflate)) != null) {
                                return new ActivityGameMenuBinding((RelativeLayout) inflate, imageView, recyclerView);
                            }
                        }
                    }
                }
                // Reached when any lookup returns null; with cubeRV missing, for example, the
                // message carries that resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
            case 1:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    /**
     * invoke never calls this with mode 0. A direct call with mode 0 would take the default branch
     * and start the purchase flow.
     */
    public final void runAction() {
        int mode = this.mode;
        GameMenuActivity gameMenuActivity = activity;
        switch (mode) {
            case 1:
                gameMenuActivity.startActivity(new Intent(gameMenuActivity, PremiumActivity.class));
                return;
            default:
                MyApplication myApplication = MyApplication.instance;
                // Goes through the shared container's billing manager, with the activity as host.
                AppContainer.get().getBillingManager().launchPurchaseFlow(gameMenuActivity, "all_cubes");
                return;
        }
    }
}
