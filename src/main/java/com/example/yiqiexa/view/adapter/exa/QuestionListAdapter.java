/*
 * Binds exam questions into the same item_choice_question row layout, with BaseQuickAdapter
 * calling convert for each visible row with its question.
 */
package com.example.yiqiexa.view.adapter.exa;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackExamDetailBean;

import java.util.List;

public class QuestionListAdapter extends BaseQuickAdapter<BackExamDetailBean.DataBean.ExamQuestionsBean, BaseViewHolder> {
    //第一个参数是RecyclerView Item的布局文件，最后一个参数是列表数据的集合。
    public QuestionListAdapter(List<BackExamDetailBean.DataBean.ExamQuestionsBean> data) {
        super(R.layout.item_choice_question, data);
    }

    //第一个是写入数据的viewHolder，第二个参数数据的类型，一般是Bean
    @Override
    protected void convert(BaseViewHolder helper, BackExamDetailBean.DataBean.ExamQuestionsBean item) {
        //通过helper的布局参数id获取到在item中声明的控件，并为控件设置数据
        helper.setText(R.id.item_choice_question_title, item.getTitle());
        // Passing true to setGone hides the selection image, and setVisible shows the arrow.
        // Together they make the shared layout look like a list to open, not a list to pick from.
        helper.setGone(R.id.item_choice_question_select, true);
        helper.setVisible(R.id.item_choice_question_arrow, true);
    }
}
