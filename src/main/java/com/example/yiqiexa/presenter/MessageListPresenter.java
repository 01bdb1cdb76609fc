/*
 * Passes message-list requests from the view to a MessageListModel it creates itself, and hands
 * each result back to that view. Each of the three methods makes one model call with a callback.
 * On success the result goes to the view method of the same name. Every failure goes to the view's
 * single onFail, so the error text is the only sign of which request failed.
 */
package com.example.yiqiexa.presenter;

import com.example.yiqiexa.bean.BackMessageListBean;
import com.example.yiqiexa.bean.MessageReadBean;
import com.example.yiqiexa.contract.MessageListContract;
import com.example.yiqiexa.model.MessageListModel;
import com.example.yiqiexa.network.OnHttpCallBack;

/**
 * @description: 消息列表的逻辑层
 */
public class MessageListPresenter implements MessageListContract.IMessageListPresenter {

    private MessageListContract.IMessageListView mingView;
    private MessageListContract.IMessageListModel mingModel;

    /**
     * The presenter builds and owns its model, so only the view is passed in.
     */
    public MessageListPresenter(MessageListContract.IMessageListView mingView) {
        this.mingView = mingView;
        mingModel = new MessageListModel();
    }

    @Override
    public void getMessageList(int pageNum, int pageSize) {
        // pageNum and pageSize reach the model exactly as given; nothing here checks for zero or
        // negative values.
        mingModel.getMessageList(pageNum,pageSize, new OnHttpCallBack<BackMessageListBean>() {
            @Override
            public void onSuccessful(BackMessageListBean backMessageListBean) {
                mingView.getMessageList(backMessageListBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void putMessageRead(int ids) {
        // Only one id is sent per call, so marking several messages as read means calling this
        // once for each.
        mingModel.putMessageRead(ids, new OnHttpCallBack<MessageReadBean>() {
            @Override
            public void onSuccessful(MessageReadBean messageReadBean) {
                mingView.putMessageRead(messageReadBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void putMessageClean() {
        // Takes no input from the view; the whole clean request depends on the model alone.
        mingModel.putMessageClean(new OnHttpCallBack<MessageReadBean>() {
            @Override
            public void onSuccessful(MessageReadBean messageReadBean) {
                mingView.putMessageClean(messageReadBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });
    }
}
