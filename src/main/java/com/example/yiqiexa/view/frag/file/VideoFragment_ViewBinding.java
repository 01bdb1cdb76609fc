/*
 * Connects a VideoFragment to views in its inflated layout. The constructor finds the recycler
 * list and the refresh layout by id and assigns them to the fragment's fields, and unbind sets
 * those fields back to null. A binding can be unbound only once; a second call finds the target
 * already cleared and throws IllegalStateException.
 */
package com.example.yiqiexa.view.frag.file;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    target.frg_exa_data_video = Utils.findRequiredViewAsType(source, R.id.frg_exa_data_video, "field 'frg_exa_data_video'", RecyclerView.class);
    target.refreshlayout_exa_data_video_recycler = Utils.findRequiredViewAsType(source, R.id.refreshlayout_exa_data_video_recycler, "field 'refreshlayout_exa_data_video_recycler'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frg_exa_data_video = null;
    target.refreshlayout_exa_data_video_recycler = null;
  }
}
