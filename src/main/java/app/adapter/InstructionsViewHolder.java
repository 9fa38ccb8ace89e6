/*
 * Keeps an instructions page's data binding so the adapter can reach its views directly, with the
 * binding's root as the item view.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemInstructionsCrouselBinding;

public final class InstructionsViewHolder extends RecyclerView.ViewHolder {
    public final ItemInstructionsCrouselBinding binding;

    public InstructionsViewHolder(ItemInstructionsCrouselBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
