/*
 * Binds a list of InstructionsItem entries into carousel pages built with data binding.
 * onCreateViewHolder inflates the page layout and wraps its binding in a holder. onBindViewHolder
 * then fills in the title and description, shows or hides three optional images, and sets up the
 * next button. The list given to the constructor is read directly by index, so the count and the
 * page contents follow whatever it holds at bind time.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.DispatchingClickListener;
import app.databinding.ItemInstructionsCrouselBinding;
import app.instruction.InstructionsItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.rubikscube.cubesolver.speedcube.R;

import java.util.ArrayList;

public final class InstructionsAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Backing list read by index in onBindViewHolder; each element must be an InstructionsItem or
     * the cast there fails.
     */
    public final ArrayList items;
    public final Function0 listener;

    public InstructionsAdapter(Context context, ArrayList items, Function0 listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    // Shows the icon when a resource is given, otherwise hides the view.
    public final void bindIcon(Integer num, ImageView imageView) {
        if (num != null) {
            imageView.setVisibility(0);
            imageView.setImageDrawable(ContextCompat.getDrawable(this.context, num.intValue()));
        } else {
            // 8 is View.GONE, so a null resource removes the image from the layout instead of
            // leaving an empty slot. Both branches set visibility, so a recycled holder never
            // shows the previous page's image.
            imageView.setVisibility(8);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        InstructionsViewHolder instructionsViewHolder = (InstructionsViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(instructionsViewHolder, "holder");
        ArrayList items = this.items;
        Object object = items.get(i);
        Intrinsics.checkNotNullExpressionValue(object, "get(...)");
        final InstructionsItem instructionsItem = (InstructionsItem) object;
        ItemInstructionsCrouselBinding itemInstructionsCrouselBinding = instructionsViewHolder.binding;
        itemInstructionsCrouselBinding.titleTv.setText(instructionsItem.title);
        itemInstructionsCrouselBinding.descriptionTv.setText(instructionsItem.description);
        ImageView imageView = itemInstructionsCrouselBinding.cubeImg;
        Intrinsics.checkNotNullExpressionValue(imageView, "cubeImg");
        bindIcon(instructionsItem.cubeImage, imageView);
        ImageView imageView2 = itemInstructionsCrouselBinding.multicubesImg;
        Intrinsics.checkNotNullExpressionValue(imageView2, "multicubesImg");
        bindIcon(instructionsItem.multicubesImage, imageView2);
        ImageView imageView3 = itemInstructionsCrouselBinding.selectColorImg;
        Intrinsics.checkNotNullExpressionValue(imageView3, "selectColorImg");
        bindIcon(instructionsItem.selectColorImage, imageView3);
        View view = itemInstructionsCrouselBinding.nextBtn;
        // The last page hides the next button: with 3 items, index 2 equals size minus 1 and gets
        // GONE (8), while indexes 0 and 1 get VISIBLE (0). Setting it on both paths keeps recycled
        // holders correct.
        if (i == items.size() - 1) {
            view.setVisibility(8);
        } else {
            view.setVisibility(0);
        }
        // A new listener is set on every bind and replaces the one left on this view by the
        // holder's previous page.
        view.setOnClickListener(new DispatchingClickListener(this, 8));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds item views itself; the parent is still
        // passed so layout params resolve against it.
        ItemInstructionsCrouselBinding itemInstructionsCrouselBinding = DataBindingUtil.inflate(inflater, R.layout.item_instructions_crousel, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemInstructionsCrouselBinding, "inflate(...)");
        return new InstructionsViewHolder(itemInstructionsCrouselBinding);
    }
}
