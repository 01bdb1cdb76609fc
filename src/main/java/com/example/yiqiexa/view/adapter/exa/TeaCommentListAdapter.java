/*
 * Binds each exam judge entry to the item_tea_comment layout, putting the comment text in one view
 * and the examiner name, prefixed with 考官:, in another.
 */
package com.example.yiqiexa.view.adapter.exa;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackExamDetailBean;

import java.util.List;

/**
 * 考试详情页面中的老师评论区域的adapter
 */
public class TeaCommentListAdapter extends BaseQuickAdapter<BackExamDetailBean.DataBean.ExamJudgeBean,
        BaseViewHolder> {
    public TeaCommentListAdapter( List<BackExamDetailBean.DataBean.ExamJudgeBean> data) {
        // The base class inflates this layout for each item and calls convert with the holder and
        // that item's bean.
        super(R.layout.item_tea_comment,data);
    }
    @Override
    protected void convert(BaseViewHolder holder, BackExamDetailBean.DataBean.ExamJudgeBean bean) {
        holder.setText(R.id.tv_tea_comment,bean.getComment());//老师评论
        holder.setText(R.id.tv_tea,"考官:"+bean.getTeaName());//老师名称
    }
}
