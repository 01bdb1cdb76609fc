/*
 * Binds ExaAfterFragment's list, empty-text and refresh views by id with a type check. Any missing
 * id or wrong view type makes Utils throw while binding. unbind nulls the three fields once, and a
 * second call throws IllegalStateException.
 */
package com.example.yiqiexa.view.frag.exa;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ExaAfterFragment_ViewBinding implements Unbinder {
  private ExaAfterFragment target;

  public ExaAfterFragment_ViewBinding(ExaAfterFragment target, View source) {
    this.target = target;

    target.frg_exa_after_rl = Utils.findRequiredViewAsType(source, R.id.frg_exa_after_rl, "field 'frg_exa_after_rl'", RecyclerView.class);
    target.frg_exa_after_empty = Utils.findRequiredViewAsType(source, R.id.frg_exa_after_empty, "field 'frg_exa_after_empty'", TextView.class);
    target.refreshlayout_exa_after_recycler = Utils.findRequiredViewAsType(source, R.id.refreshlayout_exa_after_recycler, "field 'refreshlayout_exa_after_recycler'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExaAfterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so calling unbind again fails the check
    // above.
    this.target = null;

    target.frg_exa_after_rl = null;
    target.frg_exa_after_empty = null;
    target.refreshlayout_exa_after_recycler = null;
  }
}
