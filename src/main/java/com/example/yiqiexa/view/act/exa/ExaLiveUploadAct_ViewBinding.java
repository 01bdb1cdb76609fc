/*
 * Binds ExaLiveUploadAct's upload card and countdown text under a root view, and sends debounced
 * clicks on the card to onViewClicked. The lookups throw if either id is missing or has another
 * class. unbind nulls both fields, detaches the card's listener, and throws if called a second
 * time.
 */
package com.example.yiqiexa.view.act.exa;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqiexa.R;

public class ExaLiveUploadAct_ViewBinding implements Unbinder {
    private ExaLiveUploadAct target;

    /**
     * The only clickable view, kept so unbind can remove its listener.
     */
    private View view7f0800ef;

    public ExaLiveUploadAct_ViewBinding(ExaLiveUploadAct target) {
        // Uses the decor view as the root, so the activity's content must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public ExaLiveUploadAct_ViewBinding(final ExaLiveUploadAct target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.act_second_exa_finish_upload_card, "field 'act_second_exa_finish_upload_card' and method 'onViewClicked'");
        target.act_second_exa_finish_upload_card = Utils.castView(view, R.id.act_second_exa_finish_upload_card, "field 'act_second_exa_finish_upload_card'", RelativeLayout.class);
        view7f0800ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.act_second_exa_finish_upload_time = Utils.findRequiredViewAsType(source, R.id.act_second_exa_finish_upload_time, "field 'act_second_exa_finish_upload_time'", TextView.class);
    }

    @Override
    public void unbind() {
        ExaLiveUploadAct target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.act_second_exa_finish_upload_card = null;
        target.act_second_exa_finish_upload_time = null;

        view7f0800ef.setOnClickListener(null);
        view7f0800ef = null;
    }
}
