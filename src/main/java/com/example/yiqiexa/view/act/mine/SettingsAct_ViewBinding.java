/*
 * Connects SettingsAct to its layout with ButterKnife. Every view is looked up in the window by
 * id, cast to the type its activity field needs and stored in that field. Eleven of them also get
 * a debouncing click listener that forwards the clicked view to onViewClicked, so the activity
 * must tell them apart by view id. The title text, the version, phone and cache labels and
 * view_red_circle are only stored, with no listener. unbind reverses all of this once; after that
 * the binding cannot be reused.
 */
package com.example.yiqiexa.view.act.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

/**
 * Binds SettingsAct's sixteen views. Every id in its @OnClick list routes clicks to onViewClicked.
 */
public class SettingsAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding is already cleared.
   */
  private SettingsAct target;

  /**
   * The eleven fields that follow keep each clickable view only so unbind can remove its listener;
   * display-only views are not kept here.
   */
  private View actSecondTitleBackView;

  private View layoutCancelAccountView;

  private View actSecondSettingsChangePassView;

  private View actSecondSettingsChangePhoneView;

  private View actSecondSettingsClearCacheView;

  private View actSecondSettingsVersionDetectionView;

  private View actSecondSettingsGoodWordView;

  private View actSecondSettingsFeedBackView;

  private View actSecondSettingsStuAgreementView;

  private View actSecondSettingsPrivacyAgreementView;

  private View actSecondSettingsLogoutView;

  @UiThread
  public SettingsAct_ViewBinding(SettingsAct target) {
    // Looks up views from the decor view, so binding must happen after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsAct_ViewBinding(final SettingsAct target, View source) {
    this.target = target;

    // Display-only views are found and cast in one call and get no listener.
    target.act_second_title_text = Utils.findRequiredViewAsType(source, R.id.act_second_title_text, "field 'act_second_title_text'", TextView.class);
    View view;
    // Clickable views are found first and cast second, so the same View both fills the field and
    // gets a listener. The text names the field and the method for the error thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.act_second_title_back, "field 'act_second_title_back' and method 'onViewClicked'");
    target.act_second_title_back = Utils.castView(view, R.id.act_second_title_back, "field 'act_second_title_back'", ImageView.class);
    actSecondTitleBackView = view;
    // Every listener calls the same onViewClicked with the clicked view, so what each row does is
    // decided in SettingsAct.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The version, phone and cache labels are TextViews the activity can fill; none of them reacts
    // to clicks here.
    target.act_second_settings_version = Utils.findRequiredViewAsType(source, R.id.act_second_settings_version, "field 'act_second_settings_version'", TextView.class);
    target.act_second_settings_phone = Utils.findRequiredViewAsType(source, R.id.act_second_settings_phone, "field 'act_second_settings_phone'", TextView.class);
    target.act_second_settings_cache = Utils.findRequiredViewAsType(source, R.id.act_second_settings_cache, "field 'act_second_settings_cache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_cancel_account, "field 'layout_cancel_account' and method 'onViewClicked'");
    // Rows are cast to RelativeLayout; a layout that uses another type for one of these ids fails
    // at bind time with an error naming the field.
    target.layout_cancel_account = Utils.castView(view, R.id.layout_cancel_account, "field 'layout_cancel_account'", RelativeLayout.class);
    layoutCancelAccountView = view;
    // Debouncing ignores a click that comes too soon after the previous one, so a double tap does
    // not act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_second_settings_change_pass, "field 'act_second_settings_change_pass' and method 'onViewClicked'");
    target.act_second_settings_change_pass = Utils.castView(view, R.id.act_second_settings_change_pass, "field 'act_second_settings_change_pass'", RelativeLayout.class);
    actSecondSettingsChangePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_second_settings_change_phone, "field 'act_second_settings_change_phone' and method 'onViewClicked'");
    target.act_second_settings_change_phone = Utils.castView(view, R.id.act_second_settings_change_phone, "field 'act_second_settings_change_phone'", RelativeLayout.class);
    actSecondSettingsChangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_second_settings_clear_cache, "field 'act_second_settings_clear_cache' and method 'onViewClicked'");
    target.act_second_settings_clear_cache = Utils.castView(view, R.id.act_second_settings_clear_cache, "field 'act_second_settings_clear_cache'", RelativeLayout.class);
    actSecondSettingsClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_second_settings_version_detection, "field 'act_second_settings_version_detection' and method 'onViewClicked'");
    target.act_second_settings_version_detection = Utils.castView(view, R.id.act_second_settings_version_detection, "field 'act_second_settings_version_detection'", RelativeLayout.class);
    actSecondSettingsVersionDetectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_second_settings_good_word, "field 'act_second_settings_good_word' and method 'onViewClicked'");
    target.act_second_settings_good_word = Utils.castView(view, R.id.act_second_settings_good_word, "field 'act_second_settings_good_word'", RelativeLayout.class);
    actSecondSettingsGoodWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_second_settings_feed_back, "field 'act_second_settings_feed_back' and method 'onViewClicked'");
    target.act_second_settings_feed_back = Utils.castView(view, R.id.act_second_settings_feed_back, "field 'act_second_settings_feed_back'", RelativeLayout.class);
    actSecondSettingsFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agreement rows are wired the same way as every other row; only the view id tells them
    // apart in onViewClicked.
    view = Utils.findRequiredView(source, R.id.act_second_settings_stu_agreement, "field 'act_second_settings_stu_agreement' and method 'onViewClicked'");
    target.act_second_settings_stu_agreement = Utils.castView(view, R.id.act_second_settings_stu_agreement, "field 'act_second_settings_stu_agreement'", RelativeLayout.class);
    actSecondSettingsStuAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_second_settings_privacy_agreement, "field 'act_second_settings_privacy_agreement' and method 'onViewClicked'");
    target.act_second_settings_privacy_agreement = Utils.castView(view, R.id.act_second_settings_privacy_agreement, "field 'act_second_settings_privacy_agreement'", RelativeLayout.class);
    actSecondSettingsPrivacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_second_settings_logout, "field 'act_second_settings_logout' and method 'onViewClicked'");
    // The logout control is an ImageView, unlike the RelativeLayout rows above, so its cast uses
    // ImageView.
    target.act_second_settings_logout = Utils.castView(view, R.id.act_second_settings_logout, "field 'act_second_settings_logout'", ImageView.class);
    actSecondSettingsLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View, with no cast and no listener.
    target.view_red_circle = Utils.findRequiredView(source, R.id.view_red_circle, "field 'view_red_circle'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsAct target = this.target;
    // Throws on a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field set in the constructor, so the views can no longer be reached
    // through the activity after unbinding.
    target.act_second_title_text = null;
    target.act_second_title_back = null;
    target.act_second_settings_version = null;
    target.act_second_settings_phone = null;
    target.act_second_settings_cache = null;
    target.layout_cancel_account = null;
    target.act_second_settings_change_pass = null;
    target.act_second_settings_change_phone = null;
    target.act_second_settings_clear_cache = null;
    target.act_second_settings_version_detection = null;
    target.act_second_settings_good_word = null;
    target.act_second_settings_feed_back = null;
    target.act_second_settings_stu_agreement = null;
    target.act_second_settings_privacy_agreement = null;
    target.act_second_settings_logout = null;
    target.view_red_circle = null;

    // Each stored view loses its listener, which drops the listener's reference to the activity;
    // then the stored reference itself is cleared.
    actSecondTitleBackView.setOnClickListener(null);
    actSecondTitleBackView = null;
    layoutCancelAccountView.setOnClickListener(null);
    layoutCancelAccountView = null;
    actSecondSettingsChangePassView.setOnClickListener(null);
    actSecondSettingsChangePassView = null;
    actSecondSettingsChangePhoneView.setOnClickListener(null);
    actSecondSettingsChangePhoneView = null;
    actSecondSettingsClearCacheView.setOnClickListener(null);
    actSecondSettingsClearCacheView = null;
    actSecondSettingsVersionDetectionView.setOnClickListener(null);
    actSecondSettingsVersionDetectionView = null;
    actSecondSettingsGoodWordView.setOnClickListener(null);
    actSecondSettingsGoodWordView = null;
    actSecondSettingsFeedBackView.setOnClickListener(null);
    actSecondSettingsFeedBackView = null;
    actSecondSettingsStuAgreementView.setOnClickListener(null);
    actSecondSettingsStuAgreementView = null;
    actSecondSettingsPrivacyAgreementView.setOnClickListener(null);
    actSecondSettingsPrivacyAgreementView = null;
    actSecondSettingsLogoutView.setOnClickListener(null);
    actSecondSettingsLogoutView = null;
  }
}
