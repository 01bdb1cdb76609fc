/*
 * Wires LoginAct's login form. It puts the phone and password inputs into the activity's fields,
 * then binds the register, forget, code, privary, commit and pass-hide views with click listeners.
 * All the listeners funnel into one onViewClicked. Lookups run in source order, and the first
 * missing or mistyped view stops the process with an exception. unbind nulls all eight fields,
 * detaches the six listeners, and is valid once per binding.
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
 * Binds LoginAct's eight views. All but the two input fields route clicks to onViewClicked.
 */
public class LoginAct_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; the null check there depends on it.
   */
  private LoginAct target;

  /**
   * Handles are kept only for the six clickable views, so unbind can null their listeners.
   */
  private View actLoginRegisterView;

  private View actLoginForgetView;

  private View actLoginCodeView;

  private View actLoginPrivaryView;

  private View actLoginCommitView;

  private View actLoginPassHideView;

  @UiThread
  public LoginAct_ViewBinding(LoginAct target) {
    // The decor view covers the whole window, so this form is valid only after the layout has been
    // inflated into it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAct_ViewBinding(final LoginAct target, View source) {
    this.target = target;

    // The inputs are bound first and get no listener. If a later lookup throws, these two fields
    // are already set while the rest stay null.
    target.act_login_phone = Utils.findRequiredViewAsType(source, R.id.act_login_phone, "field 'act_login_phone'", EditText.class);
    target.act_login_password = Utils.findRequiredViewAsType(source, R.id.act_login_password, "field 'act_login_password'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.act_login_register, "field 'act_login_register' and method 'onViewClicked'");
    target.act_login_register = Utils.castView(view, R.id.act_login_register, "field 'act_login_register'", TextView.class);
    actLoginRegisterView = view;
    // All six listeners pass the tapped view to the same onViewClicked, so the activity tells them
    // apart by the view it receives. A new clickable id needs both a listener here and handling
    // there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_login_forget, "field 'act_login_forget' and method 'onViewClicked'");
    target.act_login_forget = Utils.castView(view, R.id.act_login_forget, "field 'act_login_forget'", TextView.class);
    actLoginForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_login_code, "field 'act_login_code' and method 'onViewClicked'");
    target.act_login_code = Utils.castView(view, R.id.act_login_code, "field 'act_login_code'", TextView.class);
    actLoginCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_login_privary, "field 'act_login_privary' and method 'onViewClicked'");
    target.act_login_privary = Utils.castView(view, R.id.act_login_privary, "field 'act_login_privary'", TextView.class);
    actLoginPrivaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_login_commit, "field 'act_login_commit' and method 'onViewClicked'");
    // act_login_commit is cast to ImageView. If the layout declares another widget type under that
    // id, castView throws IllegalStateException naming field 'act_login_commit'.
    target.act_login_commit = Utils.castView(view, R.id.act_login_commit, "field 'act_login_commit'", ImageView.class);
    actLoginCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_login_pass_hide, "field 'act_login_pass_hide' and method 'onViewClicked'");
    target.act_login_pass_hide = Utils.castView(view, R.id.act_login_pass_hide, "field 'act_login_pass_hide'", ImageView.class);
    actLoginPassHideView = view;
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
    LoginAct target = this.target;
    // A second call fails here because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines, activity code that reads any bound field gets a NullPointerException, so
    // such code must not run after unbind.
    target.act_login_phone = null;
    target.act_login_password = null;
    target.act_login_register = null;
    target.act_login_forget = null;
    target.act_login_code = null;
    target.act_login_privary = null;
    target.act_login_commit = null;
    target.act_login_pass_hide = null;

    actLoginRegisterView.setOnClickListener(null);
    actLoginRegisterView = null;
    actLoginForgetView.setOnClickListener(null);
    actLoginForgetView = null;
    actLoginCodeView.setOnClickListener(null);
    actLoginCodeView = null;
    actLoginPrivaryView.setOnClickListener(null);
    actLoginPrivaryView = null;
    actLoginCommitView.setOnClickListener(null);
    actLoginCommitView = null;
    actLoginPassHideView.setOnClickListener(null);
    actLoginPassHideView = null;
  }
}
