/*
 * Uses ButterKnife to link FillUserAct's seventeen annotated fields to views under a root view.
 * Ten of them are clickable: back, commit, the two gender buttons, birthday, nationality, nation,
 * document type, city and the head portrait. Each of those gets a debouncing listener that calls
 * FillUserAct.onViewClicked. The other seven are only looked up: phone, document number, name,
 * nickname, name spelling, org id and student number. unbind clears all fields and all ten
 * listeners, and it can run only once.
 */
package com.example.yiqiexa.view.act.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

public class FillUserAct_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and also used to tell whether unbind has already run.
   */
  private FillUserAct target;

  /**
   * These ten saved views are exactly the ones that get click listeners, so unbind can remove each
   * listener.
   */
  private View fillUserBackView;

  private View fillUserCommitView;

  private View fillUserGenderMaleView;

  private View fillUserGenderFemaleView;

  private View fillUserBirthdayInputView;

  private View fillUserNationalityInputView;

  private View fillUserNationInputView;

  private View fillUserDocumentTypeInputView;

  private View fillUserCityInputView;

  private View fillUserHeadPortraitShowView;

  public FillUserAct_ViewBinding(FillUserAct target) {
    // Looks views up from the activity's decor view, so the ids must exist in the layout that the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  public FillUserAct_ViewBinding(final FillUserAct target, View source) {
    // The target is stored before any lookup, so unbind can reach it as long as construction has
    // finished.
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent, so a layout without
    // one of these ids cannot be bound.
    view = Utils.findRequiredView(source, R.id.fill_user_back, "field 'fill_user_back' and method 'onViewClicked'");
    target.fill_user_back = Utils.castView(view, R.id.fill_user_back, "field 'fill_user_back'", ImageView.class);
    fillUserBackView = view;
    // All ten listeners send clicks to the same onViewClicked, which has to tell the views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fill_user_commit, "field 'fill_user_commit' and method 'onViewClicked'");
    // The commit control is cast to ImageView, so the layout must use an ImageView for this id.
    target.fill_user_commit = Utils.castView(view, R.id.fill_user_commit, "field 'fill_user_commit'", ImageView.class);
    fillUserCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The male and female buttons are separate views that share one handler.
    view = Utils.findRequiredView(source, R.id.fill_user_gender_male, "field 'fill_user_gender_male' and method 'onViewClicked'");
    target.fill_user_gender_male = Utils.castView(view, R.id.fill_user_gender_male, "field 'fill_user_gender_male'", ImageView.class);
    fillUserGenderMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fill_user_gender_female, "field 'fill_user_gender_female' and method 'onViewClicked'");
    target.fill_user_gender_female = Utils.castView(view, R.id.fill_user_gender_female, "field 'fill_user_gender_female'", ImageView.class);
    fillUserGenderFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Birthday is a TextView that opens its picker through onViewClicked, not an editable field.
    view = Utils.findRequiredView(source, R.id.fill_user_birthday_input, "field 'fill_user_birthday_input' and method 'onViewClicked'");
    target.fill_user_birthday_input = Utils.castView(view, R.id.fill_user_birthday_input, "field 'fill_user_birthday_input'", TextView.class);
    fillUserBirthdayInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Phone is bound as a plain TextView with no listener, so this screen does not make it
    // editable.
    target.fill_user_phone_input = Utils.findRequiredViewAsType(source, R.id.fill_user_phone_input, "field 'fill_user_phone_input'", TextView.class);
    // The field and id keep the spelling documnet, and both names must stay the same for the
    // lookup to work.
    target.fill_user_documnet_num_input = Utils.findRequiredViewAsType(source, R.id.fill_user_documnet_num_input, "field 'fill_user_documnet_num_input'", EditText.class);
    // Nationality, nation, document type and city follow the same pattern as birthday: each is a
    // clickable TextView.
    view = Utils.findRequiredView(source, R.id.fill_user_nationality_input, "field 'fill_user_nationality_input' and method 'onViewClicked'");
    target.fill_user_nationality_input = Utils.castView(view, R.id.fill_user_nationality_input, "field 'fill_user_nationality_input'", TextView.class);
    fillUserNationalityInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Name and nickname are EditText fields and are only looked up.
    target.fill_user_name_input = Utils.findRequiredViewAsType(source, R.id.fill_user_name_input, "field 'fill_user_name_input'", EditText.class);
    target.fill_user_nick_name_input = Utils.findRequiredViewAsType(source, R.id.fill_user_nick_name_input, "field 'fill_user_nick_name_input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fill_user_nation_input, "field 'fill_user_nation_input' and method 'onViewClicked'");
    target.fill_user_nation_input = Utils.castView(view, R.id.fill_user_nation_input, "field 'fill_user_nation_input'", TextView.class);
    fillUserNationInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fill_user_document_type_input, "field 'fill_user_document_type_input' and method 'onViewClicked'");
    target.fill_user_document_type_input = Utils.castView(view, R.id.fill_user_document_type_input, "field 'fill_user_document_type_input'", TextView.class);
    fillUserDocumentTypeInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fill_user_name_spell_input = Utils.findRequiredViewAsType(source, R.id.fill_user_name_spell_input, "field 'fill_user_name_spell_input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fill_user_city_input, "field 'fill_user_city_input' and method 'onViewClicked'");
    target.fill_user_city_input = Utils.castView(view, R.id.fill_user_city_input, "field 'fill_user_city_input'", TextView.class);
    fillUserCityInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Org id and student number are EditText fields with no click handling.
    target.fill_user_orgid_input = Utils.findRequiredViewAsType(source, R.id.fill_user_orgid_input, "field 'fill_user_orgid_input'", EditText.class);
    target.fill_user_stu_num_input = Utils.findRequiredViewAsType(source, R.id.fill_user_stu_num_input, "field 'fill_user_stu_num_input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fill_user_head_portrait_show, "field 'fill_user_head_portrait_show' and method 'onViewClicked'");
    // The head portrait is a clickable ImageView and is the last view bound.
    target.fill_user_head_portrait_show = Utils.castView(view, R.id.fill_user_head_portrait_show, "field 'fill_user_head_portrait_show'", ImageView.class);
    fillUserHeadPortraitShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FillUserAct target = this.target;
    // A repeat call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen fields are cleared, including the seven that were only looked up.
    target.fill_user_back = null;
    target.fill_user_commit = null;
    target.fill_user_gender_male = null;
    target.fill_user_gender_female = null;
    target.fill_user_birthday_input = null;
    target.fill_user_phone_input = null;
    target.fill_user_documnet_num_input = null;
    target.fill_user_nationality_input = null;
    target.fill_user_name_input = null;
    target.fill_user_nick_name_input = null;
    target.fill_user_nation_input = null;
    target.fill_user_document_type_input = null;
    target.fill_user_name_spell_input = null;
    target.fill_user_city_input = null;
    target.fill_user_orgid_input = null;
    target.fill_user_stu_num_input = null;
    target.fill_user_head_portrait_show = null;

    // Each of the ten saved views loses its listener and then its reference.
    fillUserBackView.setOnClickListener(null);
    fillUserBackView = null;
    fillUserCommitView.setOnClickListener(null);
    fillUserCommitView = null;
    fillUserGenderMaleView.setOnClickListener(null);
    fillUserGenderMaleView = null;
    fillUserGenderFemaleView.setOnClickListener(null);
    fillUserGenderFemaleView = null;
    fillUserBirthdayInputView.setOnClickListener(null);
    fillUserBirthdayInputView = null;
    fillUserNationalityInputView.setOnClickListener(null);
    fillUserNationalityInputView = null;
    fillUserNationInputView.setOnClickListener(null);
    fillUserNationInputView = null;
    fillUserDocumentTypeInputView.setOnClickListener(null);
    fillUserDocumentTypeInputView = null;
    fillUserCityInputView.setOnClickListener(null);
    fillUserCityInputView = null;
    fillUserHeadPortraitShowView.setOnClickListener(null);
    fillUserHeadPortraitShowView = null;
  }
}
