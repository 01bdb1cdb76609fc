/*
 * Finds JianCeAct's title, the camera and audio state texts, and the check button in a view tree,
 * and assigns them to the activity's fields. Back and check get click listeners that call
 * onViewClicked, matching the ids in that method's switch. unbind nulls the fields, detaches both
 * listeners, and throws if it is called twice.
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

public class JianCeAct_ViewBinding implements Unbinder {
  private JianCeAct target;

  /**
   * Handles exist only for back and check, the two views with listeners, so unbind can clear them.
   */
  private View actSecondTitleBackView;
  private View actJianCeCheckView;

  @UiThread
  public JianCeAct_ViewBinding(JianCeAct target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JianCeAct_ViewBinding(final JianCeAct target, View source) {
    this.target = target;

    View view;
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
    target.act_jian_ce_camera = Utils.findRequiredViewAsType(source, R.id.act_jian_ce_camera, "field 'act_jian_ce_camera'", TextView.class);
    target.act_jian_ce_audio = Utils.findRequiredViewAsType(source, R.id.act_jian_ce_audio, "field 'act_jian_ce_audio'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_jian_ce_check, "field 'act_jian_ce_check' and method 'onViewClicked'");
    target.act_jian_ce_check = Utils.castView(view, R.id.act_jian_ce_check, "field 'act_jian_ce_check'", TextView.class);
    actJianCeCheckView = view;
    // The debounced listener drops a second tap that comes before the first tap's re-enable has
    // run, so a double tap on check does not start two permission requests.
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
    JianCeAct target = this.target;
    // A repeat call is rejected here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_second_title_back = null;
    target.act_second_title_text = null;
    target.act_jian_ce_camera = null;
    target.act_jian_ce_audio = null;
    target.act_jian_ce_check = null;

    actSecondTitleBackView.setOnClickListener(null);
    actSecondTitleBackView = null;
    actJianCeCheckView.setOnClickListener(null);
    actJianCeCheckView = null;
  }
}
