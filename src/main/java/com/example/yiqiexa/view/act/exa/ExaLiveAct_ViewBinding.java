/*
 * Binds nineteen views of the live exam screen to ExaLiveAct fields and gives nine of them a
 * debounced listener, so that one onViewClicked method handles every click by view id. Lookups
 * start from the given root, and each required one throws if its id is missing or its view has
 * another class, so the layout and these types must change together. unbind reverses the work
 * once: it nulls the nineteen fields, then detaches and drops the nine listened views.
 */
package com.example.yiqiexa.view.act.exa;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class ExaLiveAct_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    private ExaLiveAct target;

    /**
     * One field per clickable view, in binding order, kept only so unbind can remove its listener.
     */
    private View view7f080146;
    private View view7f0800de;
    private View view7f08040d;
    private View view7f080086;
    private View view7f080084;
    private View view7f080083;
    private View view7f080082;
    private View view7f080087;
    private View view7f08059b;

    public ExaLiveAct_ViewBinding(ExaLiveAct target){
        // The default root is the window's decor view, which covers the whole activity layout.
        this(target,target.getWindow().getDecorView());
    }
    public ExaLiveAct_ViewBinding(final ExaLiveAct target,View source){
        this.target=target;
        // Reused for each clickable lookup. The listeners pass on the clicked view p0, not this
        // local, so reusing it does not change which view reaches onViewClicked.
        View view;
        view=Utils.findRequiredView(source,R.id.act_second_title_back,"field 'act_second_title_back' and method 'onViewClicked'");
        // A field that also has a click method is found once and cast, and that same view then
        // gets the listener, so the field and the handler refer to one view.
        target.act_second_title_back=Utils.castView(view,R.id.act_second_title_back,"field 'act_second_title_back'",ImageView.class);
        view7f080146=view;
        // Debounced, so a second tap that arrives before the first has been handled is dropped
        // rather than passed on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without listeners use the combined find-and-cast call, and nothing is kept for
        // them besides the field.
        target.act_second_title_text=Utils.findRequiredViewAsType(source,R.id.act_second_title_text,"field 'act_second_title_text'",TextView.class);

        // The clear icon is bound as an ImageView and is also clickable, so it gets both a field
        // and a kept reference in view7f0800de.
        view=Utils.findRequiredView(source,R.id.act_second_exa_data_clear,"field 'act_second_exa_data_clear' and method 'onViewClicked'");
        target.act_second_exa_data_clear=Utils.castView(view,R.id.act_second_exa_data_clear,"field 'act_second_exa_data_clear'",ImageView.class);
        view7f0800de=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.act_exa_live_back_time=Utils.findRequiredViewAsType(source,R.id.act_exa_live_back_time,"field 'act_exa_live_back_time'",TextView.class);
        view=Utils.findRequiredView(source,R.id.iv_flip_camera,"field 'iv_flip_camera' and method 'onViewClicked'");
        target.iv_flip_camera=Utils.castView(view,R.id.iv_flip_camera,"field 'iv_flip_camera'",ImageView.class);
        view7f08040d=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view= Utils.findRequiredView(source,R.id.act_exa_live_list,"field 'act_exa_live_list' and method 'onViewClicked'");
        target.act_exa_live_list=Utils.castView(view,R.id.act_exa_live_list,"field 'act_exa_live_list'",TextView.class);
        view7f080086=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a LinearLayout, so the layout must declare this id with that class or a
        // subclass, or the cast throws.
        target.act_third_exa_live_check=Utils.findRequiredViewAsType(source,R.id.act_third_exa_live_check,"field 'act_third_exa_live_check'",LinearLayout.class);/*考试检测 */
        view=Utils.findRequiredView(source,R.id.act_exa_live_back_time_retry,"field 'act_exa_live_back_time_retry' and method 'onViewClicked'");
        target.act_exa_live_back_time_retry=Utils.castView(view,R.id.act_exa_live_back_time_retry,"field 'act_exa_live_back_time_retry'",ImageView.class);
        view7f080084=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The retry icon and the two end icons are separate ids, each with its own listener and
        // kept view, though all three call the same onViewClicked.
        view=Utils.findRequiredView(source,R.id.act_exa_live_back_time_end,"field 'act_exa_live_back_time_end' and method 'onViewClicked'");
        target.act_exa_live_back_time_end=Utils.castView(view,R.id.act_exa_live_back_time_end,"field 'act_exa_live_back_time_end'",ImageView.class);
        view7f080083=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view=Utils.findRequiredView(source,R.id.act_exa_live_back_time_art_end,"field 'act_exa_live_back_time_art_end' and method 'onViewClicked'");
        target.act_exa_live_back_time_art_end=Utils.castView(view,R.id.act_exa_live_back_time_art_end,"field 'act_exa_live_back_time_art_end'",ImageView.class);
        view7f080082=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.act_exa_live_bg=Utils.findRequiredViewAsType(source,R.id.act_exa_live_bg,"field 'act_exa_live_bg'",ImageView.class);
        view=Utils.findRequiredView(source,R.id.act_exa_live_start,"field 'act_exa_live_start' and method 'onViewClicked'");
        target.act_exa_live_start=Utils.castView(view,R.id.act_exa_live_start,"field 'act_exa_live_start'",ImageView.class);
        view7f080087=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Bound as TXCloudVideoView, so the layout must use that view class under this id for the
        // cast to pass.
        target.live_cloud_view_main=Utils.findRequiredViewAsType(source,R.id.live_cloud_view_main,"field 'live_cloud_view_main'",TXCloudVideoView.class);
        target.layout_sing=Utils.findRequiredViewAsType(source,R.id.layout_sing,"field 'layout_sing'",RelativeLayout.class);

        target.iv_sing_question=Utils.findRequiredViewAsType(source,R.id.iv_sing_question,"field 'iv_sing_question'",ImageView.class);

        target.tv_stu_name=Utils.findRequiredViewAsType(source,R.id.tv_stu_name,"field 'tv_stu_name'",TextView.class);
        target.tv_stu_num=Utils.findRequiredViewAsType(source,R.id.tv_stu_num,"field 'tv_stu_num'",TextView.class);
        target.tv_count_down_value=Utils.findRequiredViewAsType(source,R.id.tv_count_down_value,"field 'tv_count_down_value'",TextView.class);

        // The complete-exam text is the last clickable view bound, and its kept reference is the
        // last one released in unbind.
        view = Utils.findRequiredView(source,R.id.tv_complete_exam,"field 'tv_complete_exam' and method 'onViewClicked'");
        target.tv_complete_exam = Utils.castView(view,R.id.tv_complete_exam,"field 'tv_complete_exam'",TextView.class);
        view7f08059b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);

            }
        });
    }

        @Override
        public void unbind () {
            ExaLiveAct target = this.target;
            // A second call throws instead of nulling fields of an activity that was already
            // released.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            // Fields are cleared in the constructor's binding order, so adding a binding above
            // also means adding its null here.
            target.act_second_title_back = null;
            target.act_second_title_text = null;
            target.act_second_exa_data_clear = null;
            target.act_exa_live_back_time = null;
            target.iv_flip_camera = null;
            target.act_exa_live_list = null;

            target.act_third_exa_live_check = null;
            target.act_exa_live_back_time_retry = null;
            target.act_exa_live_back_time_end = null;
            target.act_exa_live_back_time_art_end = null;
            target.act_exa_live_bg = null;
            target.act_exa_live_start = null;
            target.live_cloud_view_main = null;

            target.layout_sing = null;

            target.iv_sing_question = null;
            target.tv_stu_name = null;
            target.tv_stu_num = null;

            target.tv_count_down_value = null;
            target.tv_complete_exam = null;

            // Detaching each listener drops the anonymous classes that hold the target, so the
            // views no longer keep the activity reachable.
            view7f080146.setOnClickListener(null);
            view7f080146 = null;
            view7f0800de.setOnClickListener(null);
            view7f0800de = null;
            view7f08040d.setOnClickListener(null);
            view7f08040d = null;
            view7f080086.setOnClickListener(null);
            view7f080086 = null;
            view7f080084.setOnClickListener(null);
            view7f080084 = null;
            view7f080083.setOnClickListener(null);
            view7f080083 = null;
            view7f080082.setOnClickListener(null);
            view7f080082 = null;
            view7f080087.setOnClickListener(null);
            view7f080087 = null;
            view7f08059b.setOnClickListener(null);
            view7f08059b = null;
        }
    }
