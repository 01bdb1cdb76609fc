// Stand-in for the design-library AppBarLayout that SmartRefreshLayout's remapped DesignUtil checks for: none is used, so it never scrolls.
package com.scwang.smart.refresh.layout.compat;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout layout, int offset);
    }

    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }

    public int getTotalScrollRange() {
        return 0;
    }
}
