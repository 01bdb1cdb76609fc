/*
 * Connects SetFeedBackAct to its layout with ButterKnife. The title text and the content field are
 * only looked up and stored. The back arrow, the image preview and the commit button also get
 * click listeners that forward to onViewClicked, which tells them apart by view id. unbind clears
 * the activity's fields and removes the three listeners, and may be called only once.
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

public class SetFeedBackAct_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private SetFeedBackAct target;

  private View actSecondTitleBackView;
  /**
   * The preview image is clickable as well; tapping it opens the gallery picker.
   */
  private View actSetFeedBackImageView;
  private View actSetFeedBackCommitView;

  @UiThread
  public SetFeedBackAct_ViewBinding(SetFeedBackAct target) {
    // Uses the window's decor view as the search root, so the layout must be in place before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetFeedBackAct_ViewBinding(final SetFeedBackAct target, View source) {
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
    // A missing id or a view that is not an EditText throws here at bind time, not later at first
    // use.
    target.act_set_feed_back_content = Utils.findRequiredViewAsType(source, R.id.act_set_feed_back_content, "field 'act_set_feed_back_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_set_feed_back_image, "field 'act_set_feed_back_image' and method 'onViewClicked'");
    target.act_set_feed_back_image = Utils.castView(view, R.id.act_set_feed_back_image, "field 'act_set_feed_back_image'", ImageView.class);
    actSetFeedBackImageView = view;
    // Each listener wraps the activity's single onViewClicked. Debouncing ignores a click that
    // follows the previous one too closely, so a double tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_set_feed_back_commit, "field 'act_set_feed_back_commit' and method 'onViewClicked'");
    target.act_set_feed_back_commit = Utils.castView(view, R.id.act_set_feed_back_commit, "field 'act_set_feed_back_commit'", TextView.class);
    actSetFeedBackCommitView = view;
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
    SetFeedBackAct target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_second_title_back = null;
    target.act_second_title_text = null;
    target.act_set_feed_back_content = null;
    target.act_set_feed_back_image = null;
    target.act_set_feed_back_commit = null;

    // Removing the listeners drops their hold on the activity before the stored views are cleared.
    actSecondTitleBackView.setOnClickListener(null);
    actSecondTitleBackView = null;
    actSetFeedBackImageView.setOnClickListener(null);
    actSetFeedBackImageView = null;
    actSetFeedBackCommitView.setOnClickListener(null);
    actSetFeedBackCommitView = null;
  }
}
