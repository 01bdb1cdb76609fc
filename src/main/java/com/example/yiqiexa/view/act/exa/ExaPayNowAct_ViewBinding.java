/*
 * Binds ExaPayNowAct's four view fields by id from its layout. Clicks on the back icon and the pay
 * icon go to onViewClicked through debouncing listeners. Those two clickable views are kept so
 * unbind can remove their listeners; the title text and finish panel are bound without listeners.
 * unbind clears all four fields and works only once.
 */
package com.example.yiqiexa.view.act.exa;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

public class ExaPayNowAct_ViewBinding implements Unbinder {
  private ExaPayNowAct target;

  private View view7f080146;

  private View view7f0801f6;

  @UiThread
  public ExaPayNowAct_ViewBinding(ExaPayNowAct target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaPayNowAct_ViewBinding(final ExaPayNowAct target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id. Otherwise the view is cast to ImageView and kept for
    // listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.act_second_title_back, "field 'act_second_title_back' and method 'onViewClicked'");
    target.act_second_title_back = Utils.castView(view, R.id.act_second_title_back, "field 'act_second_title_back'", ImageView.class);
    view7f080146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_second_title_text = Utils.findRequiredViewAsType(source, R.id.act_second_title_text, "field 'act_second_title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_third_exa_pay_now, "field 'act_third_exa_pay_now' and method 'onViewClicked'");
    target.act_third_exa_pay_now = Utils.castView(view, R.id.act_third_exa_pay_now, "field 'act_third_exa_pay_now'", ImageView.class);
    view7f0801f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound with a type check as RelativeLayout, so a layout that gives this id another view type
    // fails here rather than at the later setVisibility call.
    target.act_third_exa_pay_finish = Utils.findRequiredViewAsType(source, R.id.act_third_exa_pay_finish, "field 'act_third_exa_pay_finish'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaPayNowAct target = this.target;
    // A second unbind reaches this throw, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_second_title_back = null;
    target.act_second_title_text = null;
    target.act_third_exa_pay_now = null;
    target.act_third_exa_pay_finish = null;

    // Detaches both click listeners before dropping the views, so they stop referring to the
    // activity through onViewClicked.
    view7f080146.setOnClickListener(null);
    view7f080146 = null;
    view7f0801f6.setOnClickListener(null);
    view7f0801f6 = null;
  }
}
