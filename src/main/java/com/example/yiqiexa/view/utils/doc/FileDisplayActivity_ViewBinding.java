/*
 * Connects FileDisplayActivity's annotated fields and back-button handler to views in a layout,
 * and undoes this on unbind. The one-argument constructor searches the window's decor view; the
 * two-argument one searches the given source view. Each lookup throws, naming the field, when the
 * id is missing or the view has the wrong type.
 */
package com.example.yiqiexa.view.utils.doc;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

public class FileDisplayActivity_ViewBinding implements Unbinder {
  private FileDisplayActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View actSecondTitleBackView;

  @UiThread
  public FileDisplayActivity_ViewBinding(FileDisplayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileDisplayActivity_ViewBinding(final FileDisplayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.act_second_title_back, "field 'act_second_title_back' and method 'onViewClicked'");
    target.act_second_title_back = Utils.castView(view, R.id.act_second_title_back, "field 'act_second_title_back'", ImageView.class);
    actSecondTitleBackView = view;
    // Clicks pass through ButterKnife's debouncing listener before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_second_title_text = Utils.findRequiredViewAsType(source, R.id.act_second_title_text, "field 'act_second_title_text'", TextView.class);
    target.act_file_display_msg = Utils.findRequiredViewAsType(source, R.id.act_file_display_msg, "field 'act_file_display_msg'", TextView.class);
    target.act_file_display_pages = Utils.findRequiredViewAsType(source, R.id.act_file_display_pages, "field 'act_file_display_pages'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileDisplayActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_second_title_back = null;
    target.act_second_title_text = null;
    target.act_file_display_msg = null;
    target.act_file_display_pages = null;

    // Removing the listener stops the view from referencing the activity.
    actSecondTitleBackView.setOnClickListener(null);
    actSecondTitleBackView = null;
  }
}
