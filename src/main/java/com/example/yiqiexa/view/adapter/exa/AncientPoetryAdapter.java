/*
 * Shows file rows as selectable choice items. Each row displays its title and a selected or
 * unselected picture read from the bean's isSelect flag. The selection state lives on the bean
 * itself, so changing that flag and refreshing the adapter redraws the mark.
 */
package com.example.yiqiexa.view.adapter.exa;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackFileListBean;

import java.util.List;

public class AncientPoetryAdapter extends BaseQuickAdapter<BackFileListBean.RowsBean, BaseViewHolder> {

    public AncientPoetryAdapter(List<BackFileListBean.RowsBean> questList) {
        super(R.layout.item_choice_question, questList);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, BackFileListBean.RowsBean rowsBean) {
        baseViewHolder.setText(R.id.item_choice_question_title,rowsBean.getTitle());

        // Both states set an image explicitly, so a recycled row never keeps another row's mark.
        if (rowsBean.isSelect()) {
            baseViewHolder.setImageResource(R.id.item_choice_question_select, R.drawable.pic_upload_select);
        } else {
            baseViewHolder.setImageResource(R.id.item_choice_question_select, R.drawable.pic_upload_unselect);
        }

    }
}
