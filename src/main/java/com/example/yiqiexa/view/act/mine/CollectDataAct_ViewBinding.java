/*
 * Binds a CollectDataAct layout to the activity's fields and sends clicks on the back image and
 * the search-clear image to the activity's onViewClicked. The one-argument constructor uses the
 * window's decor view as the root for the lookups. The two-argument constructor fills every field,
 * and Utils throws if a required view is missing or has the wrong type. The two clickable views
 * are kept in fields so that unbind can detach their listeners. unbind clears everything and works
 * once only.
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
import com.example.yiqiexa.view.utils.view.buildins.CustomViewPager;
import com.example.yiqiexa.view.utils.view.buildins.IndicTabView;

public class CollectDataAct_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind is detected.
   */
  private CollectDataAct target;

  /**
   * Back image, kept so unbind can remove its click listener.
   */
  private View view7f080146;

  /**
   * Search-clear image, kept for the same reason as the back image.
   */
  private View view7f0800e1;

  @UiThread
  public CollectDataAct_ViewBinding(CollectDataAct target) {
    // The decor view is the root for every lookup, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectDataAct_ViewBinding(final CollectDataAct target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the view is absent, naming both
    // the field and the click method.
    view = Utils.findRequiredView(source, R.id.act_second_title_back, "field 'act_second_title_back' and method 'onViewClicked'");
    target.act_second_title_back = Utils.castView(view, R.id.act_second_title_back, "field 'act_second_title_back'", ImageView.class);
    view7f080146 = view;
    // Both clickable views forward to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_second_title_text = Utils.findRequiredViewAsType(source, R.id.act_second_title_text, "field 'act_second_title_text'", TextView.class);
    target.act_second_exa_data_collect = Utils.findRequiredViewAsType(source, R.id.act_second_exa_data_collect, "field 'act_second_exa_data_collect'", TextView.class);
    target.act_second_exa_data_collect_search_edit = Utils.findRequiredViewAsType(source, R.id.act_second_exa_data_collect_search_edit, "field 'act_second_exa_data_collect_search_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_second_exa_data_collect_search_clear, "field 'act_second_exa_data_collect_search_clear' and method 'onViewClicked'");
    target.act_second_exa_data_collect_search_clear = Utils.castView(view, R.id.act_second_exa_data_collect_search_clear, "field 'act_second_exa_data_collect_search_clear'", ImageView.class);
    view7f0800e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_second_exa_data_collect_tab = Utils.findRequiredViewAsType(source, R.id.act_second_exa_data_collect_tab, "field 'act_second_exa_data_collect_tab'", IndicTabView.class);
    target.act_second_exa_data_collect_view = Utils.findRequiredViewAsType(source, R.id.act_second_exa_data_collect_view, "field 'act_second_exa_data_collect_view'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectDataAct target = this.target;
    // The target is copied to a local before the field is cleared, so the activity's fields can
    // still be nulled; a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_second_title_back = null;
    target.act_second_title_text = null;
    target.act_second_exa_data_collect = null;
    target.act_second_exa_data_collect_search_edit = null;
    target.act_second_exa_data_collect_search_clear = null;
    target.act_second_exa_data_collect_tab = null;
    target.act_second_exa_data_collect_view = null;

    // Removing the listeners drops the anonymous classes' reference to the activity held by these
    // views.
    view7f080146.setOnClickListener(null);
    view7f080146 = null;
    view7f0800e1.setOnClickListener(null);
    view7f0800e1 = null;
  }
}
