/*
 * Finds CameraPreviewAct's title, preview image, take and commit views in a view tree and stores
 * them in the activity's fields. It sends clicks on back, take and commit to the activity's single
 * onViewClicked. The constructor must run after the activity's layout is set and before any of
 * those fields are read. unbind reverses the work by nulling the fields and detaching the three
 * listeners, and it may run only once.
 */
package com.example.yiqiexa.view.act.exa;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

public class CameraPreviewAct_ViewBinding implements Unbinder {
  private CameraPreviewAct target;

  /**
   * Only views that get a click listener keep a handle here, so that unbind can detach them later;
   * the title text and the preview image need no handle.
   */
  private View actSecondTitleBackView;
  private View actCameraPreviewTakeView;
  private View actCameraPreviewCommitView;

  @UiThread
  public CameraPreviewAct_ViewBinding(CameraPreviewAct target) {
    // Searches from the window's decor view, so every id below must already be inflated; if the
    // layout is not set yet, the first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraPreviewAct_ViewBinding(final CameraPreviewAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.act_second_title_back, "field 'act_second_title_back' and method 'onViewClicked'");
    target.act_second_title_back = Utils.castView(view, R.id.act_second_title_back, "field 'act_second_title_back'", ImageView.class);
    actSecondTitleBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click's
    // re-enable task has run on the main thread. That guard is shared by every such listener, so a
    // fast double tap on take reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_second_title_text = Utils.findRequiredViewAsType(source, R.id.act_second_title_text, "field 'act_second_title_text'", TextView.class);
    target.act_camera_preview_image = Utils.findRequiredViewAsType(source, R.id.act_camera_preview_image, "field 'act_camera_preview_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.act_camera_preview_take, "field 'act_camera_preview_take' and method 'onViewClicked'");
    target.act_camera_preview_take = Utils.castView(view, R.id.act_camera_preview_take, "field 'act_camera_preview_take'", TextView.class);
    actCameraPreviewTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_camera_preview_commit, "field 'act_camera_preview_commit' and method 'onViewClicked'");
    target.act_camera_preview_commit = Utils.castView(view, R.id.act_camera_preview_commit, "field 'act_camera_preview_commit'", TextView.class);
    actCameraPreviewCommitView = view;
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
    CameraPreviewAct target = this.target;
    // Copying to a local and nulling the field first makes a second unbind fail here, before it
    // touches fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_second_title_back = null;
    target.act_second_title_text = null;
    target.act_camera_preview_image = null;
    target.act_camera_preview_take = null;
    target.act_camera_preview_commit = null;

    actSecondTitleBackView.setOnClickListener(null);
    actSecondTitleBackView = null;
    actCameraPreviewTakeView.setOnClickListener(null);
    actCameraPreviewTakeView = null;
    actCameraPreviewCommitView.setOnClickListener(null);
    actCameraPreviewCommitView = null;
  }
}
