/*
 * Connects ExaMineAct's annotated fields and click handler to its layout. The constructor finds
 * each view by id, casts it to the field's type and assigns it. It wires the back icon and both
 * radio buttons to onViewClicked through debouncing listeners. Those three clickable views are
 * kept in fields so unbind can detach their listeners later. unbind can run only once: it clears
 * the target's view fields and listeners, and a second call throws.
 */
package com.example.yiqiexa.view.act.exa;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

public class ExaMineAct_ViewBinding implements Unbinder {
  private ExaMineAct target;

  private View view7f080146;

  private View view7f0800f8;

  private View view7f0800f7;

  @UiThread
  public ExaMineAct_ViewBinding(ExaMineAct target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaMineAct_ViewBinding(final ExaMineAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout. The message text names the field and
    // the method so that error points to the right binding.
    view = Utils.findRequiredView(source, R.id.act_second_title_back, "field 'act_second_title_back' and method 'onViewClicked'");
    target.act_second_title_back = Utils.castView(view, R.id.act_second_title_back, "field 'act_second_title_back'", ImageView.class);
    view7f080146 = view;
    // DebouncingOnClickListener filters repeated clicks that come in quick succession, so a double
    // tap sends one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and the radio group have no click handler. findRequiredViewAsType finds and casts
    // them in one step, and no extra view reference is kept.
    target.act_second_title_text = Utils.findRequiredViewAsType(source, R.id.act_second_title_text, "field 'act_second_title_text'", TextView.class);
    target.act_second_exa_mine_exa = Utils.findRequiredViewAsType(source, R.id.act_second_exa_mine_exa, "field 'act_second_exa_mine_exa'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.act_second_exa_mine_rb_before, "field 'act_second_exa_mine_rb_before' and method 'onViewClicked'");
    target.act_second_exa_mine_rb_before = Utils.castView(view, R.id.act_second_exa_mine_rb_before, "field 'act_second_exa_mine_rb_before'", RadioButton.class);
    view7f0800f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_second_exa_mine_rb_after, "field 'act_second_exa_mine_rb_after' and method 'onViewClicked'");
    target.act_second_exa_mine_rb_after = Utils.castView(view, R.id.act_second_exa_mine_rb_after, "field 'act_second_exa_mine_rb_after'", RadioButton.class);
    view7f0800f7 = view;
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
    ExaMineAct target = this.target;
    // Guards against a second unbind. target is cleared first, so any later call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_second_title_back = null;
    target.act_second_title_text = null;
    target.act_second_exa_mine_exa = null;
    target.act_second_exa_mine_rb_before = null;
    target.act_second_exa_mine_rb_after = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the activity.
    view7f080146.setOnClickListener(null);
    view7f080146 = null;
    view7f0800f8.setOnClickListener(null);
    view7f0800f8 = null;
    view7f0800f7.setOnClickListener(null);
    view7f0800f7 = null;
  }
}
