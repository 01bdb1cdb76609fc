/*
 * Connects ExaChangeCodeAct's annotated fields and its click handler to the views of its layout
 * using ButterKnife utilities. The constructor looks up each view by id, checks its type and
 * stores it on the target. It also attaches debouncing click listeners to the back icon, the
 * search button and the commit button, and all three forward to onViewClicked. The three clickable
 * views are kept in fields of their own so that unbind can remove their listeners after clearing
 * the target's fields; unbind may run only once.
 */
package com.example.yiqiexa.view.act.exa;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

public class ExaChangeCodeAct_ViewBinding implements Unbinder {
  private ExaChangeCodeAct target;

  /**
   * Back icon, kept so unbind can remove its listener.
   */
  private View view7f080146;

  /**
   * Search button, kept so unbind can remove its listener.
   */
  private View view7f0801ce;

  /**
   * Commit button, kept so unbind can remove its listener.
   */
  private View view7f0801b1;

  /**
   * Activity form: binds against the window's decor view, whose tree contains the content layout,
   * so every id below can be found there.
   */
  public ExaChangeCodeAct_ViewBinding(ExaChangeCodeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExaChangeCodeAct_ViewBinding(final ExaChangeCodeAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming this description, when the id is
    // absent. A layout missing any of these views therefore fails at bind time instead of later on
    // a null field.
    view = Utils.findRequiredView(source, R.id.act_second_title_back, "field 'act_second_title_back' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description on a
    // mismatch.
    target.act_second_title_back = Utils.castView(view, R.id.act_second_title_back, "field 'act_second_title_back'", ImageView.class);
    view7f080146 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap calls onViewClicked once. The handler then tells the
    // three buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in a single call.
    target.act_second_title_text = Utils.findRequiredViewAsType(source, R.id.act_second_title_text, "field 'act_second_title_text'", TextView.class);
    target.act_third_exa_code_search_input = Utils.findRequiredViewAsType(source, R.id.act_third_exa_code_search_input, "field 'act_third_exa_code_search_input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_third_exa_code_search_image, "field 'act_third_exa_code_search_image' and method 'onViewClicked'");
    target.act_third_exa_code_search_image = Utils.castView(view, R.id.act_third_exa_code_search_image, "field 'act_third_exa_code_search_image'", TextView.class);
    view7f0801ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button uses the same handler as the other two, so its behaviour depends on
    // onViewClicked's switch on the view id.
    view = Utils.findRequiredView(source, R.id.act_third_exa_code_content_commit, "field 'act_third_exa_code_content_commit' and method 'onViewClicked'");
    target.act_third_exa_code_content_commit = Utils.castView(view, R.id.act_third_exa_code_content_commit, "field 'act_third_exa_code_content_commit'", TextView.class);
    view7f0801b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_third_exa_code_content_exa_online = Utils.findRequiredViewAsType(source, R.id.act_third_exa_code_content_exa_online, "field 'act_third_exa_code_content_exa_online'", ImageView.class);
    target.act_third_exa_code_content_exa_title = Utils.findRequiredViewAsType(source, R.id.act_third_exa_code_content_exa_title, "field 'act_third_exa_code_content_exa_title'", TextView.class);
    target.act_third_exa_code_content_exa_time = Utils.findRequiredViewAsType(source, R.id.act_third_exa_code_content_exa_time, "field 'act_third_exa_code_content_exa_time'", TextView.class);
    target.act_third_exa_code_content_exa_is_line = Utils.findRequiredViewAsType(source, R.id.act_third_exa_code_content_exa_is_line, "field 'act_third_exa_code_content_exa_is_line'", TextView.class);
    target.act_third_exa_code_content_stu_stu_name_input = Utils.findRequiredViewAsType(source, R.id.act_third_exa_code_content_stu_stu_name_input, "field 'act_third_exa_code_content_stu_stu_name_input'", TextView.class);
    target.act_third_exa_code_content_stu_phone_input = Utils.findRequiredViewAsType(source, R.id.act_third_exa_code_content_stu_phone_input, "field 'act_third_exa_code_content_stu_phone_input'", TextView.class);
    target.act_third_exa_code_content_stu_num_input = Utils.findRequiredViewAsType(source, R.id.act_third_exa_code_content_stu_num_input, "field 'act_third_exa_code_content_stu_num_input'", TextView.class);
    target.act_third_exa_code_content_stu_major_input = Utils.findRequiredViewAsType(source, R.id.act_third_exa_code_content_stu_major_input, "field 'act_third_exa_code_content_stu_major_input'", TextView.class);
    target.act_third_exa_code_content_stu_level_input = Utils.findRequiredViewAsType(source, R.id.act_third_exa_code_content_stu_level_input, "field 'act_third_exa_code_content_stu_level_input'", TextView.class);
    target.act_third_exa_code_content_adress_name_input = Utils.findRequiredViewAsType(source, R.id.act_third_exa_code_content_adress_name_input, "field 'act_third_exa_code_content_adress_name_input'", TextView.class);
    target.act_third_exa_code_content_adress_input = Utils.findRequiredViewAsType(source, R.id.act_third_exa_code_content_adress_input, "field 'act_third_exa_code_content_adress_input'", TextView.class);
    target.act_third_exa_code_content_adress_renzheng_input = Utils.findRequiredViewAsType(source, R.id.act_third_exa_code_content_adress_renzheng_input, "field 'act_third_exa_code_content_adress_renzheng_input'", TextView.class);
    target.act_third_exa_code_detail = Utils.findRequiredViewAsType(source, R.id.act_third_exa_code_detail, "field 'act_third_exa_code_detail'", ScrollView.class);
    target.act_third_exa_code_search = Utils.findRequiredViewAsType(source, R.id.act_third_exa_code_search, "field 'act_third_exa_code_search'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before anything else, so a second unbind throws instead of touching
    // views already released.
    ExaChangeCodeAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its view tree.
    target.act_second_title_back = null;
    target.act_second_title_text = null;
    target.act_third_exa_code_search_input = null;
    target.act_third_exa_code_search_image = null;
    target.act_third_exa_code_content_commit = null;
    target.act_third_exa_code_content_exa_online = null;
    target.act_third_exa_code_content_exa_title = null;
    target.act_third_exa_code_content_exa_time = null;
    target.act_third_exa_code_content_exa_is_line = null;
    target.act_third_exa_code_content_stu_stu_name_input = null;
    target.act_third_exa_code_content_stu_phone_input = null;
    target.act_third_exa_code_content_stu_num_input = null;
    target.act_third_exa_code_content_stu_major_input = null;
    target.act_third_exa_code_content_stu_level_input = null;
    target.act_third_exa_code_content_adress_name_input = null;
    target.act_third_exa_code_content_adress_input = null;
    target.act_third_exa_code_content_adress_renzheng_input = null;
    target.act_third_exa_code_detail = null;
    target.act_third_exa_code_search = null;

    // The anonymous listeners capture target, so removing them ends each view's reference back to
    // the activity.
    view7f080146.setOnClickListener(null);
    view7f080146 = null;
    view7f0801ce.setOnClickListener(null);
    view7f0801ce = null;
    view7f0801b1.setOnClickListener(null);
    view7f0801b1 = null;
  }
}
