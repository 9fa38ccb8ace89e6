/*
 * Binds one page of the instructions carousel: the constructor takes an already inflated page root
 * and finds its title, description, three images and next control by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rubikscube.cubesolver.speedcube.R;

/**
 * Binding of item_instructions_crousel, one instructions page.
 */
public class ItemInstructionsCrouselBinding extends ViewDataBinding {
    public final TextView titleTv;
    public final TextView descriptionTv;
    public final ImageView cubeImg;
    public final ImageView multicubesImg;
    public final ImageView selectColorImg;
    public final View nextBtn;

    /**
     * Passes no binding component and zero local fields to ViewDataBinding, so no observable
     * variables are tracked; views are found once here, and an id absent from root leaves its
     * field null.
     */
    public ItemInstructionsCrouselBinding(View root) {
        super(null, root, 0);
        this.titleTv = root.findViewById(R.id.titleTv);
        this.descriptionTv = root.findViewById(R.id.descriptionTv);
        this.cubeImg = root.findViewById(R.id.cubeImg);
        this.multicubesImg = root.findViewById(R.id.multicubesImg);
        this.selectColorImg = root.findViewById(R.id.selectColorImg);
        this.nextBtn = root.findViewById(R.id.nextBtn);
    }
}
