/*
 * ButterKnife binding for StuCertListAct. The constructor finds each annotated view under the
 * given root, assigns it to the activity's field, and gives the back and add views debouncing
 * click listeners that call onViewClicked. unbind() reverses this once; a second call throws
 * IllegalStateException.
 */
package com.example.yiqiexa.view.act.mine;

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

public class StuCertListAct_ViewBinding implements Unbinder {
  private StuCertListAct target;

  /**
   * Kept, like the field below, so unbind() can remove the click listener it set.
   */
  private View actSecondTitleBackView;

  private View actSecondExaZhengshuAddListAddView;

  @UiThread
  public StuCertListAct_ViewBinding(StuCertListAct target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuCertListAct_ViewBinding(final StuCertListAct target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error thrown when the view is missing from the
    // layout.
    target.act_second_title_text = Utils.findRequiredViewAsType(source, R.id.act_second_title_text, "field 'act_second_title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_second_title_back, "field 'act_second_title_back' and method 'onViewClicked'");
    target.act_second_title_back = Utils.castView(view, R.id.act_second_title_back, "field 'act_second_title_back'", ImageView.class);
    actSecondTitleBackView = view;
    // DebouncingOnClickListener drops clicks that come right after one it has just handled, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_second_exa_zhengshu_add_bg = Utils.findRequiredViewAsType(source, R.id.act_second_exa_zhengshu_add_bg, "field 'act_second_exa_zhengshu_add_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.act_second_exa_zhengshu_add_list_add, "field 'act_second_exa_zhengshu_add_list_add' and method 'onViewClicked'");
    target.act_second_exa_zhengshu_add_list_add = Utils.castView(view, R.id.act_second_exa_zhengshu_add_list_add, "field 'act_second_exa_zhengshu_add_list_add'", ImageView.class);
    actSecondExaZhengshuAddListAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_second_exa_zhengshu_add_list = Utils.findRequiredViewAsType(source, R.id.act_second_exa_zhengshu_add_list, "field 'act_second_exa_zhengshu_add_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuCertListAct target = this.target;
    // Clearing the target first makes any later unbind() call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_second_title_text = null;
    target.act_second_title_back = null;
    target.act_second_exa_zhengshu_add_bg = null;
    target.act_second_exa_zhengshu_add_list_add = null;
    target.act_second_exa_zhengshu_add_list = null;

    // Removing the listeners stops the views from holding on to the activity through the click
    // callbacks.
    actSecondTitleBackView.setOnClickListener(null);
    actSecondTitleBackView = null;
    actSecondExaZhengshuAddListAddView.setOnClickListener(null);
    actSecondExaZhengshuAddListAddView = null;
  }
}
