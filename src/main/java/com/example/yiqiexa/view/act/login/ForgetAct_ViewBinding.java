/*
 * Wires ForgetAct to its layout in the ButterKnife manner. The constructor looks up six views by
 * id and stores them in the activity's fields. It gives the three clickable views a debouncing
 * listener that forwards to onViewClicked. Those three views are also kept here, so that unbind
 * can detach their listeners and null every reference. unbind may run only once per binding.
 */
package com.example.yiqiexa.view.act.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

public class ForgetAct_ViewBinding implements Unbinder {
  private ForgetAct target;

  private View viewPassGet;

  private View viewBackLogin;

  private View viewCodeCommit;

  /**
   * Searches from the window's decor view, so it only succeeds once the activity's layout has been
   * set.
   */
  public ForgetAct_ViewBinding(ForgetAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetAct_ViewBinding(final ForgetAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.act_forget_code_pass_get, "field 'act_forget_code_pass_get' and method 'onViewClicked'");
    target.act_forget_code_pass_get = Utils.castView(view, R.id.act_forget_code_pass_get, "field 'act_forget_code_pass_get'", TextView.class);
    viewPassGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back-to-login id is stored in the field act_forget_code, not in a field named after the
    // id.
    view = Utils.findRequiredView(source, R.id.act_forget_back_login, "field 'act_forget_code' and method 'onViewClicked'");
    target.act_forget_code = Utils.castView(view, R.id.act_forget_back_login, "field 'act_forget_code'", TextView.class);
    viewBackLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three inputs take no clicks, so they are not kept for unbind.
    target.act_forget_code_phone = Utils.findRequiredViewAsType(source, R.id.act_forget_code_phone, "field 'act_forget_code_phone'", EditText.class);
    target.act_forget_code_password = Utils.findRequiredViewAsType(source, R.id.act_forget_code_password, "field 'act_forget_code_password'", EditText.class);
    target.act_forget_password = Utils.findRequiredViewAsType(source, R.id.act_forget_password, "field 'act_forget_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_forget_code_commit, "field 'act_forget_code_commit' and method 'onViewClicked'");
    target.act_forget_code_commit = Utils.castView(view, R.id.act_forget_code_commit, "field 'act_forget_code_commit'", ImageView.class);
    viewCodeCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetAct target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_forget_code_pass_get = null;
    target.act_forget_code = null;
    target.act_forget_code_phone = null;
    target.act_forget_code_password = null;
    target.act_forget_password = null;
    target.act_forget_code_commit = null;

    // Listeners are removed so the views stop holding the anonymous classes that capture the
    // activity.
    viewPassGet.setOnClickListener(null);
    viewPassGet = null;
    viewBackLogin.setOnClickListener(null);
    viewBackLogin = null;
    viewCodeCommit.setOnClickListener(null);
    viewCodeCommit = null;
  }
}
