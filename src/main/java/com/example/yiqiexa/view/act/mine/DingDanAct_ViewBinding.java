/*
 * Binds the DingDanAct layout to the activity's fields and wires four clickable views (the back
 * image and the three radio buttons) to the activity's onViewClicked. The one-argument constructor
 * looks up views under the window's decor view, and the two-argument one fills every field. Utils
 * throws if a view is missing or has the wrong type. Each clickable view is also kept in its own
 * field so unbind can detach its listener. unbind nulls the activity fields and may run only once.
 */
package com.example.yiqiexa.view.act.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

public class DingDanAct_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind so a repeated call can be detected.
   */
  private DingDanAct target;

  /**
   * Back image, kept for listener removal in unbind.
   */
  private View view7f080146;

  /**
   * "All" radio button, kept for listener removal.
   */
  private View view7f080133;

  /**
   * "Before" radio button, kept for listener removal.
   */
  private View view7f080134;

  /**
   * "After" radio button, kept for listener removal.
   */
  private View view7f080132;

  @UiThread
  public DingDanAct_ViewBinding(DingDanAct target) {
    // Requires the activity's content view to be set already, since the decor view is the lookup
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DingDanAct_ViewBinding(final DingDanAct target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method in the exception if the
    // view is absent.
    view = Utils.findRequiredView(source, R.id.act_second_title_back, "field 'act_second_title_back' and method 'onViewClicked'");
    target.act_second_title_back = Utils.castView(view, R.id.act_second_title_back, "field 'act_second_title_back'", ImageView.class);
    view7f080146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_second_title_text = Utils.findRequiredViewAsType(source, R.id.act_second_title_text, "field 'act_second_title_text'", TextView.class);
    // The radio group only gets a field; selection changes reach the activity through the buttons'
    // click listeners, not the group.
    target.act_second_mine_exa = Utils.findRequiredViewAsType(source, R.id.act_second_mine_exa, "field 'act_second_mine_exa'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.act_second_mine_rb_all, "field 'act_second_mine_rb_all' and method 'onViewClicked'");
    target.act_second_mine_rb_all = Utils.castView(view, R.id.act_second_mine_rb_all, "field 'act_second_mine_rb_all'", RadioButton.class);
    view7f080133 = view;
    // All four listeners call the same onViewClicked, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_second_mine_rb_before, "field 'act_second_mine_rb_before' and method 'onViewClicked'");
    target.act_second_mine_rb_before = Utils.castView(view, R.id.act_second_mine_rb_before, "field 'act_second_mine_rb_before'", RadioButton.class);
    view7f080134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_second_mine_rb_after, "field 'act_second_mine_rb_after' and method 'onViewClicked'");
    target.act_second_mine_rb_after = Utils.castView(view, R.id.act_second_mine_rb_after, "field 'act_second_mine_rb_after'", RadioButton.class);
    view7f080132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler and the empty-state image are bound without listeners, so unbind only nulls
    // them.
    target.act_second_mine_recycler = Utils.findRequiredViewAsType(source, R.id.act_second_mine_recycler, "field 'act_second_mine_recycler'", RecyclerView.class);
    target.act_second_mine_nodata = Utils.findRequiredViewAsType(source, R.id.act_second_mine_nodata, "field 'act_second_mine_nodata'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DingDanAct target = this.target;
    // The local copy lets the fields be cleared after this.target is nulled; a second call sees
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_second_title_back = null;
    target.act_second_title_text = null;
    target.act_second_mine_exa = null;
    target.act_second_mine_rb_all = null;
    target.act_second_mine_rb_before = null;
    target.act_second_mine_rb_after = null;
    target.act_second_mine_recycler = null;
    target.act_second_mine_nodata = null;

    // Removing each listener drops the reference to the activity held by the anonymous listener.
    view7f080146.setOnClickListener(null);
    view7f080146 = null;
    view7f080133.setOnClickListener(null);
    view7f080133 = null;
    view7f080134.setOnClickListener(null);
    view7f080134 = null;
    view7f080132.setOnClickListener(null);
    view7f080132 = null;
  }
}
