/*
 * Binds message rows into item_message_list through BaseQuickAdapter, which calls convert once per
 * visible row. Status picks the order icon, and the title, content and creation date are copied as
 * text. A type 5 message additionally shows an action button labelled for copying a redemption
 * code.
 */
package com.example.yiqiexa.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.BackMessageListBean;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<BackMessageListBean.DataBean, BaseViewHolder> {

    public MessageListAdapter(List<BackMessageListBean.DataBean> messageLis) {
        super(R.layout.item_message_list, messageLis);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BackMessageListBean.DataBean dataBean) {

        int state = dataBean.getStatus();

        // Status 0 gets the red icon, and status 1 and 2 share the plain one. Any other status
        // sets nothing, so a recycled row keeps whatever icon it showed before.
        if (0 == state) {
            baseViewHolder.setImageResource(R.id.act_second_item_message_list_type, R.drawable.icon_card_news_order_red);
        } else if (1 == state) {
            baseViewHolder.setImageResource(R.id.act_second_item_message_list_type, R.drawable.icon_card_news_order);
        } else if (2 == state) {
            baseViewHolder.setImageResource(R.id.act_second_item_message_list_type, R.drawable.icon_card_news_order);
        }

        baseViewHolder.setText(R.id.act_second_item_message_list_name, dataBean.getTitle());
        baseViewHolder.setText(R.id.act_second_item_message_list_content, dataBean.getContent());
        baseViewHolder.setText(R.id.act_second_item_message_list_time, dataBean.getCreateDate());

        // Both branches set the button's visibility because holders are recycled. Only typeId 5
        // shows it; every other type hides it with setGone, so it takes no space.
        if(dataBean.getTypeId() == 5){
            baseViewHolder.setText(R.id.item_message_btn,"复制兑换码");
            baseViewHolder.setVisible(R.id.item_message_btn,true);
        }
        else{
            baseViewHolder.setGone(R.id.item_message_btn,true);
        }

    }


}
