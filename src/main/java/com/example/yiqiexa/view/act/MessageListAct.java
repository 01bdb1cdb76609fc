/*
 * Shows the user's messages as a paged list that can be refreshed, extended and marked read.
 * MessageListPresenter loads pages of pageSize rows into dataBeanList, the list the adapter shows,
 * and pageNum decides whether a reply replaces that list (page 1) or is appended to it. Tapping an
 * unread item asks the server to mark it read and keeps its row in clickPosition until the reply
 * flips its status. The clear button marks every loaded message read once the server confirms.
 * Replies and failures both stop the refresh or load-more spinner.
 */
package com.example.yiqiexa.view.act;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yiqiexa.MyApplication;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.BackMessageListBean;
import com.example.yiqiexa.bean.MessageReadBean;
import com.example.yiqiexa.contract.MessageListContract;
import com.example.yiqiexa.presenter.MessageListPresenter;
import com.example.yiqiexa.view.adapter.MessageListAdapter;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.utils.AndroidUtils;
import com.example.yiqiexa.view.utils.view.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MessageListAct extends BaseAct implements MessageListContract.IMessageListView {


    @BindView(R.id.act_second_title_back)
    ImageView act_second_title_back;
    @BindView(R.id.act_second_title_text)
    TextView act_second_title_text;
    @BindView(R.id.act_second_exa_data_clear)
    ImageView act_second_exa_data_clear;
    @BindView(R.id.act_message_list_empty)
    TextView act_message_list_empty;
    @BindView(R.id.act_message_list_content)
    RecyclerView act_message_list_content;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MessageListPresenter messageListPresenter;
    private MessageListAdapter messageListAdapter;
    /**
     * Shared with the adapter, so changes here show after a notify call. It is final, so that
     * instance is never replaced.
     */
    private final List<BackMessageListBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * The page last requested, starting at 1. A value of 1 also means the next non-empty reply
     * replaces the list instead of appending.
     */
    private int pageNum = 1;
    private final int pageSize = 10;
    /**
     * The row whose read request is in flight. -1 means none yet, and putMessageRead then changes
     * nothing.
     */
    private int clickPosition = -1;

    @Override
    protected int initLayout() {
        return R.layout.activity_message_list;
    }


    @Override
    protected void initView() {
        act_second_title_text.setText("我的消息");
        act_second_exa_data_clear.setVisibility(View.VISIBLE);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum advances before the reply arrives. An empty page keeps the advanced
                // value; a failed request steps it back.
                pageNum++;
                messageListPresenter.getMessageList(pageNum, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so its reply clears the list before adding rows.
                pageNum = 1;
                messageListPresenter.getMessageList(pageNum, pageSize);
            }
        });
    }

    @Override
    protected void initData() {
        messageListPresenter = new MessageListPresenter(this);
        messageListAdapter = new MessageListAdapter(dataBeanList);
        act_message_list_content.setLayoutManager(new LinearLayoutManager(this));
        act_message_list_content.setAdapter(messageListAdapter);
        // The first page is requested after the adapter is attached, and getMessageList fills the
        // shared list in place.
        messageListPresenter.getMessageList(pageNum, pageSize);
        messageListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only unread items (status 0) send a read request; tapping one already read does
                // nothing.
                if (dataBeanList.get(position).getStatus() == 0) {
                    clickPosition = position;
                    messageListPresenter.putMessageRead(dataBeanList.get(position).getId());
                }
            }
        });
        messageListAdapter.addChildClickViewIds(R.id.item_message_btn);
        messageListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.item_message_btn) {
                    // Only messages of type 5 carry a code to copy. For those, empty remarks are
                    // skipped without a toast, while other types show the empty-code toast.
                    if (dataBeanList.get(position).getTypeId() == 5) {
                        String remarks = dataBeanList.get(position).getRemarks();
                        if (!TextUtils.isEmpty(remarks)) {
                            //复制兑换码到剪切板
                            AndroidUtils.copy(remarks, MyApplication.getInstance());
                            ToastUtil.showShort(context, "复制兑换码成功");
                        }
                    } else {
                        ToastUtil.showShort(context, "兑换码为空");

                    }

                }
            }
        });
    }

    @Override
    protected View getImmerBarView() {
        return findViewById(R.id.immerBarView);
    }

    @Override
    protected int getImmerBarColor() {
        return R.color.white;
    }


    @OnClick({R.id.act_second_title_back, R.id.act_second_exa_data_clear})
    public void onViewClicked(View view) {
        // A click that isFastDoubleClick reports as a repeat is ignored before any action runs.
        if (AndroidUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.act_second_title_back:
                finish();
                break;
            case R.id.act_second_exa_data_clear:
                //清除全部未读
                BasePopupView popupView = new XPopup.Builder(this)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .dismissOnTouchOutside(false)
                        .asConfirm("", "清除全部未读记录",
                                "取消", "清除", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Statuses change locally only when the server's reply
                                        // reaches putMessageClean.
                                        messageListPresenter.putMessageClean();
                                    }
                                }, null, false);
                popupView.show();
                break;

        }
    }

    @Override
    public void getMessageList(BackMessageListBean backMessageListBean) {
        if (backMessageListBean != null) {
            List<BackMessageListBean.DataBean> dataBeans = backMessageListBean.getRows();
            if (dataBeans != null && dataBeans.size() > 0) {

                // With 25 messages, page 1 brings 10 and replaces the list. Pages 2 and 3 append
                // 10 and 5, for 25 rows, and page 4 comes back empty and shows the no-more-data
                // toast.
                if (pageNum == 1) {
                    dataBeanList.clear();
                }
                for (BackMessageListBean.DataBean dataBean : dataBeans
                ) {
                    dataBeanList.add(dataBean);
                }
                // setNewInstance gets the same list the adapter already shows, and
                // notifyDataSetChanged redraws every row.
                messageListAdapter.setNewInstance(dataBeanList);
                messageListAdapter.notifyDataSetChanged();
                refreshLayout.setVisibility(View.VISIBLE);
                act_message_list_empty.setVisibility(View.GONE);

            } else {

                // An empty first page hides the list and shows the empty text. An empty later page
                // keeps the rows already loaded.
                if (pageNum == 1) {
                    refreshLayout.setVisibility(View.GONE);
                    act_message_list_empty.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.showShort(context, "无更多数据");
                }

            }
        }

        // This runs even for a null reply, so a spinner never stays open after an answer arrives.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void putMessageRead(MessageReadBean messageReadBean) {
        if (clickPosition != -1) {
            // Marks the remembered row read locally and redraws only that row.
            dataBeanList.get(clickPosition).setStatus(1);
            messageListAdapter.notifyItemChanged(clickPosition);
        }
    }

    @Override
    public void putMessageClean(MessageReadBean messageReadBean) {
        // With nothing loaded, there is nothing to mark.
        if (dataBeanList != null && dataBeanList.size() > 0) {
            for (BackMessageListBean.DataBean dataBean : dataBeanList
            ) {
                dataBean.setStatus(1);

            }
            messageListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(String errorMsg) {
        ToastUtil.showLong(context, errorMsg);
        // A failed page request stops its spinner too, as a reply does.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(false);
        }
        if (refreshLayout.isLoading()) {
            // The page that failed is asked for again by the next load more.
            pageNum--;
            refreshLayout.finishLoadMore(false);
        }
    }
}
