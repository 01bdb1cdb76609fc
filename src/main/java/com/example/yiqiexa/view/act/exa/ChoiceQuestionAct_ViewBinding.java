/*
 * Connects ChoiceQuestionAct's annotated fields to views in its layout and routes submit-button
 * clicks to onViewClicked. The constructor looks up each view by id, failing if one is missing or
 * of the wrong type, and unbind reverses every assignment so the activity no longer holds the
 * views.
 */
package com.example.yiqiexa.view.act.exa;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

public class ChoiceQuestionAct_ViewBinding implements Unbinder {
    private ChoiceQuestionAct target;
    private View signUpView;

    public ChoiceQuestionAct_ViewBinding(ChoiceQuestionAct target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ChoiceQuestionAct_ViewBinding(ChoiceQuestionAct target, View source) {
        this.target = target;

        target.act_second_title_back = Utils.findRequiredViewAsType(source, R.id.act_second_title_back, "field 'act_second_title_back'", ImageView.class);
        target.act_second_title_text = Utils.findRequiredViewAsType(source, R.id.act_second_title_text, "field 'act_second_title_text'", TextView.class);
        target.rcv_ancient_poetry = Utils.findRequiredViewAsType(source, R.id.rcv_ancient_poetry, "field 'rcv_ancient_poetry'", RecyclerView.class);
        target.tv_modern_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_modern_subtitle, "field 'tv_modern_subtitle'", TextView.class);
        target.rcv_modern_poetry = Utils.findRequiredViewAsType(source, R.id.rcv_modern_poetry, "field 'rcv_modern_poetry'", RecyclerView.class);
        // The submit view is kept in signUpView so unbind can remove its listener after the
        // target's field is cleared.
        View view = Utils.findRequiredView(source, R.id.tv_sign_up_now, "field 'tv_sign_up_now' and method 'onViewClicked'");
        target.tv_sign_up_now = Utils.castView(view, R.id.tv_sign_up_now, "field 'tv_sign_up_now'", TextView.class);
        signUpView = view;
        // DebouncingOnClickListener drops rapid repeat taps, which keeps one press from starting
        // the presenter request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        ChoiceQuestionAct target = this.target;
        // Clearing target first makes unbind single-use: a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.act_second_title_back = null;
        target.act_second_title_text = null;
        target.rcv_ancient_poetry = null;
        target.tv_modern_subtitle = null;
        target.rcv_modern_poetry = null;
        target.tv_sign_up_now = null;

        signUpView.setOnClickListener(null);
        signUpView = null;
    }
}
