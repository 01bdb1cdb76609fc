/*
 * Connects a MineFragment to its inflated layout: the constructor finds each required view in the
 * source view, casts it to the field's type and stores it on the target. Eight of those views also
 * get a private reference here and a debounced click listener that forwards to the fragment's
 * onViewClicked. The constructor must run before unbind. unbind may run only once: it nulls every
 * bound field on the target and removes the eight listeners, and a second call throws
 * IllegalStateException.
 */
package com.example.yiqiexa.view.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private MineFragment target;

  /**
   * This and the seven View fields below keep the clickable views so that unbind can still remove
   * their listeners after the target's fields are nulled.
   */
  private View view7f0803bf;

  private View view7f0803b6;

  private View view7f0803b4;

  private View view7f0803ba;

  private View view7f0803c4;

  private View view7f0803c0;

  private View view7f0803c2;

  private View view7f0803b8;

  /**
   * Every listed id must exist in source, or Utils throws at bind time with the quoted field
   * description in the message, so removing an id from the layout breaks binding at once.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // This view is stored as a plain View, so no cast check applies to it.
    target.immerBarView = Utils.findRequiredView(source, R.id.immerBarView, "field 'immerBarView'");
    View view;
    // The local view is reused for each clickable view: it is found, cast into the target field,
    // saved in its private field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.frg_mine_setting, "field 'frg_mine_setting' and method 'onViewClicked'");
    // castView throws if the view found under this id is not an ImageView.
    target.frg_mine_setting = Utils.castView(view, R.id.frg_mine_setting, "field 'frg_mine_setting'", ImageView.class);
    view7f0803bf = view;
    // ButterKnife's debouncing listener swallows rapid repeat clicks, so a double tap runs doClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onViewClicked, so the fragment has to tell the clicks
        // apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_mine_edit_info, "field 'frg_mine_edit_info' and method 'onViewClicked'");
    target.frg_mine_edit_info = Utils.castView(view, R.id.frg_mine_edit_info, "field 'frg_mine_edit_info'", RelativeLayout.class);
    view7f0803b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no click are looked up and cast in one call, and no private reference is
    // kept for them.
    target.frg_mine_head_portrait = Utils.findRequiredViewAsType(source, R.id.frg_mine_head_portrait, "field 'frg_mine_head_portrait'", ImageView.class);
    target.frg_mine_name = Utils.findRequiredViewAsType(source, R.id.frg_mine_name, "field 'frg_mine_name'", TextView.class);
    target.frg_mine_num = Utils.findRequiredViewAsType(source, R.id.frg_mine_num, "field 'frg_mine_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frg_mine_dingdan, "field 'frg_mine_dingdan' and method 'onViewClicked'");
    target.frg_mine_dingdan = Utils.castView(view, R.id.frg_mine_dingdan, "field 'frg_mine_dingdan'", TextView.class);
    view7f0803b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_mine_kaoshi, "field 'frg_mine_kaoshi' and method 'onViewClicked'");
    target.frg_mine_kaoshi = Utils.castView(view, R.id.frg_mine_kaoshi, "field 'frg_mine_kaoshi'", TextView.class);
    view7f0803ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_mine_zhengshu, "field 'frg_mine_zhengshu' and method 'onViewClicked'");
    target.frg_mine_zhengshu = Utils.castView(view, R.id.frg_mine_zhengshu, "field 'frg_mine_zhengshu'", TextView.class);
    view7f0803c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_mine_shoucang, "field 'frg_mine_shoucang' and method 'onViewClicked'");
    target.frg_mine_shoucang = Utils.castView(view, R.id.frg_mine_shoucang, "field 'frg_mine_shoucang'", TextView.class);
    view7f0803c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_mine_xiaoxi, "field 'frg_mine_xiaoxi' and method 'onViewClicked'");
    target.frg_mine_xiaoxi = Utils.castView(view, R.id.frg_mine_xiaoxi, "field 'frg_mine_xiaoxi'", TextView.class);
    view7f0803c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_mine_jiance, "field 'frg_mine_jiance' and method 'onViewClicked'");
    target.frg_mine_jiance = Utils.castView(view, R.id.frg_mine_jiance, "field 'frg_mine_jiance'", TextView.class);
    view7f0803b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound but gets no listener, so unbind only nulls its field.
    target.frg_mine_renzheng = Utils.findRequiredViewAsType(source, R.id.frg_mine_renzheng, "field 'frg_mine_renzheng'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before any clearing, so a second
    // call fails the check above.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to this view hierarchy.
    target.immerBarView = null;
    target.frg_mine_setting = null;
    target.frg_mine_edit_info = null;
    target.frg_mine_head_portrait = null;
    target.frg_mine_name = null;
    target.frg_mine_num = null;
    target.frg_mine_dingdan = null;
    target.frg_mine_kaoshi = null;
    target.frg_mine_zhengshu = null;
    target.frg_mine_shoucang = null;
    target.frg_mine_xiaoxi = null;
    target.frg_mine_jiance = null;
    target.frg_mine_renzheng = null;

    // The listeners are removed through the saved references, because the target's fields were
    // nulled above.
    view7f0803bf.setOnClickListener(null);
    view7f0803bf = null;
    view7f0803b6.setOnClickListener(null);
    view7f0803b6 = null;
    view7f0803b4.setOnClickListener(null);
    view7f0803b4 = null;
    view7f0803ba.setOnClickListener(null);
    view7f0803ba = null;
    view7f0803c4.setOnClickListener(null);
    view7f0803c4 = null;
    view7f0803c0.setOnClickListener(null);
    view7f0803c0 = null;
    view7f0803c2.setOnClickListener(null);
    view7f0803c2 = null;
    view7f0803b8.setOnClickListener(null);
    view7f0803b8 = null;
  }
}
