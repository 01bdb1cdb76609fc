/*
 * Connects ExaBaoMingAct to its layout for ButterKnife. The constructor finds each required view
 * in the source view, casts it into the matching activity field, and wires the back and code
 * buttons to onViewClicked through debouncing listeners. It keeps those two clicked views so that
 * unbind can detach their listeners. unbind nulls the activity fields and may run only once.
 */
package com.example.yiqiexa.view.act.exa;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ExaBaoMingAct_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as spent.
   */
  private ExaBaoMingAct target;

  private View actSecondTitleBackView;

  private View actSecondExaDataCollectView;

  @UiThread
  public ExaBaoMingAct_ViewBinding(ExaBaoMingAct target) {
    // Binds against the whole window's decor view, so the activity layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaBaoMingAct_ViewBinding(final ExaBaoMingAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.act_second_title_back, "field 'act_second_title_back' and method 'onViewClicked'");
    target.act_second_title_back = Utils.castView(view, R.id.act_second_title_back, "field 'act_second_title_back'", ImageView.class);
    actSecondTitleBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_second_title_text = Utils.findRequiredViewAsType(source, R.id.act_second_title_text, "field 'act_second_title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_second_exa_data_collect, "field 'act_second_exa_data_collect' and method 'onViewClicked'");
    target.act_second_exa_data_collect = Utils.castView(view, R.id.act_second_exa_data_collect, "field 'act_second_exa_data_collect'", TextView.class);
    actSecondExaDataCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_second_exa_baoming_recycler = Utils.findRequiredViewAsType(source, R.id.act_second_exa_baoming_recycler, "field 'act_second_exa_baoming_recycler'", RecyclerView.class);
    target.refreshlayout_exa_baoming_recycler = Utils.findRequiredViewAsType(source, R.id.refreshlayout_exa_baoming_recycler, "field 'refreshlayout_exa_baoming_recycler'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaBaoMingAct target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_second_title_back = null;
    target.act_second_title_text = null;
    target.act_second_exa_data_collect = null;
    target.act_second_exa_baoming_recycler = null;
    target.refreshlayout_exa_baoming_recycler = null;

    // Listeners are removed before the views are dropped, so the views stop referring to the
    // activity.
    actSecondTitleBackView.setOnClickListener(null);
    actSecondTitleBackView = null;
    actSecondExaDataCollectView.setOnClickListener(null);
    actSecondExaDataCollectView = null;
  }
}
