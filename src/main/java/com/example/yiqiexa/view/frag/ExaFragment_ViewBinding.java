/*
 * Binds ExaFragment's view fields from a root view and wires the click-enabled views to the
 * fragment's single onViewClicked method. The constructor looks up each id in source, checks its
 * type and assigns it to the target. For clickable views, it also keeps the view in a private
 * field and sets a debouncing listener. unbind() reverses this: it nulls every target field, then
 * detaches and drops each kept click view. It can run only once per instance.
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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

public class ExaFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state marks the bindings as released.
   */
  private ExaFragment target;

  /**
   * Kept only so unbind can remove its click listener. Ten more such fields follow, one per
   * click-wired view.
   */
  private View view7f080094;

  private View view7f0803a4;

  private View view7f080399;

  private View view7f0803a3;

  private View view7f0803a7;

  private View view7f0803a9;

  private View view7f0803a6;

  private View view7f0803a8;

  private View view7f0803aa;

  private View view7f080096;

  private View view7f0803a5;

  public ExaFragment_ViewBinding(final ExaFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing under source; the string names the field in
    // that error.
    target.immerBarView = Utils.findRequiredView(source, R.id.immerBarView, "field 'immerBarView'");
    // One local reused for each click-wired view between lookup, cast, storage and listener setup.
    View view;
    view = Utils.findRequiredView(source, R.id.act_first_sch, "field 'act_first_sch' and method 'onViewClicked'");
    // castView checks the found view against the declared type and throws on a mismatch, naming
    // the field.
    target.act_first_sch = Utils.castView(view, R.id.act_first_sch, "field 'act_first_sch'", TextView.class);
    view7f080094 = view;
    // The debouncing listener filters rapid repeat clicks, then calls doClick. Each listener
    // captures the final target, so all of them call the same onViewClicked, which must tell views
    // apart by the View argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call and not stored here.
    target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
    // The same lookup, cast, store and listener sequence repeats for each clickable view below.
    view = Utils.findRequiredView(source, R.id.frg_exa_live, "field 'frg_exa_live' and method 'onViewClicked'");
    target.frg_exa_live = Utils.castView(view, R.id.frg_exa_live, "field 'frg_exa_live'", RelativeLayout.class);
    view7f0803a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Banner comes from the com.youth.banner library; the lookup fails if the layout's view is not
    // a Banner.
    target.exa_banner = Utils.findRequiredViewAsType(source, R.id.exa_banner, "field 'exa_banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.frg_exa_baoming, "field 'frg_exa_baoming' and method 'onViewClicked'");
    target.frg_exa_baoming = Utils.castView(view, R.id.frg_exa_baoming, "field 'frg_exa_baoming'", TextView.class);
    view7f080399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_exa_liucheng, "field 'frg_exa_liucheng' and method 'onViewClicked'");
    target.frg_exa_liucheng = Utils.castView(view, R.id.frg_exa_liucheng, "field 'frg_exa_liucheng'", TextView.class);
    view7f0803a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_exa_xuzhi, "field 'frg_exa_xuzhi' and method 'onViewClicked'");
    target.frg_exa_xuzhi = Utils.castView(view, R.id.frg_exa_xuzhi, "field 'frg_exa_xuzhi'", TextView.class);
    view7f0803a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_exa_zhinan, "field 'frg_exa_zhinan' and method 'onViewClicked'");
    target.frg_exa_zhinan = Utils.castView(view, R.id.frg_exa_zhinan, "field 'frg_exa_zhinan'", TextView.class);
    view7f0803a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_exa_text, "field 'frg_exa_text' and method 'onViewClicked'");
    target.frg_exa_text = Utils.castView(view, R.id.frg_exa_text, "field 'frg_exa_text'", TextView.class);
    view7f0803a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_exa_zhengshu, "field 'frg_exa_zhengshu' and method 'onViewClicked'");
    target.frg_exa_zhengshu = Utils.castView(view, R.id.frg_exa_zhengshu, "field 'frg_exa_zhengshu'", TextView.class);
    view7f0803a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_exa_ziliao, "field 'frg_exa_ziliao' and method 'onViewClicked'");
    target.frg_exa_ziliao = Utils.castView(view, R.id.frg_exa_ziliao, "field 'frg_exa_ziliao'", TextView.class);
    view7f0803aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four text fields and the state image below are display-only, so no listener is set.
    target.act_exa_mine_title = Utils.findRequiredViewAsType(source, R.id.act_exa_mine_title, "field 'act_exa_mine_title'", TextView.class);
    target.act_exa_mine_time = Utils.findRequiredViewAsType(source, R.id.act_exa_mine_time, "field 'act_exa_mine_time'", TextView.class);
    target.act_exa_mine_name = Utils.findRequiredViewAsType(source, R.id.act_exa_mine_name, "field 'act_exa_mine_name'", TextView.class);
    target.act_exa_mine_address = Utils.findRequiredViewAsType(source, R.id.act_exa_mine_address, "field 'act_exa_mine_address'", TextView.class);
    // The title-bar message icon also routes into the fragment's shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.act_first_title_msg, "field 'act_first_title_msg' and method 'onViewClicked'");
    target.act_first_title_msg = Utils.castView(view, R.id.act_first_title_msg, "field 'act_first_title_msg'", ImageView.class);
    view7f080096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_exa_mine_states = Utils.findRequiredViewAsType(source, R.id.act_exa_mine_states, "field 'act_exa_mine_states'", ImageView.class);
    // The last of the 11 click-wired views.
    view = Utils.findRequiredView(source, R.id.frg_exa_live_getin, "field 'frg_exa_live_getin' and method 'onViewClicked'");
    target.frg_exa_live_getin = Utils.castView(view, R.id.frg_exa_live_getin, "field 'frg_exa_live_getin'", ImageView.class);
    view7f0803a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The declared type is the RefreshLayout interface from the smart refresh layout library, so
    // any view implementing it passes the cast.
    target.refreshlayout_exa_main_recycler = Utils.findRequiredViewAsType(source, R.id.refreshlayout_exa_main_recycler, "field 'refreshlayout_exa_main_recycler'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local so the field can be cleared before the fragment's fields are
    // reset.
    ExaFragment target = this.target;
    // A second unbind call finds target null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding views of a destroyed hierarchy.
    target.immerBarView = null;
    target.act_first_sch = null;
    target.iv_down = null;
    target.frg_exa_live = null;
    target.exa_banner = null;
    target.frg_exa_baoming = null;
    target.frg_exa_liucheng = null;
    target.frg_exa_xuzhi = null;
    target.frg_exa_zhinan = null;
    target.frg_exa_text = null;
    target.frg_exa_zhengshu = null;
    target.frg_exa_ziliao = null;
    target.act_exa_mine_title = null;
    target.act_exa_mine_time = null;
    target.act_exa_mine_name = null;
    target.act_exa_mine_address = null;
    target.act_first_title_msg = null;
    target.act_exa_mine_states = null;
    target.frg_exa_live_getin = null;
    target.refreshlayout_exa_main_recycler = null;

    // Each listener captures the fragment, so removing it breaks the link from view to fragment.
    // Each field is then set to null.
    view7f080094.setOnClickListener(null);
    view7f080094 = null;
    view7f0803a4.setOnClickListener(null);
    view7f0803a4 = null;
    view7f080399.setOnClickListener(null);
    view7f080399 = null;
    view7f0803a3.setOnClickListener(null);
    view7f0803a3 = null;
    view7f0803a7.setOnClickListener(null);
    view7f0803a7 = null;
    view7f0803a9.setOnClickListener(null);
    view7f0803a9 = null;
    view7f0803a6.setOnClickListener(null);
    view7f0803a6 = null;
    view7f0803a8.setOnClickListener(null);
    view7f0803a8 = null;
    view7f0803aa.setOnClickListener(null);
    view7f0803aa = null;
    view7f080096.setOnClickListener(null);
    view7f080096 = null;
    view7f0803a5.setOnClickListener(null);
    view7f0803a5 = null;
  }
}
