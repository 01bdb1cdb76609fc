/*
 * Connects a PicFragment to views in its inflated layout. The constructor finds the recycler list
 * and the refresh layout by id and stores them in the fragment's fields, and unbind sets those
 * fields back to null. Each binding can be unbound once; a second call finds no target and throws.
 */
package com.example.yiqiexa.view.frag.file;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PicFragment_ViewBinding implements Unbinder {
  private PicFragment target;

  public PicFragment_ViewBinding(PicFragment target, View source) {
    this.target = target;

    target.frg_exa_data_pic = Utils.findRequiredViewAsType(source, R.id.frg_exa_data_pic, "field 'frg_exa_data_pic'", RecyclerView.class);
    target.refreshlayout_exa_data_pic_recycler = Utils.findRequiredViewAsType(source, R.id.refreshlayout_exa_data_pic_recycler, "field 'refreshlayout_exa_data_pic_recycler'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    PicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frg_exa_data_pic = null;
    target.refreshlayout_exa_data_pic_recycler = null;
  }
}
