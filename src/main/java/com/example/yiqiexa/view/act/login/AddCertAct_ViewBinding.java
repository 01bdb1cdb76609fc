/*
 * Uses ButterKnife to link AddCertAct's annotated fields to views found under a root view. The
 * back arrow, commit button, major row and level row each get a debouncing click listener that
 * forwards to AddCertAct.onViewClicked. Each of those four views is also kept here so unbind can
 * remove its listener. unbind clears every bound field and listener and only works once.
 */
package com.example.yiqiexa.view.act.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

public class AddCertAct_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; when it is null, the bindings have already been released.
   */
  private AddCertAct target;

  /**
   * The four click views are kept so unbind can detach their listeners after the target fields
   * have been nulled.
   */
  private View actSecondTitleBackView;

  private View tvAddCommitView;

  private View fillUserCertRlMajorView;

  private View fillUserCertRlLevelView;

  public AddCertAct_ViewBinding(AddCertAct target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddCertAct_ViewBinding(final AddCertAct target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has a different type.
    target.act_second_title_text = Utils.findRequiredViewAsType(source, R.id.act_second_title_text, "field 'act_second_title_text'", TextView.class);
    // One local variable is reused for each clickable view, because each one must be cast into a
    // field and also stored for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.act_second_title_back, "field 'act_second_title_back' and method 'onViewClicked'");
    target.act_second_title_back = Utils.castView(view, R.id.act_second_title_back, "field 'act_second_title_back'", ImageView.class);
    actSecondTitleBackView = view;
    // Repeated taps that come faster than the listener allows are dropped, so onViewClicked is not
    // run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_commit, "field 'tv_add_commit' and method 'onViewClicked'");
    target.tv_add_commit = Utils.castView(view, R.id.tv_add_commit, "field 'tv_add_commit'", TextView.class);
    tvAddCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The school and unit rows are only looked up and get no click listener.
    target.fill_user_cert_rl_school = Utils.findRequiredViewAsType(source, R.id.fill_user_cert_rl_school, "field 'fill_user_cert_rl_school'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fill_user_cert_rl_major, "field 'fill_user_cert_rl_major' and method 'onViewClicked'");
    target.fill_user_cert_rl_major = Utils.castView(view, R.id.fill_user_cert_rl_major, "field 'fill_user_cert_rl_major'", RelativeLayout.class);
    fillUserCertRlMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fill_user_cert_rl_unit = Utils.findRequiredViewAsType(source, R.id.fill_user_cert_rl_unit, "field 'fill_user_cert_rl_unit'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fill_user_cert_rl_level, "field 'fill_user_cert_rl_level' and method 'onViewClicked'");
    target.fill_user_cert_rl_level = Utils.castView(view, R.id.fill_user_cert_rl_level, "field 'fill_user_cert_rl_level'", RelativeLayout.class);
    fillUserCertRlLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fill_user_school_input = Utils.findRequiredViewAsType(source, R.id.fill_user_school_input, "field 'fill_user_school_input'", TextView.class);
    target.fill_user_unit_input = Utils.findRequiredViewAsType(source, R.id.fill_user_unit_input, "field 'fill_user_unit_input'", TextView.class);
    target.fill_user_cert_major__input = Utils.findRequiredViewAsType(source, R.id.fill_user_cert_major__input, "field 'fill_user_cert_major__input'", TextView.class);
    target.fill_user_cert_level_input = Utils.findRequiredViewAsType(source, R.id.fill_user_cert_level_input, "field 'fill_user_cert_level_input'", TextView.class);
  }

  @Override
  public void unbind() {
    AddCertAct target = this.target;
    // A second call throws instead of failing on the null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call reaches the check above.
    this.target = null;

    target.act_second_title_text = null;
    target.act_second_title_back = null;
    target.tv_add_commit = null;
    target.fill_user_cert_rl_school = null;
    target.fill_user_cert_rl_major = null;
    target.fill_user_cert_rl_unit = null;
    target.fill_user_cert_rl_level = null;
    target.fill_user_school_input = null;
    target.fill_user_unit_input = null;
    target.fill_user_cert_major__input = null;
    target.fill_user_cert_level_input = null;

    // Each listener is detached before the reference is dropped, so the views no longer call back
    // into the closed activity.
    actSecondTitleBackView.setOnClickListener(null);
    actSecondTitleBackView = null;
    tvAddCommitView.setOnClickListener(null);
    tvAddCommitView = null;
    fillUserCertRlMajorView.setOnClickListener(null);
    fillUserCertRlMajorView = null;
    fillUserCertRlLevelView.setOnClickListener(null);
    fillUserCertRlLevelView = null;
  }
}
