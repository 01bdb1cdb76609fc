/*
 * Binds MessageListAct's title bar, empty text, message list and refresh layout from the inflated
 * layout, and routes clicks on the back and clear icons to onViewClicked. Views that take clicks
 * are also kept in fields so unbind can remove their listeners; the others are only assigned. The
 * one-argument constructor searches the window's decor view.
 */
package com.example.yiqiexa.view.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageListAct_ViewBinding implements Unbinder {
  private MessageListAct target;

  private View titleBackView;
  private View dataClearView;

  public MessageListAct_ViewBinding(MessageListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageListAct_ViewBinding(final MessageListAct target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing, with a message naming the field and
    // method, so the layout and the activity must keep the same ids.
    view = Utils.findRequiredView(source, R.id.act_second_title_back, "field 'act_second_title_back' and method 'onViewClicked'");
    target.act_second_title_back = Utils.castView(view, R.id.act_second_title_back, "field 'act_second_title_back'", ImageView.class);
    titleBackView = view;
    // Both icons share onViewClicked, which tells them apart by id. DebouncingOnClickListener
    // drops repeat clicks that arrive before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.act_second_title_text = Utils.findRequiredViewAsType(source, R.id.act_second_title_text, "field 'act_second_title_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_second_exa_data_clear, "field 'act_second_exa_data_clear' and method 'onViewClicked'");
    target.act_second_exa_data_clear = Utils.castView(view, R.id.act_second_exa_data_clear, "field 'act_second_exa_data_clear'", ImageView.class);
    dataClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_message_list_empty = Utils.findRequiredViewAsType(source, R.id.act_message_list_empty, "field 'act_message_list_empty'", TextView.class);
    target.act_message_list_content = Utils.findRequiredViewAsType(source, R.id.act_message_list_content, "field 'act_message_list_content'", RecyclerView.class);
    // refreshLayout must be a SmartRefreshLayout in the layout, or the typed lookup fails.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageListAct target = this.target;
    // Calling unbind twice throws. The target reference is dropped first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.act_second_title_back = null;
    target.act_second_title_text = null;
    target.act_second_exa_data_clear = null;
    target.act_message_list_empty = null;
    target.act_message_list_content = null;
    target.refreshLayout = null;

    // Removing the listeners keeps the icons from calling back into the released activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    dataClearView.setOnClickListener(null);
    dataClearView = null;
  }
}
