package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.InstructionsAction;
import app.databinding.ItemInstructionsCrouselBinding;
import app.instruction.InstructionsItem;

import b1.h_2;

import com.rubikscube.cubesolver.speedcube.R;

import java.util.ArrayList;

/**
 * Pages of instruction items, each with a title, a description and up to three optional icons.
 */
public final class InstructionsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList items;
    public final yb.a_2 listener;

    public InstructionsAdapter(Context context, ArrayList items, InstructionsAction listener) {
        lb.a_2.a0(context, "context");
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    // Shows the icon when a resource is given, otherwise hides the view.
    public final void bindIcon(Integer num, ImageView imageView) {
        if (num != null) {
            // 0 is View.VISIBLE, needed because a recycled view may have been hidden for an
            // earlier item.
            imageView.setVisibility(0);
            imageView.setImageDrawable(h_2.getDrawable(this.context, num.intValue()));
        } else {
            // 8 is View.GONE, so a missing icon takes no space instead of leaving a blank gap.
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
        lb.a_2.a0(instructionsViewHolder, "holder");
        ArrayList items = this.items;
        // The position comes from RecyclerView and stays below getItemCount, which is
        // items.size().
        Object object = items.get(i);
        lb.a_2.Z(object, "get(...)");
        final InstructionsItem instructionsItem = (InstructionsItem) object;
        ItemInstructionsCrouselBinding itemInstructionsCrouselBinding = instructionsViewHolder.binding;
        itemInstructionsCrouselBinding.titleTv.setText(instructionsItem.title);
        itemInstructionsCrouselBinding.descriptionTv.setText(instructionsItem.description);
        ImageView imageView = itemInstructionsCrouselBinding.cubeImg;
        lb.a_2.Z(imageView, "cubeImg");
        bindIcon(instructionsItem.cubeImage, imageView);
        ImageView imageView2 = itemInstructionsCrouselBinding.multicubesImg;
        lb.a_2.Z(imageView2, "multicubesImg");
        bindIcon(instructionsItem.multicubesImage, imageView2);
        ImageView imageView3 = itemInstructionsCrouselBinding.selectColorImg;
        lb.a_2.Z(imageView3, "selectColorImg");
        bindIcon(instructionsItem.selectColorImage, imageView3);
        View view = itemInstructionsCrouselBinding.nextBtn;
        // The last page hides its next button. With a single item, the only page has none.
        if (i == items.size() - 1) {
            view.setVisibility(8);
        } else {
            view.setVisibility(0);
        }
        // Set on every bind because recycled holders still carry the listener from their previous
        // page.
        view.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 8));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        lb.a_2.a0(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int state = ItemInstructionsCrouselBinding.state;
        DataBinderMapperImpl mapper = x1.b_2.a;
        boolean flag = x1.e_2.j;
        // attachToRoot is false because RecyclerView adds the row itself, but the parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.item_instructions_crousel, viewGroup, false);
        ItemInstructionsCrouselBinding itemInstructionsCrouselBinding = (ItemInstructionsCrouselBinding) x1.b_2.a.b(view);
        lb.a_2.Z(itemInstructionsCrouselBinding, "inflate(...)");
        return new InstructionsViewHolder(itemInstructionsCrouselBinding);
    }
}
