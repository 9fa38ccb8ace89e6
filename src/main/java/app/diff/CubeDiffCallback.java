package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import model.CubeItem;

/** Menu sizes are the same item when their labels are equal. */
public final class CubeDiffCallback extends DiffUtil.ItemCallback<CubeItem> {
    @Override
    public boolean areItemsTheSame(CubeItem oldItem, CubeItem newItem) {
        return oldItem.label.equals(newItem.label);
    }

    @Override
    public boolean areContentsTheSame(CubeItem oldItem, CubeItem newItem) {
        return oldItem.label.equals(newItem.label) && oldItem.imageRes == newItem.imageRes;
    }
}
