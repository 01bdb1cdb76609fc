/*
 * Connects ExaZhiNanAct's bound fields to views found by id under a root view. Clicks on the back
 * arrow, the major label and the level label go to its onViewClicked through debouncing listeners
 * that drop rapid repeats. Those three clickable views are also kept here so unbind can detach
 * their listeners. unbind then nulls the activity's fields and this object's references, and a
 * second call throws.
 */
package com.example.yiqiexa.view.act.exa;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

public class ExaZhiNanAct_ViewBinding implements Unbinder {
  private ExaZhiNanAct target;

  private View actThirdTitleBackView;

  private View actThirdZhinanMajorView;

  private View actThirdZhinanLevelView;

  public ExaZhiNanAct_ViewBinding(ExaZhiNanAct target) {
    // With no explicit root, lookups search the activity window's decor view, which covers the
    // whole screen.
    this(target, target.getWindow().getDecorView());
  }

  public ExaZhiNanAct_ViewBinding(final ExaZhiNanAct target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with an error naming the quoted field and method, rather than
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.act_third_title_back, "field 'act_third_title_back' and method 'onViewClicked'");
    target.act_third_title_back = Utils.castView(view, R.id.act_third_title_back, "field 'act_third_title_back'", ImageView.class);
    // Kept only so unbind can remove this listener later.
    actThirdTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_third_title_text = Utils.findRequiredViewAsType(source, R.id.act_third_title_text, "field 'act_third_title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_third_zhinan_major, "field 'act_third_zhinan_major' and method 'onViewClicked'");
    target.act_third_zhinan_major = Utils.castView(view, R.id.act_third_zhinan_major, "field 'act_third_zhinan_major'", TextView.class);
    actThirdZhinanMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_third_zhinan_level, "field 'act_third_zhinan_level' and method 'onViewClicked'");
    target.act_third_zhinan_level = Utils.castView(view, R.id.act_third_zhinan_level, "field 'act_third_zhinan_level'", TextView.class);
    actThirdZhinanLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.examWebView = Utils.findRequiredViewAsType(source, R.id.examWebView, "field 'examWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    ExaZhiNanAct target = this.target;
    // Nulling target first makes a repeated unbind fail at once instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_third_title_back = null;
    target.act_third_title_text = null;
    target.act_third_zhinan_major = null;
    target.act_third_zhinan_level = null;
    target.examWebView = null;

    // Each listener refers to the activity through target, so removing it drops that reference
    // from the view.
    actThirdTitleBackView.setOnClickListener(null);
    actThirdTitleBackView = null;
    actThirdZhinanMajorView.setOnClickListener(null);
    actThirdZhinanMajorView = null;
    actThirdZhinanLevelView.setOnClickListener(null);
    actThirdZhinanLevelView = null;
  }
}
