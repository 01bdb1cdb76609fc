/*
 * Finds DocFragment's RecyclerView and RefreshLayout by id under the given root view and assigns
 * them to its fields. unbind sets those fields back to null.
 */
package com.example.yiqiexa.view.frag.file;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class DocFragment_ViewBinding implements Unbinder {
  private DocFragment target;

  public DocFragment_ViewBinding(DocFragment target, View source) {
    // The target is stored so unbind can reach its fields.
    this.target = target;

    target.frg_exa_data_doc = Utils.findRequiredViewAsType(source, R.id.frg_exa_data_doc, "field 'frg_exa_data_doc'", RecyclerView.class);
    target.refreshlayout_exa_data_doc_recycler = Utils.findRequiredViewAsType(source, R.id.refreshlayout_exa_data_doc_recycler, "field 'refreshlayout_exa_data_doc_recycler'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    DocFragment target = this.target;
    // After the first unbind, target is null, so a repeat call throws instead of clearing anything
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frg_exa_data_doc = null;
    target.refreshlayout_exa_data_doc_recycler = null;
  }
}
