/*
 * Connects FindFragment's bound view fields and its one click handler to the inflated layout, and
 * undoes that on unbind. The constructor looks up each id in source, casts it to the field's type
 * and assigns it directly into the fragment. The four clickable views also get a listener that
 * forwards to onViewClicked, and they are kept here so unbind can detach those listeners. unbind
 * clears the fragment's fields and the listeners, so the views and the fragment stop referring to
 * each other.
 */
package com.example.yiqiexa.view.frag;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

public class FindFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FindFragment target;

  private View actFirstTitleMsgView;

  private View frgFindSearchClearView;

  private View frgFindMajorView;

  private View frgFindLevelView;

  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the quoted field when the layout lacks the id. A
    // missing view therefore fails at bind time rather than as a null later.
    target.immerBarView = Utils.findRequiredView(source, R.id.immerBarView, "field 'immerBarView'");
    target.act_first_title = Utils.findRequiredViewAsType(source, R.id.act_first_title, "field 'act_first_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_first_title_msg, "field 'act_first_title_msg' and method 'onViewClicked'");
    target.act_first_title_msg = Utils.castView(view, R.id.act_first_title_msg, "field 'act_first_title_msg'", ImageView.class);
    actFirstTitleMsgView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on one being handled, so a
    // double tap does not open a popup or activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frg_find_search_edit = Utils.findRequiredViewAsType(source, R.id.frg_find_search_edit, "field 'frg_find_search_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.frg_find_search_clear, "field 'frg_find_search_clear' and method 'onViewClicked'");
    target.frg_find_search_clear = Utils.castView(view, R.id.frg_find_search_clear, "field 'frg_find_search_clear'", ImageView.class);
    frgFindSearchClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_find_major, "field 'frg_find_major' and method 'onViewClicked'");
    target.frg_find_major = Utils.castView(view, R.id.frg_find_major, "field 'frg_find_major'", TextView.class);
    frgFindMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_find_level, "field 'frg_find_level' and method 'onViewClicked'");
    target.frg_find_level = Utils.castView(view, R.id.frg_find_level, "field 'frg_find_level'", TextView.class);
    frgFindLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frg_find_tea = Utils.findRequiredViewAsType(source, R.id.frg_find_tea, "field 'frg_find_tea'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    // Unbinding is allowed only once; the target field was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.immerBarView = null;
    target.act_first_title = null;
    target.act_first_title_msg = null;
    target.frg_find_search_edit = null;
    target.frg_find_search_clear = null;
    target.frg_find_major = null;
    target.frg_find_level = null;
    target.frg_find_tea = null;

    // Listeners are removed through the views kept here, because the fragment's own fields are
    // already null by this point.
    actFirstTitleMsgView.setOnClickListener(null);
    actFirstTitleMsgView = null;
    frgFindSearchClearView.setOnClickListener(null);
    frgFindSearchClearView = null;
    frgFindMajorView.setOnClickListener(null);
    frgFindMajorView = null;
    frgFindLevelView.setOnClickListener(null);
    frgFindLevelView = null;
  }
}
