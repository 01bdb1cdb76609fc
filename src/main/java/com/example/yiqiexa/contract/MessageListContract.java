/*
 * Declares the view, model and presenter roles for a paged message list with mark-read and clean
 * actions. Each model method takes its arguments and an OnHttpCallBack typed to its response, and
 * the view has one callback per response plus onFail.
 */
package com.example.yiqiexa.contract;

import com.example.yiqiexa.bean.BackMessageListBean;
import com.example.yiqiexa.bean.MessageReadBean;
import com.example.yiqiexa.network.OnHttpCallBack;

public interface MessageListContract {
    interface IMessageListView {
        void getMessageList(BackMessageListBean bean);
        void putMessageRead(MessageReadBean bean);
        /**
         * Clean returns a MessageReadBean, the same type as mark-read.
         */
        void putMessageClean(MessageReadBean bean);
        void onFail(String msgFail);
    }

    interface IMessageListModel {
        void getMessageList(int pageNum, int pageSize, OnHttpCallBack<BackMessageListBean> backBean);
        void putMessageRead(int id, OnHttpCallBack<MessageReadBean> backBean);
        void putMessageClean(OnHttpCallBack<MessageReadBean> backBean);
    }

    interface IMessageListPresenter {
        void getMessageList(int pageNum, int pageSize);
        void putMessageRead(int id);
        void putMessageClean();
    }

}
