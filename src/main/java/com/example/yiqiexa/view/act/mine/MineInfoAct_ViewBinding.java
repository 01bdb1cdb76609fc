/*
 * Finds MineInfoAct's profile-form views by id and assigns them to the activity's fields. The form
 * includes title actions, row layouts, their _input texts, gender icons, EditTexts and a campus
 * row. Each clickable view gets a debounced listener that hands the tapped view to onViewClicked.
 * The activity receives many different ids through that one method and tells them apart by the
 * view passed in. Lookups run top to bottom, and the first missing or mistyped view throws,
 * leaving later fields unset. unbind nulls all the fields and detaches the fifteen listeners, and
 * it may be called only once.
 */
package com.example.yiqiexa.view.act.mine;

import android.view.View;
import android.widget.EditText;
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
 * Binds MineInfoAct's thirty views. Every id in its @OnClick list routes clicks to onViewClicked.
 */
public class MineInfoAct_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses its null state to reject a repeat
   * call.
   */
  private MineInfoAct target;

  /**
   * One handle per view with a listener, fifteen in all; unbind needs them to clear each listener.
   */
  private View actSecondTitleBackView;

  private View actSecondMineInfoFinishView;

  private View actSecondMineInfoCertView;

  private View actSecondMineInfoCertInputView;

  private View headPortraitInputGetView;

  private View mineInfoManView;

  private View mineInfoWomenView;

  private View actSecondMineInfoCityView;

  private View actSecondMineInfoImageView;

  private View actSecondMineInfoBirthView;

  private View actSecondMineInfoGenderView;

  private View actSecondMineInfoDocumentTypeView;

  private View actSecondMineInfoNationalityView;

  private View actSecondMineInfoNationView;

  private View rlBindingCampusView;

  @UiThread
  public MineInfoAct_ViewBinding(MineInfoAct target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineInfoAct_ViewBinding(final MineInfoAct target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the failure message. A missing act_second_title_back
    // reports both the field and the onViewClicked method that needed it.
    view = Utils.findRequiredView(source, R.id.act_second_title_back, "field 'act_second_title_back' and method 'onViewClicked'");
    target.act_second_title_back = Utils.castView(view, R.id.act_second_title_back, "field 'act_second_title_back'", ImageView.class);
    actSecondTitleBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click's
    // re-enable has run on the main thread. That one guard is shared by every such listener, so a
    // quick tap on two different rows delivers only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_second_mine_info_finish, "field 'act_second_mine_info_finish' and method 'onViewClicked'");
    target.act_second_mine_info_finish = Utils.castView(view, R.id.act_second_mine_info_finish, "field 'act_second_mine_info_finish'", ImageView.class);
    actSecondMineInfoFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows are bound as RelativeLayout. If the layout changes act_second_mine_info_cert to a
    // LinearLayout, castView throws IllegalStateException naming field
    // 'act_second_mine_info_cert'.
    view = Utils.findRequiredView(source, R.id.act_second_mine_info_cert, "field 'act_second_mine_info_cert' and method 'onViewClicked'");
    target.act_second_mine_info_cert = Utils.castView(view, R.id.act_second_mine_info_cert, "field 'act_second_mine_info_cert'", RelativeLayout.class);
    actSecondMineInfoCertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both the cert row and act_second_mine_info_cert_input have listeners, so onViewClicked
    // receives a different id depending on which one takes the tap. Handling for one must take the
    // other into account.
    view = Utils.findRequiredView(source, R.id.act_second_mine_info_cert_input, "field 'act_second_mine_info_cert_input' and method 'onViewClicked'");
    target.act_second_mine_info_cert_input = Utils.castView(view, R.id.act_second_mine_info_cert_input, "field 'act_second_mine_info_cert_input'", TextView.class);
    actSecondMineInfoCertInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The listener captures the final target parameter, so it keeps a reference to the activity
    // until unbind clears it from the view.
    view = Utils.findRequiredView(source, R.id.head_portrait_input_get, "field 'head_portrait_input_get' and method 'onViewClicked'");
    target.head_portrait_input_get = Utils.castView(view, R.id.head_portrait_input_get, "field 'head_portrait_input_get'", ImageView.class);
    headPortraitInputGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name EditTexts take no clicks; each is looked up and cast in one step, and throws if the
    // view is not an EditText.
    target.mine_info_nick_name = Utils.findRequiredViewAsType(source, R.id.mine_info_nick_name, "field 'mine_info_nick_name'", EditText.class);
    target.mine_info_name = Utils.findRequiredViewAsType(source, R.id.mine_info_name, "field 'mine_info_name'", EditText.class);
    target.mine_info_name_spell = Utils.findRequiredViewAsType(source, R.id.mine_info_name_spell, "field 'mine_info_name_spell'", EditText.class);
    // mine_info_man and mine_info_women each have their own listener, so onViewClicked gets a
    // separate id for each choice.
    view = Utils.findRequiredView(source, R.id.mine_info_man, "field 'mine_info_man' and method 'onViewClicked'");
    target.mine_info_man = Utils.castView(view, R.id.mine_info_man, "field 'mine_info_man'", ImageView.class);
    mineInfoManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_info_women, "field 'mine_info_women' and method 'onViewClicked'");
    target.mine_info_women = Utils.castView(view, R.id.mine_info_women, "field 'mine_info_women'", ImageView.class);
    mineInfoWomenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The city row is clickable, but act_second_mine_info_city_input below it is bound without a
    // listener, unlike the cert input.
    view = Utils.findRequiredView(source, R.id.act_second_mine_info_city, "field 'act_second_mine_info_city' and method 'onViewClicked'");
    target.act_second_mine_info_city = Utils.castView(view, R.id.act_second_mine_info_city, "field 'act_second_mine_info_city'", RelativeLayout.class);
    actSecondMineInfoCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_second_mine_info_city_input = Utils.findRequiredViewAsType(source, R.id.act_second_mine_info_city_input, "field 'act_second_mine_info_city_input'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_second_mine_info_image, "field 'act_second_mine_info_image' and method 'onViewClicked'");
    target.act_second_mine_info_image = Utils.castView(view, R.id.act_second_mine_info_image, "field 'act_second_mine_info_image'", RelativeLayout.class);
    actSecondMineInfoImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mine_info_image is bound as a TextView even though its name suggests an image; the cast
    // follows the declared field type, not the name.
    target.mine_info_image = Utils.findRequiredViewAsType(source, R.id.mine_info_image, "field 'mine_info_image'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_second_mine_info_birth, "field 'act_second_mine_info_birth' and method 'onViewClicked'");
    target.act_second_mine_info_birth = Utils.castView(view, R.id.act_second_mine_info_birth, "field 'act_second_mine_info_birth'", RelativeLayout.class);
    actSecondMineInfoBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_second_mine_info_birth_input = Utils.findRequiredViewAsType(source, R.id.act_second_mine_info_birth_input, "field 'act_second_mine_info_birth_input'", TextView.class);
    // The gender row has its own listener in addition to mine_info_man and mine_info_women, so
    // three ids related to gender reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.act_second_mine_info_gender, "field 'act_second_mine_info_gender' and method 'onViewClicked'");
    target.act_second_mine_info_gender = Utils.castView(view, R.id.act_second_mine_info_gender, "field 'act_second_mine_info_gender'", RelativeLayout.class);
    actSecondMineInfoGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_second_mine_info_document_type, "field 'act_second_mine_info_document_type' and method 'onViewClicked'");
    target.act_second_mine_info_document_type = Utils.castView(view, R.id.act_second_mine_info_document_type, "field 'act_second_mine_info_document_type'", RelativeLayout.class);
    actSecondMineInfoDocumentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_second_mine_info_document_type_input = Utils.findRequiredViewAsType(source, R.id.act_second_mine_info_document_type_input, "field 'act_second_mine_info_document_type_input'", TextView.class);
    // The id is spelled mine_info_documnet_num; the lookup must match the layout's spelling
    // exactly.
    target.mine_info_documnet_num = Utils.findRequiredViewAsType(source, R.id.mine_info_documnet_num, "field 'mine_info_documnet_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.act_second_mine_info_nationality, "field 'act_second_mine_info_nationality' and method 'onViewClicked'");
    target.act_second_mine_info_nationality = Utils.castView(view, R.id.act_second_mine_info_nationality, "field 'act_second_mine_info_nationality'", RelativeLayout.class);
    actSecondMineInfoNationalityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_second_mine_info_nationality_input = Utils.findRequiredViewAsType(source, R.id.act_second_mine_info_nationality_input, "field 'act_second_mine_info_nationality_input'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_second_mine_info_nation, "field 'act_second_mine_info_nation' and method 'onViewClicked'");
    target.act_second_mine_info_nation = Utils.castView(view, R.id.act_second_mine_info_nation, "field 'act_second_mine_info_nation'", RelativeLayout.class);
    actSecondMineInfoNationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_second_mine_info_nation_input = Utils.findRequiredViewAsType(source, R.id.act_second_mine_info_nation_input, "field 'act_second_mine_info_nation_input'", TextView.class);
    // mine_info_xuenum is an EditText, while mine_info_num and mine_info_phone are TextViews.
    // Changing any of these to another widget type in the layout makes its cast throw.
    target.mine_info_xuenum = Utils.findRequiredViewAsType(source, R.id.mine_info_xuenum, "field 'mine_info_xuenum'", EditText.class);
    target.mine_info_num = Utils.findRequiredViewAsType(source, R.id.mine_info_num, "field 'mine_info_num'", TextView.class);
    target.mine_info_phone = Utils.findRequiredViewAsType(source, R.id.mine_info_phone, "field 'mine_info_phone'", TextView.class);
    target.act_second_exa_data_collect = Utils.findRequiredViewAsType(source, R.id.act_second_exa_data_collect, "field 'act_second_exa_data_collect'", TextView.class);
    // The campus row is the fifteenth and last clickable view; tv_campus next to it is bound
    // without a listener.
    view = Utils.findRequiredView(source, R.id.rl_binding_campus, "field 'rl_binding_campus' and method 'onViewClicked'");
    target.rl_binding_campus = Utils.castView(view, R.id.rl_binding_campus, "field 'rl_binding_campus'", RelativeLayout.class);
    rlBindingCampusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup: it runs only if every earlier one succeeded, so a failure anywhere above leaves
    // tv_campus unset.
    target.tv_campus = Utils.findRequiredViewAsType(source, R.id.tv_campus, "field 'tv_campus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineInfoAct target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these nulls, activity code that reads any bound field gets a NullPointerException, so
    // such code must not run after unbind.
    target.act_second_title_back = null;
    target.act_second_mine_info_finish = null;
    target.act_second_mine_info_cert = null;
    target.act_second_mine_info_cert_input = null;
    target.head_portrait_input_get = null;
    target.mine_info_nick_name = null;
    target.mine_info_name = null;
    target.mine_info_name_spell = null;
    target.mine_info_man = null;
    target.mine_info_women = null;
    target.act_second_mine_info_city = null;
    target.act_second_mine_info_city_input = null;
    target.act_second_mine_info_image = null;
    target.mine_info_image = null;
    target.act_second_mine_info_birth = null;
    target.act_second_mine_info_birth_input = null;
    target.act_second_mine_info_gender = null;
    target.act_second_mine_info_document_type = null;
    target.act_second_mine_info_document_type_input = null;
    target.mine_info_documnet_num = null;
    target.act_second_mine_info_nationality = null;
    target.act_second_mine_info_nationality_input = null;
    target.act_second_mine_info_nation = null;
    target.act_second_mine_info_nation_input = null;
    target.mine_info_xuenum = null;
    target.mine_info_num = null;
    target.mine_info_phone = null;
    target.act_second_exa_data_collect = null;
    target.rl_binding_campus = null;
    target.tv_campus = null;

    // The handles cannot be null here, because the constructor either set all fifteen or threw.
    // Each one is nulled right after its listener is removed.
    actSecondTitleBackView.setOnClickListener(null);
    actSecondTitleBackView = null;
    actSecondMineInfoFinishView.setOnClickListener(null);
    actSecondMineInfoFinishView = null;
    actSecondMineInfoCertView.setOnClickListener(null);
    actSecondMineInfoCertView = null;
    actSecondMineInfoCertInputView.setOnClickListener(null);
    actSecondMineInfoCertInputView = null;
    headPortraitInputGetView.setOnClickListener(null);
    headPortraitInputGetView = null;
    mineInfoManView.setOnClickListener(null);
    mineInfoManView = null;
    mineInfoWomenView.setOnClickListener(null);
    mineInfoWomenView = null;
    actSecondMineInfoCityView.setOnClickListener(null);
    actSecondMineInfoCityView = null;
    actSecondMineInfoImageView.setOnClickListener(null);
    actSecondMineInfoImageView = null;
    actSecondMineInfoBirthView.setOnClickListener(null);
    actSecondMineInfoBirthView = null;
    actSecondMineInfoGenderView.setOnClickListener(null);
    actSecondMineInfoGenderView = null;
    actSecondMineInfoDocumentTypeView.setOnClickListener(null);
    actSecondMineInfoDocumentTypeView = null;
    actSecondMineInfoNationalityView.setOnClickListener(null);
    actSecondMineInfoNationalityView = null;
    actSecondMineInfoNationView.setOnClickListener(null);
    actSecondMineInfoNationView = null;
    rlBindingCampusView.setOnClickListener(null);
    rlBindingCampusView = null;
  }
}
