/*
 * Connects the order-detail screen's views to the fields of DingDanDetailAct and clears those
 * fields again. The constructor looks up each view by id under a root view, checks its type and
 * stores it on the activity. The three ImageViews also get click listeners that all call the
 * activity's onViewClicked. The unbind method reverses this, and it may run only once per
 * instance.
 */
package com.example.yiqiexa.view.act.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

public class DingDanDetailAct_ViewBinding implements Unbinder {
  /**
   * This field is non-null from construction until unbind. Unbind treats null as the "already
   * cleared" marker.
   */
  private DingDanDetailAct target;

  /**
   * Holds the back button so unbind can remove its click listener without looking the view up
   * again. The next two fields do the same for the cancel and pay buttons.
   */
  private View view7f080072;

  private View view7f080066;

  private View view7f080067;

  /**
   * Searches the activity's window decor view. The layout must already be set on the activity,
   * otherwise the required lookups below throw.
   */
  public DingDanDetailAct_ViewBinding(DingDanDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public DingDanDetailAct_ViewBinding(final DingDanDetailAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source. The description string
    // names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.act_dingdan_detail_title_back, "field 'act_dingdan_detail_title_back' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is assigned.
    target.act_dingdan_detail_title_back = Utils.castView(view, R.id.act_dingdan_detail_title_back, "field 'act_dingdan_detail_title_back'", ImageView.class);
    view7f080072 = view;
    // All three listeners forward to the same onViewClicked method. That method must tell the
    // buttons apart from the View it receives. The debouncing listener drops a second click that
    // arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_dingdan_detail_pay_cancel, "field 'act_dingdan_detail_pay_cancel' and method 'onViewClicked'");
    target.act_dingdan_detail_pay_cancel = Utils.castView(view, R.id.act_dingdan_detail_pay_cancel, "field 'act_dingdan_detail_pay_cancel'", ImageView.class);
    view7f080066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_dingdan_detail_pay_pay, "field 'act_dingdan_detail_pay_pay' and method 'onViewClicked'");
    target.act_dingdan_detail_pay_pay = Utils.castView(view, R.id.act_dingdan_detail_pay_pay, "field 'act_dingdan_detail_pay_pay'", ImageView.class);
    view7f080067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only looked up and type-checked. They get no listeners, so unbind only has
    // to null them.
    target.act_dingdan_detail_time_image = Utils.findRequiredViewAsType(source, R.id.act_dingdan_detail_time_image, "field 'act_dingdan_detail_time_image'", ImageView.class);
    target.act_dingdan_detail_time_text = Utils.findRequiredViewAsType(source, R.id.act_dingdan_detail_time_text, "field 'act_dingdan_detail_time_text'", TextView.class);
    target.act_dingdan_detail_order_name = Utils.findRequiredViewAsType(source, R.id.act_dingdan_detail_order_name, "field 'act_dingdan_detail_order_name'", TextView.class);
    target.act_dingdan_detail_order_address = Utils.findRequiredViewAsType(source, R.id.act_dingdan_detail_order_address, "field 'act_dingdan_detail_order_address'", TextView.class);
    target.act_dingdan_detail_order_major = Utils.findRequiredViewAsType(source, R.id.act_dingdan_detail_order_major, "field 'act_dingdan_detail_order_major'", TextView.class);
    target.act_dingdan_detail_stu_name = Utils.findRequiredViewAsType(source, R.id.act_dingdan_detail_stu_name, "field 'act_dingdan_detail_stu_name'", TextView.class);
    target.act_dingdan_detail_stu_phone = Utils.findRequiredViewAsType(source, R.id.act_dingdan_detail_stu_phone, "field 'act_dingdan_detail_stu_phone'", TextView.class);
    target.act_dingdan_detail_stu_num = Utils.findRequiredViewAsType(source, R.id.act_dingdan_detail_stu_num, "field 'act_dingdan_detail_stu_num'", TextView.class);
    target.act_dingdan_detail_stu_major = Utils.findRequiredViewAsType(source, R.id.act_dingdan_detail_stu_major, "field 'act_dingdan_detail_stu_major'", TextView.class);
    target.act_dingdan_detail_stu_level = Utils.findRequiredViewAsType(source, R.id.act_dingdan_detail_stu_level, "field 'act_dingdan_detail_stu_level'", TextView.class);
    target.act_dingdan_detail_total_money = Utils.findRequiredViewAsType(source, R.id.act_dingdan_detail_total_money, "field 'act_dingdan_detail_total_money'", TextView.class);
    target.act_dingdan_detail_total_money_tx = Utils.findRequiredViewAsType(source, R.id.act_dingdan_detail_total_money_tx, "field 'act_dingdan_detail_total_money_tx'", TextView.class);
    target.act_dingdan_detail_total_num = Utils.findRequiredViewAsType(source, R.id.act_dingdan_detail_total_num, "field 'act_dingdan_detail_total_num'", TextView.class);
    target.act_dingdan_detail_total_time = Utils.findRequiredViewAsType(source, R.id.act_dingdan_detail_total_time, "field 'act_dingdan_detail_total_time'", TextView.class);
    target.act_dingdan_detail_total_pay = Utils.findRequiredViewAsType(source, R.id.act_dingdan_detail_total_pay, "field 'act_dingdan_detail_total_pay'", TextView.class);
    // This is the only LinearLayout binding. Every other plain lookup here expects a TextView, so
    // a type mismatch in the layout fails at this point.
    target.act_dingdan_detail_pay = Utils.findRequiredViewAsType(source, R.id.act_dingdan_detail_pay, "field 'act_dingdan_detail_pay'", LinearLayout.class);
    target.act_dingdan_detail_exam_title = Utils.findRequiredViewAsType(source, R.id.act_dingdan_detail_exam_title, "field 'act_dingdan_detail_exam_title'", TextView.class);
    target.act_dingdan_detail_exam_time = Utils.findRequiredViewAsType(source, R.id.act_dingdan_detail_exam_time, "field 'act_dingdan_detail_exam_time'", TextView.class);
  }

  @Override
  public void unbind() {
    DingDanDetailAct target = this.target;
    // Calling unbind twice throws instead of doing nothing, because the first call already nulled
    // this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the marker before the field resets, so a repeated call is rejected by the check
    // above.
    this.target = null;

    // Nulling each field drops the activity's references to the views, so it no longer holds the
    // view hierarchy after unbinding.
    target.act_dingdan_detail_title_back = null;
    target.act_dingdan_detail_pay_cancel = null;
    target.act_dingdan_detail_pay_pay = null;
    target.act_dingdan_detail_time_image = null;
    target.act_dingdan_detail_time_text = null;
    target.act_dingdan_detail_order_name = null;
    target.act_dingdan_detail_order_address = null;
    target.act_dingdan_detail_order_major = null;
    target.act_dingdan_detail_stu_name = null;
    target.act_dingdan_detail_stu_phone = null;
    target.act_dingdan_detail_stu_num = null;
    target.act_dingdan_detail_stu_major = null;
    target.act_dingdan_detail_stu_level = null;
    target.act_dingdan_detail_total_money = null;
    target.act_dingdan_detail_total_money_tx = null;
    target.act_dingdan_detail_total_num = null;
    target.act_dingdan_detail_total_time = null;
    target.act_dingdan_detail_total_pay = null;
    target.act_dingdan_detail_pay = null;
    target.act_dingdan_detail_exam_title = null;
    target.act_dingdan_detail_exam_time = null;

    // Each anonymous listener captures target. Detaching the listeners stops the views from
    // keeping the activity reachable. The view fields are then nulled so this binding holds none
    // of the views either.
    view7f080072.setOnClickListener(null);
    view7f080072 = null;
    view7f080066.setOnClickListener(null);
    view7f080066 = null;
    view7f080067.setOnClickListener(null);
    view7f080067 = null;
  }
}
