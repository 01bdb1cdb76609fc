/*
 * Connects SetChangePassAct to its layout with ButterKnife. Each required view is looked up by id,
 * cast and stored in the activity's fields. The back arrow and the commit button also get click
 * listeners that forward to onViewClicked. The clickable views are kept here so unbind can detach
 * their listeners; unbind then clears everything and may run only once.
 */
package com.example.yiqiexa.view.act.mine;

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

public class SetChangePassAct_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private SetChangePassAct target;

  private View actSecondTitleBackView;
  private View actSetChangePassCommitView;

  @UiThread
  public SetChangePassAct_ViewBinding(SetChangePassAct target) {
    // Searches the window's decor view, so the content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetChangePassAct_ViewBinding(final SetChangePassAct target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the text names the field and the method in that
    // error.
    view = Utils.findRequiredView(source, R.id.act_second_title_back, "field 'act_second_title_back' and method 'onViewClicked'");
    target.act_second_title_back = Utils.castView(view, R.id.act_second_title_back, "field 'act_second_title_back'", ImageView.class);
    actSecondTitleBackView = view;
    // A DebouncingOnClickListener ignores a click that arrives too soon after the previous one, so
    // a quick double tap on commit does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.act_second_title_text = Utils.findRequiredViewAsType(source, R.id.act_second_title_text, "field 'act_second_title_text'", TextView.class);
    target.act_set_change_pass_old = Utils.findRequiredViewAsType(source, R.id.act_set_change_pass_old, "field 'act_set_change_pass_old'", EditText.class);
    target.act_set_change_pass_new = Utils.findRequiredViewAsType(source, R.id.act_set_change_pass_new, "field 'act_set_change_pass_new'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_set_change_pass_commit, "field 'act_set_change_pass_commit' and method 'onViewClicked'");
    target.act_set_change_pass_commit = Utils.castView(view, R.id.act_set_change_pass_commit, "field 'act_set_change_pass_commit'", TextView.class);
    actSetChangePassCommitView = view;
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
    SetChangePassAct target = this.target;
    // Guards against a second unbind, since the field is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_second_title_back = null;
    target.act_second_title_text = null;
    target.act_set_change_pass_old = null;
    target.act_set_change_pass_new = null;
    target.act_set_change_pass_commit = null;

    // The listeners hold the target, so they are removed to stop the views keeping the activity
    // reachable.
    actSecondTitleBackView.setOnClickListener(null);
    actSecondTitleBackView = null;
    actSetChangePassCommitView.setOnClickListener(null);
    actSetChangePassCommitView = null;
  }
}
