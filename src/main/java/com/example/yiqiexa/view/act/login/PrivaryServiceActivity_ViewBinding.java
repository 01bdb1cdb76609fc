/*
 * Connects PrivaryServiceActivity's three view fields to the views in its layout and routes the
 * back icon's clicks to onViewClicked. The one-argument constructor searches the window's decor
 * view, the two-argument one any given root. unbind releases the fields and the listener and may
 * run only once.
 */
package com.example.yiqiexa.view.act.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

public class PrivaryServiceActivity_ViewBinding implements Unbinder {
  private PrivaryServiceActivity target;

  private View actSecondTitleBackView;

  public PrivaryServiceActivity_ViewBinding(PrivaryServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivaryServiceActivity_ViewBinding(final PrivaryServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the message; the
    // view is kept so unbind can later detach its listener.
    view = Utils.findRequiredView(source, R.id.act_second_title_back, "field 'act_second_title_back' and method 'onViewClicked'");
    target.act_second_title_back = Utils.castView(view, R.id.act_second_title_back, "field 'act_second_title_back'", ImageView.class);
    actSecondTitleBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one burst of taps
    // calls finish() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_second_title_text = Utils.findRequiredViewAsType(source, R.id.act_second_title_text, "field 'act_second_title_text'", TextView.class);
    target.act_second_privary_service_content = Utils.findRequiredViewAsType(source, R.id.act_second_privary_service_content, "field 'act_second_privary_service_content'", WebView.class);
  }

  @Override
  public void unbind() {
    PrivaryServiceActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_second_title_back = null;
    target.act_second_title_text = null;
    target.act_second_privary_service_content = null;

    actSecondTitleBackView.setOnClickListener(null);
    actSecondTitleBackView = null;
  }
}
