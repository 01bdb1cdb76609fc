/*
 * Connects ExaBaoMingDetailActivity's fields to the views in its layout and routes its clicks,
 * following ButterKnife's binding pattern. The constructor looks up each required view under a
 * root view and casts it into the matching field of the target. For the five clickable views it
 * also keeps the View and sets a DebouncingOnClickListener that forwards to target.onViewClicked.
 * unbind undoes all of this in one pass: it clears the fields, detaches the listeners and drops
 * the kept views, and a second call throws.
 */
package com.example.yiqiexa.view.act.exa;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

public class ExaBaoMingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private ExaBaoMingDetailActivity target;

  /**
   * The clickable views are kept in fields like this one so unbind can still detach their
   * listeners after the target's own fields are nulled.
   */
  private View actSecondTitleBackView;

  private View commitView;

  private View finishChakan1View;

  private View finishChakanView;

  private View finishMineView;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's window.
   */
  public ExaBaoMingDetailActivity_ViewBinding(ExaBaoMingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses Utils.findRequiredView or findRequiredViewAsType, which fail with an
   * exception if the id is missing; the quoted description strings only serve to name the field in
   * that error.
   */
  public ExaBaoMingDetailActivity_ViewBinding(final ExaBaoMingDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method because this view is stored and also
    // gets a click handler.
    view = Utils.findRequiredView(source, R.id.act_second_title_back, "field 'act_second_title_back' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView before it is stored in the field.
    target.act_second_title_back = Utils.castView(view, R.id.act_second_title_back, "field 'act_second_title_back'", ImageView.class);
    actSecondTitleBackView = view;
    // The listener captures target, and the debouncing base class ignores rapid repeat clicks, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_third_exa_baoming_content_commit, "field 'act_third_exa_baoming_content_commit' and method 'onViewClicked'");
    target.act_third_exa_baoming_content_commit = Utils.castView(view, R.id.act_third_exa_baoming_content_commit, "field 'act_third_exa_baoming_content_commit'", ImageView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call, with no listener and no kept reference in
    // this class.
    target.act_third_exa_baoming_content_exa_online = Utils.findRequiredViewAsType(source, R.id.act_third_exa_baoming_content_exa_online, "field 'act_third_exa_baoming_content_exa_online'", ImageView.class);
    target.act_third_exa_baoming_content_exa_title = Utils.findRequiredViewAsType(source, R.id.act_third_exa_baoming_content_exa_title, "field 'act_third_exa_baoming_content_exa_title'", TextView.class);
    target.act_third_exa_baoming_content_exa_time = Utils.findRequiredViewAsType(source, R.id.act_third_exa_baoming_content_exa_time, "field 'act_third_exa_baoming_content_exa_time'", TextView.class);
    target.act_third_exa_baoming_content_exa_is_line = Utils.findRequiredViewAsType(source, R.id.act_third_exa_baoming_content_exa_is_line, "field 'act_third_exa_baoming_content_exa_is_line'", TextView.class);
    target.act_third_exa_baoming_content_stu_stu_name_input = Utils.findRequiredViewAsType(source, R.id.act_third_exa_baoming_content_stu_stu_name_input, "field 'act_third_exa_baoming_content_stu_stu_name_input'", TextView.class);
    target.act_third_exa_baoming_content_stu_phone_input = Utils.findRequiredViewAsType(source, R.id.act_third_exa_baoming_content_stu_phone_input, "field 'act_third_exa_baoming_content_stu_phone_input'", TextView.class);
    target.act_third_exa_baoming_content_stu_num_input = Utils.findRequiredViewAsType(source, R.id.act_third_exa_baoming_content_stu_num_input, "field 'act_third_exa_baoming_content_stu_num_input'", TextView.class);
    target.act_third_exa_baoming_content_adress_name_input = Utils.findRequiredViewAsType(source, R.id.act_third_exa_baoming_content_adress_name_input, "field 'act_third_exa_baoming_content_adress_name_input'", TextView.class);
    target.act_third_exa_baoming_content_adress_input = Utils.findRequiredViewAsType(source, R.id.act_third_exa_baoming_content_adress_input, "field 'act_third_exa_baoming_content_adress_input'", TextView.class);
    target.act_third_exa_baoming_content_adress_renzheng_input = Utils.findRequiredViewAsType(source, R.id.act_third_exa_baoming_content_adress_renzheng_input, "field 'act_third_exa_baoming_content_adress_renzheng_input'", TextView.class);
    target.act_second_title_text = Utils.findRequiredViewAsType(source, R.id.act_second_title_text, "field 'act_second_title_text'", TextView.class);
    target.act_third_exa_baoming_content_stu_major_input = Utils.findRequiredViewAsType(source, R.id.act_third_exa_baoming_content_stu_major_input, "field 'act_third_exa_baoming_content_stu_major_input'", TextView.class);
    target.act_third_exa_baoming_content_finish = Utils.findRequiredViewAsType(source, R.id.act_third_exa_baoming_content_finish, "field 'act_third_exa_baoming_content_finish'", RelativeLayout.class);
    target.act_third_exa_baoming_content_stu_level_input = Utils.findRequiredViewAsType(source, R.id.act_third_exa_baoming_content_stu_level_input, "field 'act_third_exa_baoming_content_stu_level_input'", TextView.class);
    // Unlike the two image buttons bound after it, this clickable view is cast to TextView, so the
    // layout must declare it with a compatible type or binding fails.
    view = Utils.findRequiredView(source, R.id.act_third_exa_baoming_content_finish_chakan1, "field 'act_third_exa_baoming_content_finish_chakan1' and method 'onViewClicked'");
    target.act_third_exa_baoming_content_finish_chakan1 = Utils.castView(view, R.id.act_third_exa_baoming_content_finish_chakan1, "field 'act_third_exa_baoming_content_finish_chakan1'", TextView.class);
    finishChakan1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_third_exa_baoming_content_finish_chakan, "field 'act_third_exa_baoming_content_finish_chakan' and method 'onViewClicked'");
    target.act_third_exa_baoming_content_finish_chakan = Utils.castView(view, R.id.act_third_exa_baoming_content_finish_chakan, "field 'act_third_exa_baoming_content_finish_chakan'", ImageView.class);
    finishChakanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_third_exa_baoming_content_finish_mine, "field 'act_third_exa_baoming_content_finish_mine' and method 'onViewClicked'");
    target.act_third_exa_baoming_content_finish_mine = Utils.castView(view, R.id.act_third_exa_baoming_content_finish_mine, "field 'act_third_exa_baoming_content_finish_mine'", ImageView.class);
    finishMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local so its fields can still be cleared after this.target is nulled; a
    // later call sees null and throws IllegalStateException.
    ExaBaoMingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to its views; any method that
    // touches these fields afterwards sees null.
    target.act_second_title_back = null;
    target.act_third_exa_baoming_content_commit = null;
    target.act_third_exa_baoming_content_exa_online = null;
    target.act_third_exa_baoming_content_exa_title = null;
    target.act_third_exa_baoming_content_exa_time = null;
    target.act_third_exa_baoming_content_exa_is_line = null;
    target.act_third_exa_baoming_content_stu_stu_name_input = null;
    target.act_third_exa_baoming_content_stu_phone_input = null;
    target.act_third_exa_baoming_content_stu_num_input = null;
    target.act_third_exa_baoming_content_adress_name_input = null;
    target.act_third_exa_baoming_content_adress_input = null;
    target.act_third_exa_baoming_content_adress_renzheng_input = null;
    target.act_second_title_text = null;
    target.act_third_exa_baoming_content_stu_major_input = null;
    target.act_third_exa_baoming_content_finish = null;
    target.act_third_exa_baoming_content_stu_level_input = null;
    target.act_third_exa_baoming_content_finish_chakan1 = null;
    target.act_third_exa_baoming_content_finish_chakan = null;
    target.act_third_exa_baoming_content_finish_mine = null;

    // Each listener holds a reference to the target, so clearing it stops the kept views from
    // calling back into the activity; this must happen before the kept field is nulled.
    actSecondTitleBackView.setOnClickListener(null);
    actSecondTitleBackView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    finishChakan1View.setOnClickListener(null);
    finishChakan1View = null;
    finishChakanView.setOnClickListener(null);
    finishChakanView = null;
    finishMineView.setOnClickListener(null);
    finishMineView = null;
  }
}
