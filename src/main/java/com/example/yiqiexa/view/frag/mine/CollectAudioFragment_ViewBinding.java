/*
 * Connects a CollectAudioFragment to its layout. The constructor finds the recycler list by id and
 * assigns it to the fragment, and unbind sets that field back to null. A second unbind throws,
 * because the target has already been cleared.
 */
package com.example.yiqiexa.view.frag.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

public class CollectAudioFragment_ViewBinding implements Unbinder {
  private CollectAudioFragment target;

  public CollectAudioFragment_ViewBinding(CollectAudioFragment target, View source) {
    this.target = target;

    target.frg_exa_data_audio = Utils.findRequiredViewAsType(source, R.id.frg_exa_data_audio, "field 'frg_exa_data_audio'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CollectAudioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frg_exa_data_audio = null;
  }
}
