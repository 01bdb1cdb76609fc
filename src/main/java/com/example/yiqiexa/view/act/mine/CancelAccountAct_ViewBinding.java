/*
 * ButterKnife binding for CancelAccountAct. The constructor finds the three annotated views under
 * the given root, stores them in the activity's fields, and routes clicks on the back icon and the
 * cancel text to onViewClicked. unbind reverses this and may run only once.
 */
package com.example.yiqiexa.view.act.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

public class CancelAccountAct_ViewBinding implements Unbinder {
  private CancelAccountAct target;

  private View actSecondTitleBackView;

  private View tvCancelAccountView;

  @UiThread
  public CancelAccountAct_ViewBinding(CancelAccountAct target) {
    // The one-argument form uses the window's decor view as the root, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelAccountAct_ViewBinding(final CancelAccountAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; its message is built from this
    // description text.
    view = Utils.findRequiredView(source, R.id.act_second_title_back, "field 'act_second_title_back' and method 'onViewClicked'");
    target.act_second_title_back = Utils.castView(view, R.id.act_second_title_back, "field 'act_second_title_back'", ImageView.class);
    actSecondTitleBackView = view;
    // Debounced listener that forwards the clicked view to onViewClicked, which branches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title has no click handler, so it is only looked up and cast to TextView.
    target.act_second_title_text = Utils.findRequiredViewAsType(source, R.id.act_second_title_text, "field 'act_second_title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_account, "field 'tv_cancel_account' and method 'onViewClicked'");
    target.tv_cancel_account = Utils.castView(view, R.id.tv_cancel_account, "field 'tv_cancel_account'", TextView.class);
    tvCancelAccountView = view;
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
    CancelAccountAct target = this.target;
    // A second call throws. target is cleared first, so that call sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_second_title_back = null;
    target.act_second_title_text = null;
    target.tv_cancel_account = null;

    // Removing the listeners and dropping the view references means later taps no longer call back
    // into the activity.
    actSecondTitleBackView.setOnClickListener(null);
    actSecondTitleBackView = null;
    tvCancelAccountView.setOnClickListener(null);
    tvCancelAccountView = null;
  }
}
