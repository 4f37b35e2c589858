package com.ralladex.vrmu.live.widget.base;

import android.content.Context;
import android.view.Gravity;

/**
 * Overlay like BaseBottomWindowView whose content sits at the right edge (landscape windows) and
 * slides in from the right.
 */
public class BaseRightWindowView extends BaseBottomWindowView {

    public BaseRightWindowView(Context context) {
        super(context, Gravity.RIGHT);
    }
}
