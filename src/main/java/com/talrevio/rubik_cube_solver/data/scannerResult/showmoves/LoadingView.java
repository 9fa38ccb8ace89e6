package com.talrevio.rubik_cube_solver.data.scannerResult.showmoves;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** The cover shown over the show-moves screen until its content is ready; dismiss() takes it away. */
public final class LoadingView extends LinearLayout {
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void dismiss() {
        setVisibility(View.GONE);
    }
}
