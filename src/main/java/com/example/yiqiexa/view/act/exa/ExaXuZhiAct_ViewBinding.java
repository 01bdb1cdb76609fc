/*
 * Wires ExaXuZhiAct's title, subject label and WebView fields to its layout by id. Clicks on the
 * back icon and the subject label go to onViewClicked through debouncing listeners. The two
 * clickable views are stored so unbind can remove their listeners. unbind then nulls every bound
 * field and throws if called a second time.
 */
package com.example.yiqiexa.view.act.exa;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

public class ExaXuZhiAct_ViewBinding implements Unbinder {
  private ExaXuZhiAct target;

  private View view7f08022b;

  private View view7f080235;

  @UiThread
  public ExaXuZhiAct_ViewBinding(ExaXuZhiAct target) {
    // Uses the decor view as the lookup root, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaXuZhiAct_ViewBinding(final ExaXuZhiAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.act_third_title_back, "field 'act_third_title_back' and method 'onViewClicked'");
    target.act_third_title_back = Utils.castView(view, R.id.act_third_title_back, "field 'act_third_title_back'", ImageView.class);
    view7f08022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_third_title_text = Utils.findRequiredViewAsType(source, R.id.act_third_title_text, "field 'act_third_title_text'", TextView.class);
    // The subject label is bound as a clickable TextView, so tapping it opens the subject popup
    // through onViewClicked.
    view = Utils.findRequiredView(source, R.id.act_third_xuzhi_major, "field 'act_third_xuzhi_major' and method 'onViewClicked'");
    target.act_third_xuzhi_major = Utils.castView(view, R.id.act_third_xuzhi_major, "field 'act_third_xuzhi_major'", TextView.class);
    view7f080235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound with a type check as WebView, so a different view type under this id fails at bind
    // time.
    target.examWebView = Utils.findRequiredViewAsType(source, R.id.examWebView, "field 'examWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaXuZhiAct target = this.target;
    // target is null after the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_third_title_back = null;
    target.act_third_title_text = null;
    target.act_third_xuzhi_major = null;
    target.examWebView = null;

    // Listeners are removed before the references are cleared, so the views stop holding the
    // activity through onViewClicked.
    view7f08022b.setOnClickListener(null);
    view7f08022b = null;
    view7f080235.setOnClickListener(null);
    view7f080235 = null;
  }
}
