/*
 * Shows cube items as rows with a label, an image and a crown badge. Row contents are diffed off
 * the main thread by an AsyncListDiffer using CubeDiffCallback. Rows are built by looking up each
 * child view by ID and wrapping them in ItemPlayCubeBinding. Binding sets the text and image,
 * decides crown visibility from the label and two stored flags, and installs a ClickHandler that
 * reports the row index.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;

import com.airbnb.lottie.LottieAnimationView;
import com.talrevio.rubik_cube_solver.di.myApplication.MyApplication;
import com.rubikscube.cubesolver.speedcube.R;

import app.ads.PrefKey;
import app.ads.PreferencesStore;

import app.binding.ItemPlayCubeBinding;

import model.CubeItem;

import app.di.AppContainer;

import app.diff.CubeDiffCallback;

import app.session.AppSession;
import app.utils.Utils2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The cube list lives in the differ's current list, not in a field of this adapter. Count and binding both read it
 * there.
 */
public final class PlayCubeAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final AsyncListDiffer differ;
    /**
     * Optional callback that receives the clicked row index; when it is null, clicks are ignored.
     * ClickHandler reads it at click time, so setting it after binding still takes effect.
     */
    public Function1 itemClickListener;

    public PlayCubeAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        CubeDiffCallback diffCallback = new CubeDiffCallback();
        // The differ is given this adapter so that, once a new list has been diffed, it can post
        // insert, remove and change notifications to it.
        this.differ = new AsyncListDiffer(this, diffCallback);
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PlayCubeViewHolder playViewHolder = (PlayCubeViewHolder) holder;
        Intrinsics.checkNotNullParameter(playViewHolder, "holder");
        ItemPlayCubeBinding binding = playViewHolder.binding;
        TextView textView = (TextView) binding.cubeTv;
        AsyncListDiffer differ = this.differ;
        textView.setText(((CubeItem) differ.getCurrentList().get(i)).label);
        // The first three cube sizes are free, the rest show the crown unless unlocked.
        if (Intrinsics.areEqual(((CubeItem) differ.getCurrentList().get(i)).label, "2x2x2") || Intrinsics.areEqual(((CubeItem) differ.getCurrentList().get(i)).label, "3x3x3") || Intrinsics.areEqual(((CubeItem) differ.getCurrentList().get(i)).label, "4x4x4")) {
            ImageView imageView = (ImageView) binding.proCrown;
            Intrinsics.checkNotNullExpressionValue(imageView, "proCrown");
            AppSession.hide(imageView);
        } else {
            MyApplication myApplication = MyApplication.instance;
            PreferencesStore preferencesStore = AppContainer.getApp().getPreferencesStore();
            PrefKey prefKey = PrefKey.IS_APP_PREMIUM;
            // Premium status hides the crown for every other size. Otherwise the cubes-unlock flag
            // is checked next. Both flags default to false when they are absent.
            if (preferencesStore.preferences.getBoolean("IS_APP_PREMIUM", false)) {
                ImageView imageView2 = (ImageView) binding.proCrown;
                Intrinsics.checkNotNullExpressionValue(imageView2, "proCrown");
                AppSession.hide(imageView2);
            } else {
                PreferencesStore preferencesStore2 = AppContainer.getApp().getPreferencesStore();
                PrefKey prefKey2 = PrefKey.IS_APP_PREMIUM;
                if (preferencesStore2.preferences.getBoolean("IS_CUBES_UNLOCK", false)) {
                    ImageView imageView3 = (ImageView) binding.proCrown;
                    Intrinsics.checkNotNullExpressionValue(imageView3, "proCrown");
                    AppSession.hide(imageView3);
                } else {
                    View imageView4 = (ImageView) binding.proCrown;
                    Intrinsics.checkNotNullExpressionValue(imageView4, "proCrown");
                    // 0 is View.VISIBLE, reached only when the label is none of the three listed
                    // and both stored flags are false.
                    imageView4.setVisibility(0);
                }
            }
        }
        // The image comes from the item's imageRes. The root's click handler captures index i as
        // bound, with kind 0 routing it to itemClickListener.
        binding.cubeIv.setImageResource(((CubeItem) differ.getCurrentList().get(i)).imageRes);
        ((ConstraintLayout) binding.root).setOnClickListener(new ClickHandler(i, 0, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with this adapter's context and left unattached, because RecyclerView attaches
        // item views itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_play_cube, parent, false);
        // missingId tracks the view being looked up, so a null lookup makes the exception below
        // name that exact ID. Lookups run in the order backBtn, cube_iv, cube_tv,
        // lottieAnimationView2, pro_crown and stop at the first missing view.
        int missingId = R.id.backBtn;
        ImageView backBtn = (ImageView) Utils2.findChildViewById(R.id.backBtn, view);
        if (backBtn != null) {
            missingId = R.id.cube_iv;
            ImageView cubeIv = (ImageView) Utils2.findChildViewById(R.id.cube_iv, view);
            if (cubeIv != null) {
                missingId = R.id.cube_tv;
                TextView cubeTv = (TextView) Utils2.findChildViewById(R.id.cube_tv, view);
                if (cubeTv != null) {
                    missingId = R.id.lottieAnimationView2;
                    LottieAnimationView lottieView = (LottieAnimationView) Utils2.findChildViewById(R.id.lottieAnimationView2, view);
                    if (lottieView != null) {
                        missingId = R.id.pro_crown;
                        ImageView proCrown = (ImageView) Utils2.findChildViewById(R.id.pro_crown, view);
                        if (proCrown != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            ItemPlayCubeBinding binding = new ItemPlayCubeBinding(layout, backBtn, cubeIv, cubeTv, lottieView, proCrown);
                            return new PlayCubeViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a missing cube_tv puts that ID's
        // resource name into the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
