/*
 * Keeps a cube row's ItemPlayCubeBinding for the adapter and hands its root ConstraintLayout to
 * RecyclerView as the item view.
 */
package app.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemPlayCubeBinding;

public final class PlayCubeViewHolder extends RecyclerView.ViewHolder {
    public final ItemPlayCubeBinding binding;

    public PlayCubeViewHolder(ItemPlayCubeBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
