/*
 * Shows a pull-to-refresh list of exam rows that it fetches through StuExamListPresenter with the
 * argument "5". initData creates the presenter, sends the first request, sets up a refresh header
 * that repeats the same request, and attaches an adapter. Each reply reaches getStuExamList, which
 * rebuilds listBeans, passes it to the adapter, shows or hides the empty text, and closes a
 * running refresh. onFail shows the error and also closes the refresh. Tapping a row opens
 * ExaDetailAct for that row's id.
 */
package com.example.yiqiexa.view.frag.exa;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackBasicGuideBean;
import com.example.yiqiexa.bean.main.BackStuExamListBean;
import com.example.yiqiexa.contract.main.StuExamListContract;
import com.example.yiqiexa.presenter.main.StuExamListPresenter;
import com.example.yiqiexa.view.act.exa.ExaDetailAct;
import com.example.yiqiexa.view.adapter.exa.ExaMineAdapter;
import com.example.yiqiexa.view.base.BaseFrag;
import com.example.yiqiexa.view.utils.view.ToastUtil;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class ExaAfterFragment extends BaseFrag implements StuExamListContract.IStuExamListView {
    @BindView(R.id.frg_exa_after_rl)
    RecyclerView frg_exa_after_rl;
    @BindView(R.id.frg_exa_after_empty)
    TextView frg_exa_after_empty;
    @BindView(R.id.refreshlayout_exa_after_recycler)
    RefreshLayout refreshlayout_exa_after_recycler;

    private ExaMineAdapter exaMineAdapter;
    /**
     * Each reply replaces this list with a new one, and the click handler reads the field at click
     * time, so positions index the latest rows.
     */
    private ArrayList<BackStuExamListBean.RowsBean> listBeans = new ArrayList<>();
    private StuExamListPresenter stuExamListPresenter;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_exa_after;
    }

    @Override
    protected void initData() {
        // The presenter reports back through this fragment's IStuExamListView methods.
        stuExamListPresenter = new StuExamListPresenter(this);
        stuExamListPresenter.getStuExamList("5");

        refreshlayout_exa_after_recycler.setRefreshHeader(new ClassicsHeader(getContext()));
        // Asks the layout to finish refreshing after a 3000 ms delay.
        refreshlayout_exa_after_recycler.finishRefresh(3000);
        refreshlayout_exa_after_recycler.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull repeats the same request; the reply or failure handler closes the header.
                stuExamListPresenter.getStuExamList("5");
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // The adapter starts with the still-empty listBeans and gets real rows through setData.
        exaMineAdapter = new ExaMineAdapter(mContext, listBeans);

        frg_exa_after_rl.setLayoutManager(manager);
        frg_exa_after_rl.setAdapter(exaMineAdapter);
        exaMineAdapter.setOnRecyclerItemClickListener(new ExaMineAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), ExaDetailAct.class);
                // The id of the tapped row goes out under the key "examId", and the key
                // "judgeRightBtn" is set to 1.
                intent.putExtra("examId", listBeans.get(position).getId());
                intent.putExtra("judgeRightBtn", 1);
                startActivity(intent);
            }

            @Override
            public void onItemGoingClick(int position) {

            }
        });
    }

    @Override
    public void getStuExamList(BackStuExamListBean backStuExamListBean) {
        // A fresh list is built instead of clearing the old one, so the new list has to be handed
        // to the adapter with setData in both branches.
        listBeans = new ArrayList<>();
        if (backStuExamListBean.getRows().size() != 0) {
            frg_exa_after_empty.setVisibility(View.GONE);
            // Copies the reply's rows one at a time into the new list.
            for (int i = 0; i < backStuExamListBean.getRows().size(); i++) {
                listBeans.add(backStuExamListBean.getRows().get(i));
            }
            exaMineAdapter.setData(getContext(), listBeans);
            exaMineAdapter.notifyDataSetChanged();
        } else {
            // With no rows, the empty-text view is shown and the adapter is given the empty list
            // too, so no old row stays tappable.
            frg_exa_after_empty.setVisibility(View.VISIBLE);
            exaMineAdapter.setData(getContext(), listBeans);
            exaMineAdapter.notifyDataSetChanged();
        }

        // Only a pull-to-refresh leaves the header running; the first load from initData does not,
        // so the check avoids finishing a refresh that is not active.
        if (refreshlayout_exa_after_recycler.isRefreshing()) {
            refreshlayout_exa_after_recycler.finishRefresh();
        }

    }

    @Override
    public void getExamBasicGuide(BackBasicGuideBean backBasicGuideBean) {

    }

    @Override
    public void onFail(String errorMsg) {
        // The presenter's error text is shown as a long toast.
        ToastUtil.showLong(getContext(), errorMsg);
        // A failed pull-to-refresh closes its header as a reply does.
        if (refreshlayout_exa_after_recycler.isRefreshing()) {
            refreshlayout_exa_after_recycler.finishRefresh();
        }
    }
}
