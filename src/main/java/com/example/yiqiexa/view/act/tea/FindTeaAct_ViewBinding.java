/*
 * Connects FindTeaAct's annotated fields and its back click to the inflated views. The constructor
 * looks up each id under the source view, checks its type and assigns it to the target's field.
 * The back view also gets a listener that forwards taps to onViewClicked. unbind reverses this by
 * clearing every field and the listener. It can run only once per binding, because a second call
 * finds the target already cleared and throws.
 */
package com.example.yiqiexa.view.act.tea;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

public class FindTeaAct_ViewBinding implements Unbinder {
    private FindTeaAct target;

    /**
     * Keeps the back view so unbind can detach its click listener after the target's fields are
     * nulled.
     */
    private View view7f080145;

    public FindTeaAct_ViewBinding(FindTeaAct target) {
        // Uses the window's decor view as the root, so each id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    public FindTeaAct_ViewBinding(final FindTeaAct target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent. The description string names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, R.id.act_second_tea_title_back, "field 'act_second_tea_title_back' and method 'onViewClicked'");
        target.act_second_tea_title_back = Utils.castView(view, R.id.act_second_tea_title_back, "field 'act_second_tea_title_back'", ImageView.class);
        view7f080145 = view;
        // A debouncing listener ignores a repeat click that arrives before the previous one has
        // been dispatched, so finish is not triggered twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.aact_second_title_text = Utils.findRequiredViewAsType(source, R.id.aact_second_title_text, "field 'aact_second_title_text'", TextView.class);
        target.act_second_find_tea_image = Utils.findRequiredViewAsType(source, R.id.act_second_find_tea_image, "field 'act_second_find_tea_image'", ImageView.class);
        target.find_tea_name = Utils.findRequiredViewAsType(source, R.id.find_tea_name, "field 'find_tea_name'", TextView.class);
        target.find_tea_level = Utils.findRequiredViewAsType(source, R.id.find_tea_level, "field 'find_tea_level'", ImageView.class);
        target.find_tea_major = Utils.findRequiredViewAsType(source, R.id.find_tea_major, "field 'find_tea_major'", TextView.class);
        target.find_tea_detail = Utils.findRequiredViewAsType(source, R.id.find_tea_detail, "field 'find_tea_detail'", TextView.class);
    }

    @Override
    public void unbind() {
        FindTeaAct target = this.target;
        // Guards against a second unbind, since the first one has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.act_second_tea_title_back = null;
        target.aact_second_title_text = null;
        target.act_second_find_tea_image = null;
        target.find_tea_name = null;
        target.find_tea_level = null;
        target.find_tea_major = null;
        target.find_tea_detail = null;

        // Detaching the listener drops the anonymous class's reference to the activity.
        view7f080145.setOnClickListener(null);
        view7f080145 = null;
    }
}
