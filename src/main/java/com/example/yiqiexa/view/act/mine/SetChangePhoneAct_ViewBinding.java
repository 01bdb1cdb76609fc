/*
 * Connects SetChangePhoneAct to its layout. Each view is looked up by id under a root view,
 * checked for type and stored in the activity's fields. The back button, resend text and commit
 * button get debouncing click listeners, and each of them forwards to onViewClicked. Those three
 * views are also kept in this object, so unbind can remove their listeners after it nulls every
 * field, and a second unbind throws.
 */
package com.example.yiqiexa.view.act.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

public class SetChangePhoneAct_ViewBinding implements Unbinder {
  /**
   * Null after unbind. unbind uses this to detect a second call.
   */
  private SetChangePhoneAct target;

  /**
   * Kept only so unbind can detach the click listener set on each view.
   */
  private View backView;
  private View phoneTimeView;
  private View phoneCommitView;

  public SetChangePhoneAct_ViewBinding(SetChangePhoneAct target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SetChangePhoneAct_ViewBinding(final SetChangePhoneAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.act_second_title_back, "field 'act_second_title_back' and method 'onViewClicked'");
    target.act_second_title_back = Utils.castView(view, R.id.act_second_title_back, "field 'act_second_title_back'", ImageView.class);
    backView = view;
    // ButterKnife's debouncing listener can drop a repeat tap that arrives before the first one
    // has been handled, so a quick double tap on the commit button does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds and casts in one call, and fails with the field description if the view is missing or
    // of another type.
    target.act_second_title_text = Utils.findRequiredViewAsType(source, R.id.act_second_title_text, "field 'act_second_title_text'", TextView.class);
    target.act_third_setting_change_phone_menu_code = Utils.findRequiredViewAsType(source, R.id.act_third_setting_change_phone_menu_code, "field 'act_third_setting_change_phone_menu_code'", LinearLayout.class);
    target.act_third_setting_change_phone_menu_phone = Utils.findRequiredViewAsType(source, R.id.act_third_setting_change_phone_menu_phone, "field 'act_third_setting_change_phone_menu_phone'", RelativeLayout.class);
    target.act_third_setting_change_phone_menu_code1 = Utils.findRequiredViewAsType(source, R.id.act_third_setting_change_phone_menu_code1, "field 'act_third_setting_change_phone_menu_code1'", EditText.class);
    target.act_third_setting_change_phone_menu_code2 = Utils.findRequiredViewAsType(source, R.id.act_third_setting_change_phone_menu_code2, "field 'act_third_setting_change_phone_menu_code2'", EditText.class);
    target.act_third_setting_change_phone_menu_code3 = Utils.findRequiredViewAsType(source, R.id.act_third_setting_change_phone_menu_code3, "field 'act_third_setting_change_phone_menu_code3'", EditText.class);
    target.act_third_setting_change_phone_menu_code4 = Utils.findRequiredViewAsType(source, R.id.act_third_setting_change_phone_menu_code4, "field 'act_third_setting_change_phone_menu_code4'", EditText.class);
    target.act_third_setting_change_phone_menu_code5 = Utils.findRequiredViewAsType(source, R.id.act_third_setting_change_phone_menu_code5, "field 'act_third_setting_change_phone_menu_code5'", EditText.class);
    target.act_third_setting_change_phone_menu_code6 = Utils.findRequiredViewAsType(source, R.id.act_third_setting_change_phone_menu_code6, "field 'act_third_setting_change_phone_menu_code6'", EditText.class);
    target.act_third_setting_change_phone_menu_phone_input = Utils.findRequiredViewAsType(source, R.id.act_third_setting_change_phone_menu_phone_input, "field 'act_third_setting_change_phone_menu_phone_input'", EditText.class);
    // Same pattern as the back button: the view is both stored in the field and given a click
    // listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.act_third_setting_change_phone_menu_phone_time, "field 'act_third_setting_change_phone_menu_phone_time' and method 'onViewClicked'");
    target.act_third_setting_change_phone_menu_phone_time = Utils.castView(view, R.id.act_third_setting_change_phone_menu_phone_time, "field 'act_third_setting_change_phone_menu_phone_time'", TextView.class);
    phoneTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_third_setting_change_phone_menu_title = Utils.findRequiredViewAsType(source, R.id.act_third_setting_change_phone_menu_title, "field 'act_third_setting_change_phone_menu_title'", TextView.class);
    target.act_third_setting_change_phone_menu_content = Utils.findRequiredViewAsType(source, R.id.act_third_setting_change_phone_menu_content, "field 'act_third_setting_change_phone_menu_content'", TextView.class);
    // The commit button is wired last, and its clicks go to the same onViewClicked switch.
    view = Utils.findRequiredView(source, R.id.act_third_setting_change_phone_menu_phone_commit, "field 'act_third_setting_change_phone_menu_phone_commit' and method 'onViewClicked'");
    target.act_third_setting_change_phone_menu_phone_commit = Utils.castView(view, R.id.act_third_setting_change_phone_menu_phone_commit, "field 'act_third_setting_change_phone_menu_phone_commit'", ImageView.class);
    phoneCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetChangePhoneAct target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call even if the steps below throw.
    this.target = null;

    // Every field the constructor set is nulled, so the activity no longer holds these views after
    // unbind.
    target.act_second_title_back = null;
    target.act_second_title_text = null;
    target.act_third_setting_change_phone_menu_code = null;
    target.act_third_setting_change_phone_menu_phone = null;
    target.act_third_setting_change_phone_menu_code1 = null;
    target.act_third_setting_change_phone_menu_code2 = null;
    target.act_third_setting_change_phone_menu_code3 = null;
    target.act_third_setting_change_phone_menu_code4 = null;
    target.act_third_setting_change_phone_menu_code5 = null;
    target.act_third_setting_change_phone_menu_code6 = null;
    target.act_third_setting_change_phone_menu_phone_input = null;
    target.act_third_setting_change_phone_menu_phone_time = null;
    target.act_third_setting_change_phone_menu_title = null;
    target.act_third_setting_change_phone_menu_content = null;
    target.act_third_setting_change_phone_menu_phone_commit = null;

    // Removing each listener stops taps on these views from reaching the activity once it is
    // unbound.
    backView.setOnClickListener(null);
    backView = null;
    phoneTimeView.setOnClickListener(null);
    phoneTimeView = null;
    phoneCommitView.setOnClickListener(null);
    phoneCommitView = null;
  }
}
