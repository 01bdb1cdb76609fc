/*
 * Connects ExaDataAct's annotated fields to the views in its layout and routes clicks to its
 * onViewClicked. The constructor looks up each view by id under the given root and stores it in
 * the activity field. For the five clickable views, it also keeps its own reference and sets a
 * debouncing click listener that forwards to onViewClicked. unbind reverses this: it clears the
 * activity fields and detaches those five listeners, and it can run only once per binding.
 */
package com.example.yiqiexa.view.act.exa;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;
import com.example.yiqiexa.view.utils.view.buildins.CustomViewPager;
import com.example.yiqiexa.view.utils.view.buildins.IndicTabView;

public class ExaDataAct_ViewBinding implements Unbinder {
  private ExaDataAct target;

  /**
   * References to the five clicked views, kept so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View view7f080146;

  private View view7f0800df;

  private View view7f0805c3;

  private View view7f0805a8;

  private View view7f0800e8;

  public ExaDataAct_ViewBinding(ExaDataAct target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ExaDataAct_ViewBinding(final ExaDataAct target, View source) {
    this.target = target;

    View view;
    // The description text goes into the error raised when the id is missing from the layout or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.act_second_title_back, "field 'act_second_title_back' and method 'onViewClicked'");
    target.act_second_title_back = Utils.castView(view, R.id.act_second_title_back, "field 'act_second_title_back'", ImageView.class);
    view7f080146 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a double tap does not call finish or open a popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title text, search box, tab strip and pager have no click handler, so each is looked up
    // and cast in a single call.
    target.act_second_title_text = Utils.findRequiredViewAsType(source, R.id.act_second_title_text, "field 'act_second_title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_second_exa_data_collect, "field 'act_second_exa_data_collect' and method 'onViewClicked'");
    target.act_second_exa_data_collect = Utils.castView(view, R.id.act_second_exa_data_collect, "field 'act_second_exa_data_collect'", TextView.class);
    view7f0800df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subject, "field 'tv_subject' and method 'onViewClicked'");
    target.tv_subject = Utils.castView(view, R.id.tv_subject, "field 'tv_subject'", TextView.class);
    view7f0805c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_grade, "field 'tv_grade' and method 'onViewClicked'");
    target.tv_grade = Utils.castView(view, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    view7f0805a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_second_exa_data_search_edit = Utils.findRequiredViewAsType(source, R.id.act_second_exa_data_search_edit, "field 'act_second_exa_data_search_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_second_exa_data_search_clear, "field 'act_second_exa_data_search_clear' and method 'onViewClicked'");
    target.act_second_exa_data_search_clear = Utils.castView(view, R.id.act_second_exa_data_search_clear, "field 'act_second_exa_data_search_clear'", ImageView.class);
    view7f0800e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_second_exa_data_tab = Utils.findRequiredViewAsType(source, R.id.act_second_exa_data_tab, "field 'act_second_exa_data_tab'", IndicTabView.class);
    target.act_second_exa_data_view = Utils.findRequiredViewAsType(source, R.id.act_second_exa_data_view, "field 'act_second_exa_data_view'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    ExaDataAct target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_second_title_back = null;
    target.act_second_title_text = null;
    target.act_second_exa_data_collect = null;
    target.tv_subject = null;
    target.tv_grade = null;
    target.act_second_exa_data_search_edit = null;
    target.act_second_exa_data_search_clear = null;
    target.act_second_exa_data_tab = null;
    target.act_second_exa_data_view = null;

    // Detaching the listeners means these views no longer hold callbacks that reference the
    // activity.
    view7f080146.setOnClickListener(null);
    view7f080146 = null;
    view7f0800df.setOnClickListener(null);
    view7f0800df = null;
    view7f0805c3.setOnClickListener(null);
    view7f0805c3 = null;
    view7f0805a8.setOnClickListener(null);
    view7f0805a8 = null;
    view7f0800e8.setOnClickListener(null);
    view7f0800e8 = null;
  }
}
