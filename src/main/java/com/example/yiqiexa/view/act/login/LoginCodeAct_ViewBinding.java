/*
 * Binds LoginCodeAct's phone and password inputs, plus four clickable views: pass-get, code,
 * commit and privary. The clickable views forward taps to the activity's onViewClicked. The
 * constructor assigns the activity's fields directly, so those fields must be visible to this
 * class. unbind undoes every assignment, detaches the listeners, and throws on a repeat call.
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
 * Binds LoginCodeAct's six views. All but the two input fields route clicks to onViewClicked.
 */
public class LoginCodeAct_ViewBinding implements Unbinder {
  private LoginCodeAct target;

  /**
   * One handle for each of the four views that gets a listener; unbind uses them to detach the
   * listeners.
   */
  private View actLoginCodePassGetView;

  private View actLoginCodeView;

  private View actLoginCodeCommitView;

  private View actLoginCodePrivaryView;

  @UiThread
  public LoginCodeAct_ViewBinding(LoginCodeAct target) {
    // Looks up views under the window's decor view, so it must be called only after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginCodeAct_ViewBinding(final LoginCodeAct target, View source) {
    this.target = target;

    // The two inputs take no clicks and are bound by lookup and cast alone; a view that is not an
    // EditText throws here.
    target.act_login_code_phone = Utils.findRequiredViewAsType(source, R.id.act_login_code_phone, "field 'act_login_code_phone'", EditText.class);
    target.act_login_code_password = Utils.findRequiredViewAsType(source, R.id.act_login_code_password, "field 'act_login_code_password'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.act_login_code_pass_get, "field 'act_login_code_pass_get' and method 'onViewClicked'");
    target.act_login_code_pass_get = Utils.castView(view, R.id.act_login_code_pass_get, "field 'act_login_code_pass_get'", TextView.class);
    actLoginCodePassGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id act_login_code also appears in LoginAct's binding. That is allowed because each
    // binding searches only the tree it was given.
    view = Utils.findRequiredView(source, R.id.act_login_code, "field 'act_login_code' and method 'onViewClicked'");
    target.act_login_code = Utils.castView(view, R.id.act_login_code, "field 'act_login_code'", TextView.class);
    actLoginCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_login_code_commit, "field 'act_login_code_commit' and method 'onViewClicked'");
    target.act_login_code_commit = Utils.castView(view, R.id.act_login_code_commit, "field 'act_login_code_commit'", ImageView.class);
    actLoginCodeCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_login_code_privary, "field 'act_login_code_privary' and method 'onViewClicked'");
    target.act_login_code_privary = Utils.castView(view, R.id.act_login_code_privary, "field 'act_login_code_privary'", TextView.class);
    actLoginCodePrivaryView = view;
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
    LoginCodeAct target = this.target;
    // A null target means unbind already ran, and the repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_login_code_phone = null;
    target.act_login_code_password = null;
    target.act_login_code_pass_get = null;
    target.act_login_code = null;
    target.act_login_code_commit = null;
    target.act_login_code_privary = null;

    actLoginCodePassGetView.setOnClickListener(null);
    actLoginCodePassGetView = null;
    actLoginCodeView.setOnClickListener(null);
    actLoginCodeView = null;
    actLoginCodeCommitView.setOnClickListener(null);
    actLoginCodeCommitView = null;
    actLoginCodePrivaryView.setOnClickListener(null);
    actLoginCodePrivaryView = null;
  }
}
