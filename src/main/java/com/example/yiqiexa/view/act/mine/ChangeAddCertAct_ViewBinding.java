/*
 * ButterKnife binding for ChangeAddCertAct. It finds the nine annotated views in the given root,
 * assigns them to the activity's fields, and forwards clicks on the back icon, the delete text and
 * the submit text to onViewClicked. Those three clickable views are also kept here so that unbind
 * can detach their listeners. unbind must be called at most once.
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

public class ChangeAddCertAct_ViewBinding implements Unbinder {
  private ChangeAddCertAct target;

  private View actSecondTitleBackView;

  private View actSecondExaDataCollectView;

  private View tvModifyCommitView;

  @UiThread
  public ChangeAddCertAct_ViewBinding(ChangeAddCertAct target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeAddCertAct_ViewBinding(final ChangeAddCertAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method
    // from this description text.
    view = Utils.findRequiredView(source, R.id.act_second_title_back, "field 'act_second_title_back' and method 'onViewClicked'");
    target.act_second_title_back = Utils.castView(view, R.id.act_second_title_back, "field 'act_second_title_back'", ImageView.class);
    actSecondTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_second_title_text = Utils.findRequiredViewAsType(source, R.id.act_second_title_text, "field 'act_second_title_text'", TextView.class);
    // On this screen this view is the delete button; its clicks reach the delete case in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.act_second_exa_data_collect, "field 'act_second_exa_data_collect' and method 'onViewClicked'");
    target.act_second_exa_data_collect = Utils.castView(view, R.id.act_second_exa_data_collect, "field 'act_second_exa_data_collect'", TextView.class);
    actSecondExaDataCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five content labels only display data, so they are cast without any listener.
    target.tv_school_content = Utils.findRequiredViewAsType(source, R.id.tv_school_content, "field 'tv_school_content'", TextView.class);
    target.tv_unit_content = Utils.findRequiredViewAsType(source, R.id.tv_unit_content, "field 'tv_unit_content'", TextView.class);
    target.tv_major_content = Utils.findRequiredViewAsType(source, R.id.tv_major_content, "field 'tv_major_content'", TextView.class);
    target.tv_level_content = Utils.findRequiredViewAsType(source, R.id.tv_level_content, "field 'tv_level_content'", TextView.class);
    target.tv_reason_content = Utils.findRequiredViewAsType(source, R.id.tv_reason_content, "field 'tv_reason_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_modify_commit, "field 'tv_modify_commit' and method 'onViewClicked'");
    target.tv_modify_commit = Utils.castView(view, R.id.tv_modify_commit, "field 'tv_modify_commit'", TextView.class);
    tvModifyCommitView = view;
    // Submit clicks reach onViewClicked, which runs check() before postChangeCert.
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
    ChangeAddCertAct target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all nine fields, so the activity holds no view references after unbind.
    target.act_second_title_back = null;
    target.act_second_title_text = null;
    target.act_second_exa_data_collect = null;
    target.tv_school_content = null;
    target.tv_unit_content = null;
    target.tv_major_content = null;
    target.tv_level_content = null;
    target.tv_reason_content = null;
    target.tv_modify_commit = null;

    // Detaching the listeners keeps later clicks from reaching the activity.
    actSecondTitleBackView.setOnClickListener(null);
    actSecondTitleBackView = null;
    actSecondExaDataCollectView.setOnClickListener(null);
    actSecondExaDataCollectView = null;
    tvModifyCommitView.setOnClickListener(null);
    tvModifyCommitView = null;
  }
}
