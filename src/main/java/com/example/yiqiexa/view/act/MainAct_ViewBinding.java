/*
 * Binds MainAct's three tab buttons and its radio group from the inflated layout, and sends each
 * button's clicks to onViewClick; unbind reverses all of this. The one-argument constructor
 * searches the window's decor view, so the content view must already be set.
 */
package com.example.yiqiexa.view.act;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

public class MainAct_ViewBinding implements Unbinder {
  private MainAct target;

  private View rbExaView;
  private View rbCamView;
  private View rbMineView;

  public MainAct_ViewBinding(MainAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainAct_ViewBinding(final MainAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is missing from the
    // layout. A renamed id therefore fails at bind time.
    view = Utils.findRequiredView(source, R.id.rb_exa, "field 'rb_exa' and method 'onViewClick'");
    target.rb_exa = Utils.castView(view, R.id.rb_exa, "field 'rb_exa'", RadioButton.class);
    rbExaView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before it re-enables, so one tap
    // runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_cam, "field 'rb_cam' and method 'onViewClick'");
    target.rb_cam = Utils.castView(view, R.id.rb_cam, "field 'rb_cam'", RadioButton.class);
    rbCamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mine, "field 'rb_mine' and method 'onViewClick'");
    target.rb_mine = Utils.castView(view, R.id.rb_mine, "field 'rb_mine'", RadioButton.class);
    rbMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The group is only bound and gets no listener: tab switching relies on the three button click
    // handlers.
    target.act_main_rg = Utils.findRequiredViewAsType(source, R.id.act_main_rg, "field 'act_main_rg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MainAct target = this.target;
    // A second unbind throws. The target is cleared first, so the binding no longer references the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_exa = null;
    target.rb_cam = null;
    target.rb_mine = null;
    target.act_main_rg = null;

    // Listeners are removed from the kept views so they stop calling into the released activity.
    rbExaView.setOnClickListener(null);
    rbExaView = null;
    rbCamView.setOnClickListener(null);
    rbCamView = null;
    rbMineView.setOnClickListener(null);
    rbMineView = null;
  }
}
