// Stand-in for Banner 1.x (com.youth.banner), which no reachable registry serves: told the 1-based position of a tapped page.
package com.youth.banner.listener;

@Deprecated
public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
