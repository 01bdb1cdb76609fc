/*
 * Finds AudioFragment's RecyclerView and RefreshLayout by id under the given root view and stores
 * them in its fields. unbind later sets those same fields back to null.
 */
package com.example.yiqiexa.view.frag.file;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AudioFragment_ViewBinding implements Unbinder {
  private AudioFragment target;

  public AudioFragment_ViewBinding(AudioFragment target, View source) {
    // The target is kept so unbind can clear its fields.
    this.target = target;

    target.frg_exa_data_audio = Utils.findRequiredViewAsType(source, R.id.frg_exa_data_audio, "field 'frg_exa_data_audio'", RecyclerView.class);
    target.refreshlayout_exa_data_recycler = Utils.findRequiredViewAsType(source, R.id.refreshlayout_exa_data_recycler, "field 'refreshlayout_exa_data_recycler'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    AudioFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws. Each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frg_exa_data_audio = null;
    target.refreshlayout_exa_data_recycler = null;
  }
}
