/*
 * Binds ExaBeforeFragment's three @BindView fields to views found in the inflated layout, and
 * clears them again when unbind runs.
 */
package com.example.yiqiexa.view.frag.exa;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ExaBeforeFragment_ViewBinding implements Unbinder {
  private ExaBeforeFragment target;

  public ExaBeforeFragment_ViewBinding(ExaBeforeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so binding
    // fails at once.
    target.frg_exa_before_rl = Utils.findRequiredViewAsType(source, R.id.frg_exa_before_rl, "field 'frg_exa_before_rl'", RecyclerView.class);
    target.frg_exa_before_empty = Utils.findRequiredViewAsType(source, R.id.frg_exa_before_empty, "field 'frg_exa_before_empty'", TextView.class);
    target.refreshlayout_exa_before_recycler = Utils.findRequiredViewAsType(source, R.id.refreshlayout_exa_before_recycler, "field 'refreshlayout_exa_before_recycler'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaBeforeFragment target = this.target;
    // unbind works once; a null target means the bindings are already cleared, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frg_exa_before_rl = null;
    target.frg_exa_before_empty = null;
    target.refreshlayout_exa_before_recycler = null;
  }
}
