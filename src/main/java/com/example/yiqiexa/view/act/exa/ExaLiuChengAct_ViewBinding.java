/*
 * Wires ExaLiuChengAct's four bound fields to views found under a root view, and forwards
 * debounced clicks on the back arrow and the major label to its onViewClicked. It must be built
 * after the activity's layout is set, because each required lookup throws when an id is absent.
 * unbind undoes all of it and works only once.
 */
package com.example.yiqiexa.view.act.exa;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

public class ExaLiuChengAct_ViewBinding implements Unbinder {
    private ExaLiuChengAct target;

    /**
     * Both clickable views are kept so unbind can detach their listeners.
     */
    private View view7f08022b;
    private View view7f0801ff;

    public ExaLiuChengAct_ViewBinding(ExaLiuChengAct target) {
        // Searches from the window's decor view, so any id in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public ExaLiuChengAct_ViewBinding(final ExaLiuChengAct target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.act_third_title_back, "field 'act_third_title_back' and method 'onViewClicked'");
        target.act_third_title_back = Utils.castView(view, R.id.act_third_title_back, "field 'act_third_title_back'", ImageView.class);
        view7f08022b = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a double tap does not call finish or open the popup twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.act_third_title_text = Utils.findRequiredViewAsType(source, R.id.act_third_title_text, "field 'act_third_title_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.act_third_liucheng_major, "field 'act_third_liucheng_major' and method 'onViewClicked'");
        target.act_third_liucheng_major = Utils.castView(view, R.id.act_third_liucheng_major, "field 'act_third_liucheng_major'", TextView.class);
        view7f0801ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.examWebView = Utils.findRequiredViewAsType(source, R.id.examWebView, "field 'examWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        ExaLiuChengAct target = this.target;
        // A nulled target marks the bindings as cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.act_third_title_back = null;
        target.act_third_title_text = null;
        target.act_third_liucheng_major = null;
        target.examWebView = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // click callbacks.
        view7f08022b.setOnClickListener(null);
        view7f08022b = null;
        view7f0801ff.setOnClickListener(null);
        view7f0801ff = null;
    }
}
