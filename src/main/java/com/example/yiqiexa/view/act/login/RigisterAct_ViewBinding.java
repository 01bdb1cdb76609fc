/*
 * Binds RigisterAct's registration form. It writes the phone, input-code and password EditTexts
 * into the activity's fields, and it gives back, commit, get-code, pass-hide and privary click
 * listeners that call onViewClicked. Lookups happen in layout-id order as written, and the first
 * failure throws, leaving the fields bound so far in place. unbind must run at most once, after
 * which every bound field is null.
 */
package com.example.yiqiexa.view.act.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

/**
 * Binds RigisterAct's eight views. All but the three input fields route clicks to onViewClicked.
 */
public class RigisterAct_ViewBinding implements Unbinder {
  private RigisterAct target;

  /**
   * Handles exist only for the five views with listeners, so unbind can clear them.
   */
  private View actRegisterBackView;

  private View actRegisterCommitView;

  private View actRegisterGetCodeView;

  private View actRigisterPassHideView;

  private View actRegisterPrivaryView;

  @UiThread
  public RigisterAct_ViewBinding(RigisterAct target) {
    // Requires the content view to be set already, because ids are searched from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RigisterAct_ViewBinding(final RigisterAct target, View source) {
    this.target = target;

    View view;
    // Here the back view is cast to TextView, not ImageView; castView rejects any other widget
    // type under this id.
    view = Utils.findRequiredView(source, R.id.act_register_back, "field 'act_register_back' and method 'onViewClicked'");
    target.act_register_back = Utils.castView(view, R.id.act_register_back, "field 'act_register_back'", TextView.class);
    actRegisterBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_register_commit, "field 'act_register_commit' and method 'onViewClicked'");
    target.act_register_commit = Utils.castView(view, R.id.act_register_commit, "field 'act_register_commit'", ImageView.class);
    actRegisterCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The inputs are bound between the clickable views, so a missing input stops the process after
    // back and commit are already wired.
    target.act_register_phone = Utils.findRequiredViewAsType(source, R.id.act_register_phone, "field 'act_register_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_register_get_code, "field 'act_register_get_code' and method 'onViewClicked'");
    target.act_register_get_code = Utils.castView(view, R.id.act_register_get_code, "field 'act_register_get_code'", TextView.class);
    actRegisterGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_register_input_code = Utils.findRequiredViewAsType(source, R.id.act_register_input_code, "field 'act_register_input_code'", EditText.class);
    target.act_register_password = Utils.findRequiredViewAsType(source, R.id.act_register_password, "field 'act_register_password'", EditText.class);
    // The pass-hide id is spelled act_rigister_ while its neighbours use act_register_; the lookup
    // must match the layout's id exactly.
    view = Utils.findRequiredView(source, R.id.act_rigister_pass_hide, "field 'act_rigister_pass_hide' and method 'onViewClicked'");
    target.act_rigister_pass_hide = Utils.castView(view, R.id.act_rigister_pass_hide, "field 'act_rigister_pass_hide'", ImageView.class);
    actRigisterPassHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_register_privary, "field 'act_register_privary' and method 'onViewClicked'");
    target.act_register_privary = Utils.castView(view, R.id.act_register_privary, "field 'act_register_privary'", TextView.class);
    actRegisterPrivaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RigisterAct target = this.target;
    // Prevents a second unbind from running; the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_register_back = null;
    target.act_register_commit = null;
    target.act_register_phone = null;
    target.act_register_get_code = null;
    target.act_register_input_code = null;
    target.act_register_password = null;
    target.act_rigister_pass_hide = null;
    target.act_register_privary = null;

    actRegisterBackView.setOnClickListener(null);
    actRegisterBackView = null;
    actRegisterCommitView.setOnClickListener(null);
    actRegisterCommitView = null;
    actRegisterGetCodeView.setOnClickListener(null);
    actRegisterGetCodeView = null;
    actRigisterPassHideView.setOnClickListener(null);
    actRigisterPassHideView = null;
    actRegisterPrivaryView.setOnClickListener(null);
    actRegisterPrivaryView = null;
  }
}
