/*
 * Finds SchChoiceAct's title, search box, list and filter views by id in a view tree and assigns
 * them to the activity's fields. Each clickable view also gets a listener that forwards the tapped
 * view to onViewClicked. A lookup that finds no view, or a view of the wrong type, throws at once.
 * Fields already assigned before the failure stay set. unbind clears the fields and the listeners
 * and throws if it is called a second time.
 */
package com.example.yiqiexa.view.act.exa;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

/**
 * Binds SchChoiceAct's eight views. Back, add, clear, type and subject route clicks to onViewClicked.
 */
public class SchChoiceAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how unbind detects a
   * repeated call.
   */
  private SchChoiceAct target;

  /**
   * Each handle exists only so unbind can remove that view's listener; views without listeners are
   * written straight into the activity and never stored here.
   */
  private View actSecondExaSchTitleBackView;

  private View actSecondExaSchAddView;

  private View actSecondExaSchSearchClearView;

  private View actSecondExaSchTypeView;

  private View actSecondExaSchSubjectView;

  @UiThread
  public SchChoiceAct_ViewBinding(SchChoiceAct target) {
    // Uses the window's decor view as the search root, so it must be called after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchChoiceAct_ViewBinding(final SchChoiceAct target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message. If
    // act_second_exa_sch_title_back is missing from the layout, the error names both the field and
    // the onViewClicked method that needed it.
    view = Utils.findRequiredView(source, R.id.act_second_exa_sch_title_back, "field 'act_second_exa_sch_title_back' and method 'onViewClicked'");
    target.act_second_exa_sch_title_back = Utils.castView(view, R.id.act_second_exa_sch_title_back, "field 'act_second_exa_sch_title_back'", ImageView.class);
    actSecondExaSchTitleBackView = view;
    // The anonymous listener captures the final constructor parameter, not this.target, so it
    // would still reach the activity after unbind. That is why unbind also clears each listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_second_exa_sch_title_text = Utils.findRequiredViewAsType(source, R.id.act_second_exa_sch_title_text, "field 'act_second_exa_sch_title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_second_exa_sch_add, "field 'act_second_exa_sch_add' and method 'onViewClicked'");
    target.act_second_exa_sch_add = Utils.castView(view, R.id.act_second_exa_sch_add, "field 'act_second_exa_sch_add'", TextView.class);
    actSecondExaSchAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. A missing id, or a view
    // that is not an EditText, throws IllegalStateException naming act_second_exa_sch_search_edit.
    target.act_second_exa_sch_search_edit = Utils.findRequiredViewAsType(source, R.id.act_second_exa_sch_search_edit, "field 'act_second_exa_sch_search_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_second_exa_sch_search_clear, "field 'act_second_exa_sch_search_clear' and method 'onViewClicked'");
    target.act_second_exa_sch_search_clear = Utils.castView(view, R.id.act_second_exa_sch_search_clear, "field 'act_second_exa_sch_search_clear'", ImageView.class);
    actSecondExaSchSearchClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_second_exa_sch = Utils.findRequiredViewAsType(source, R.id.act_second_exa_sch, "field 'act_second_exa_sch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.act_second_exa_sch_type, "field 'act_second_exa_sch_type' and method 'onViewClicked'");
    target.act_second_exa_sch_type = Utils.castView(view, R.id.act_second_exa_sch_type, "field 'act_second_exa_sch_type'", TextView.class);
    actSecondExaSchTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_second_exa_sch_subject, "field 'act_second_exa_sch_subject' and method 'onViewClicked'");
    target.act_second_exa_sch_subject = Utils.castView(view, R.id.act_second_exa_sch_subject, "field 'act_second_exa_sch_subject'", TextView.class);
    actSecondExaSchSubjectView = view;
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
    SchChoiceAct target = this.target;
    // Throws instead of returning silently, so a double unbind shows up as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_second_exa_sch_title_back = null;
    target.act_second_exa_sch_title_text = null;
    target.act_second_exa_sch_add = null;
    target.act_second_exa_sch_search_edit = null;
    target.act_second_exa_sch_search_clear = null;
    target.act_second_exa_sch = null;
    target.act_second_exa_sch_type = null;
    target.act_second_exa_sch_subject = null;

    // The handles cannot be null here: the constructor either assigned all five or threw, and in
    // that case there is no binding to unbind. Each handle is nulled right after its listener is
    // removed.
    actSecondExaSchTitleBackView.setOnClickListener(null);
    actSecondExaSchTitleBackView = null;
    actSecondExaSchAddView.setOnClickListener(null);
    actSecondExaSchAddView = null;
    actSecondExaSchSearchClearView.setOnClickListener(null);
    actSecondExaSchSearchClearView = null;
    actSecondExaSchTypeView.setOnClickListener(null);
    actSecondExaSchTypeView = null;
    actSecondExaSchSubjectView.setOnClickListener(null);
    actSecondExaSchSubjectView = null;
  }
}
