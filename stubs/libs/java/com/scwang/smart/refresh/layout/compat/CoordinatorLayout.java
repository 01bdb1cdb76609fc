// Stand-in for the design-library CoordinatorLayout that SmartRefreshLayout's remapped DesignUtil checks for.
package com.scwang.smart.refresh.layout.compat;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
