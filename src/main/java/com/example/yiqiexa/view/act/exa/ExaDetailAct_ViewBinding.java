/*
 * Fills the view fields of an ExaDetailAct and releases them again. The constructor finds each
 * view by id under a source view, casts it to its field type and assigns it. Three views get
 * debouncing click listeners that all call the activity's onViewClicked with the tapped view: the
 * title back button, the begin-exam image and the choose-range text. Those three are also kept in
 * this binding, so unbind can detach their listeners after clearing the activity's fields. unbind
 * may run only once.
 */
package com.example.yiqiexa.view.act.exa;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

public class ExaDetailAct_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views. unbind nulls it, and a null here makes any later unbind call
   * throw.
   */
  private ExaDetailAct target;

  /**
   * One field per clickable view, kept only so unbind can remove that view's listener.
   */
  private View act_third_exa_content_title_back_view;

  private View iv_begin_exam_view;

  private View tv_choice_exam_range_view;

  /**
   * Searches the window's decor view, so the activity's content view must be set first. Otherwise
   * the first required lookup throws.
   */
  public ExaDetailAct_ViewBinding(ExaDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id absent from source, or bound to a view of another type, makes the lookup throw an
   * IllegalStateException naming the field in quotes. Changing the layout can therefore break
   * binding here.
   */
  public ExaDetailAct_ViewBinding(final ExaDetailAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.act_third_exa_content_title_back, "field 'act_third_exa_content_title_back' and method 'onViewClicked'");
    target.act_third_exa_content_title_back = Utils.castView(view, R.id.act_third_exa_content_title_back, "field 'act_third_exa_content_title_back'", ImageView.class);
    act_third_exa_content_title_back_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, so onViewClicked must branch on the clicked
        // view's id. Clicks within one frame are collapsed by a gate shared across every
        // debouncing listener.
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in a single call, with no listener and no binding
    // field.
    target.act_third_exa_content_title_con = Utils.findRequiredViewAsType(source, R.id.act_third_exa_content_title_con, "field 'act_third_exa_content_title_con'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_begin_exam, "field 'iv_begin_exam' and method 'onViewClicked'");
    target.iv_begin_exam = Utils.castView(view, R.id.iv_begin_exam, "field 'iv_begin_exam'", ImageView.class);
    iv_begin_exam_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.act_third_exa_content_name = Utils.findRequiredViewAsType(source, R.id.act_third_exa_content_name, "field 'act_third_exa_content_name'", TextView.class);
    target.act_third_exa_content_major = Utils.findRequiredViewAsType(source, R.id.act_third_exa_content_major, "field 'act_third_exa_content_major'", TextView.class);
    target.act_third_exa_content_level = Utils.findRequiredViewAsType(source, R.id.act_third_exa_content_level, "field 'act_third_exa_content_level'", TextView.class);
    target.act_third_exa_content_sch = Utils.findRequiredViewAsType(source, R.id.act_third_exa_content_sch, "field 'act_third_exa_content_sch'", TextView.class);
    target.act_third_exa_content_adress = Utils.findRequiredViewAsType(source, R.id.act_third_exa_content_adress, "field 'act_third_exa_content_adress'", TextView.class);
    target.act_third_exa_content_time = Utils.findRequiredViewAsType(source, R.id.act_third_exa_content_time, "field 'act_third_exa_content_time'", TextView.class);
    target.act_third_exa_content_renzheng = Utils.findRequiredViewAsType(source, R.id.act_third_exa_content_renzheng, "field 'act_third_exa_content_renzheng'", TextView.class);
    target.act_third_exa_content_online = Utils.findRequiredViewAsType(source, R.id.act_third_exa_content_online, "field 'act_third_exa_content_online'", TextView.class);
    target.act_third_exa_content_stu_name = Utils.findRequiredViewAsType(source, R.id.act_third_exa_content_stu_name, "field 'act_third_exa_content_stu_name'", TextView.class);
    target.act_third_exa_content_phone = Utils.findRequiredViewAsType(source, R.id.act_third_exa_content_phone, "field 'act_third_exa_content_phone'", TextView.class);
    target.act_third_exa_content_num = Utils.findRequiredViewAsType(source, R.id.act_third_exa_content_num, "field 'act_third_exa_content_num'", TextView.class);
    target.act_third_exa_content_zhegnjian_num = Utils.findRequiredViewAsType(source, R.id.act_third_exa_content_zhegnjian_num, "field 'act_third_exa_content_zhegnjian_num'", TextView.class);
    // Four RecyclerViews are bound here. The activity has to give each one its own adapter and
    // layout manager, since this binding only assigns the view.
    target.rcv_fine_arts = Utils.findRequiredViewAsType(source, R.id.rcv_fine_arts, "field 'rcv_fine_arts'", RecyclerView.class);
    target.rcv_modern_poetry = Utils.findRequiredViewAsType(source, R.id.rcv_modern_poetry, "field 'rcv_modern_poetry'", RecyclerView.class);
    target.rcv_ancient_poetry = Utils.findRequiredViewAsType(source, R.id.rcv_ancient_poetry, "field 'rcv_ancient_poetry'", RecyclerView.class);
    target.rcv_expression = Utils.findRequiredViewAsType(source, R.id.rcv_expression, "field 'rcv_expression'", RecyclerView.class);
    // The three count texts pair with the modern, ancient and expression lists above. Fine arts
    // has no count field here.
    target.tv_modern_num = Utils.findRequiredViewAsType(source, R.id.tv_modern_num, "field 'tv_modern_num'", TextView.class);
    target.tv_ancient_num = Utils.findRequiredViewAsType(source, R.id.tv_ancient_num, "field 'tv_ancient_num'", TextView.class);
    target.tv_expression_num = Utils.findRequiredViewAsType(source, R.id.tv_expression_num, "field 'tv_expression_num'", TextView.class);
    // The range text, its frame, its layout and the result layout are plain fields. Only
    // tv_choice_exam_range below receives taps.
    target.tv_exam_range = Utils.findRequiredViewAsType(source, R.id.tv_exam_range, "field 'tv_exam_range'", TextView.class);
    target.fl_choice_exam_range = Utils.findRequiredViewAsType(source, R.id.fl_choice_exam_range, "field 'fl_choice_exam_range'", FrameLayout.class);
    target.layout_exam_range = Utils.findRequiredViewAsType(source, R.id.layout_exam_range, "field 'layout_exam_range'", LinearLayout.class);
    // Goes through the four-step clickable pattern: fetch, cast, keep and attach listener. The
    // other range views stay display-only.
    view = Utils.findRequiredView(source, R.id.tv_choice_exam_range, "field 'tv_choice_exam_range' and method 'onViewClicked'");
    target.tv_choice_exam_range = Utils.castView(view, R.id.tv_choice_exam_range, "field 'tv_choice_exam_range'", TextView.class);
    tv_choice_exam_range_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_exam_result = Utils.findRequiredViewAsType(source, R.id.layout_exam_result, "field 'layout_exam_result'", LinearLayout.class);
    target.tv_comprehensive_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_comprehensive_evaluate, "field 'tv_comprehensive_evaluate'", TextView.class);
    target.rcv_tea_comment = Utils.findRequiredViewAsType(source, R.id.rcv_tea_comment, "field 'rcv_tea_comment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies target before nulling it, so the fields below can still be cleared while the binding
    // already counts as released.
    ExaDetailAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field set in the constructor, so the activity keeps no view references
    // once unbound.
    target.act_third_exa_content_title_back = null;
    target.act_third_exa_content_title_con = null;
    target.iv_begin_exam = null;
    target.act_third_exa_content_name = null;
    target.act_third_exa_content_major = null;
    target.act_third_exa_content_level = null;
    target.act_third_exa_content_sch = null;
    target.act_third_exa_content_adress = null;
    target.act_third_exa_content_time = null;
    target.act_third_exa_content_renzheng = null;
    target.act_third_exa_content_online = null;
    target.act_third_exa_content_stu_name = null;
    target.act_third_exa_content_phone = null;
    target.act_third_exa_content_num = null;
    target.act_third_exa_content_zhegnjian_num = null;
    target.rcv_fine_arts = null;
    target.rcv_modern_poetry = null;
    target.rcv_ancient_poetry = null;
    target.rcv_expression = null;
    target.tv_modern_num = null;
    target.tv_ancient_num = null;
    target.tv_expression_num = null;
    target.tv_exam_range = null;
    target.fl_choice_exam_range = null;
    target.layout_exam_range = null;
    target.tv_choice_exam_range = null;
    target.layout_exam_result = null;
    target.tv_comprehensive_evaluate = null;
    target.rcv_tea_comment = null;

    // Listeners are cleared through this binding's own references, since the activity fields are
    // already null. An attached listener holds the activity, so leaving it would keep the activity
    // reachable from its view.
    act_third_exa_content_title_back_view.setOnClickListener(null);
    act_third_exa_content_title_back_view = null;
    iv_begin_exam_view.setOnClickListener(null);
    iv_begin_exam_view = null;
    tv_choice_exam_range_view.setOnClickListener(null);
    tv_choice_exam_range_view = null;
  }
}
