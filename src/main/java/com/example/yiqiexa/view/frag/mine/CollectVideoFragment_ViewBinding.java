/*
 * ButterKnife binder that fills CollectVideoFragment's RecyclerView field from the inflated layout
 * and clears it again on unbind.
 */
package com.example.yiqiexa.view.frag.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

public class CollectVideoFragment_ViewBinding implements Unbinder {
  private CollectVideoFragment target;

  public CollectVideoFragment_ViewBinding(CollectVideoFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a RecyclerView.
    target.frg_exa_data_video = Utils.findRequiredViewAsType(source, R.id.frg_exa_data_video, "field 'frg_exa_data_video'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CollectVideoFragment target = this.target;
    // A second unbind throws; target is nulled first so the binder stops referencing the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frg_exa_data_video = null;
  }
}
