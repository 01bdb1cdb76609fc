/*
 * Binds BackFileListBean.RowsBean items into item_choice_question rows through BaseQuickAdapter.
 * The base class calls convert for each visible row with that row's item. The row shows the item's
 * title and a selected or unselected image taken from isSelect.
 */
package com.example.yiqiexa.view.adapter.exa;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackFileListBean;

import java.util.List;

public class ModernPoetryAdapter extends BaseQuickAdapter<BackFileListBean.RowsBean, BaseViewHolder> {
    //第一个参数是RecyclerView Item的布局文件，最后一个参数是列表数据的集合。
    public ModernPoetryAdapter(List<BackFileListBean.RowsBean> data) {
        super(R.layout.item_choice_question, data);
    }

    //第一个是写入数据的viewHolder，第二个参数数据的类型，一般是Bean
    @Override
    protected void convert(BaseViewHolder helper, BackFileListBean.RowsBean item) {
        //通过helper的布局参数id获取到在item中声明的控件，并为控件设置数据
        helper.setText(R.id.item_choice_question_title, item.getTitle());
        // Both branches set the image, so a recycled row never keeps the previous item's selection
        // mark.
        if (item.isSelect()) {
            helper.setImageResource(R.id.item_choice_question_select, R.drawable.pic_upload_select);
        } else {
            helper.setImageResource(R.id.item_choice_question_select, R.drawable.pic_upload_unselect);
        }
    }
}
