package app.bindingfactory;

import android.app.Activity;
import android.view.View;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.rubikscube.cubesolver.speedcube.R;

import app.databinding.RateUsBottomSheetBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy binding initializers, picked by kind. Kind 12: the rating sheet's binding (owner a Fragment);
 * kind 11: the scanner's correction sheet (owner a Fragment); kind 7: the premium screen (owner an Activity).
 */
public final class DispatchingLambda extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;

    public DispatchingLambda(Object owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 12: {
                View root = ((Fragment) owner).getLayoutInflater().inflate(R.layout.rate_us_bottom_sheet, null, false);
                return RateUsBottomSheetBinding.bind(root);
            }
            case 11:
                return app.databinding.CorrectionFragmentBinding.inflate(((Fragment) owner).getLayoutInflater(), null);
            case 7:
                return app.databinding.PremiumBinding.inflate(((Activity) owner).getLayoutInflater());
            default:
                throw new IllegalArgumentException("No binding for kind " + kind);
        }
    }
}
