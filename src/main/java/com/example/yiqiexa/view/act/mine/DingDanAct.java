/*
 * Lists exam orders in a vertical RecyclerView, with a radio group to pick all orders, status 0 or
 * status 2. initData creates the presenter and asks for the full list, then builds the adapter
 * over rowsBeans and opens DingDanDetailAct with the row's id when a row is clicked. The full-list
 * callback keeps only rows with status 0 or 2. The filtered callback keeps every row, and
 * getStatus exposes the status chosen by the before and after buttons. Both callbacks replace
 * rowsBeans and hand the new list to the adapter, so positions in the click listener match what is
 * shown.
 */
package com.example.yiqiexa.view.act.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.mine.BackExamOrdersListBean;
import com.example.yiqiexa.contract.mine.ExamOrdersListContract;
import com.example.yiqiexa.presenter.mine.ExamOrdersListPresenter;
import com.example.yiqiexa.view.adapter.mine.MineDingDanAdapter;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.utils.view.ToastUtil;

import java.util.ArrayList;

/*
 * 我的订单
 * */
public class DingDanAct extends BaseAct implements ExamOrdersListContract.IExamOrdersListView {
    @BindView(R.id.act_second_title_back)
    ImageView act_second_title_back;
    @BindView(R.id.act_second_title_text)
    TextView act_second_title_text;
    @BindView(R.id.act_second_mine_exa)
    RadioGroup act_second_mine_exa;
    @BindView(R.id.act_second_mine_rb_all)
    RadioButton act_second_mine_rb_all;
    @BindView(R.id.act_second_mine_rb_before)
    RadioButton act_second_mine_rb_before;
    @BindView(R.id.act_second_mine_rb_after)
    RadioButton act_second_mine_rb_after;
    @BindView(R.id.act_second_mine_recycler)
    RecyclerView act_second_mine_recycler;
    @BindView(R.id.act_second_mine_nodata)
    ImageView act_second_mine_nodata;

    private MineDingDanAdapter mineDingDanAdapter;
    /**
     * Rows currently shown; each callback swaps in a new list, and the item click reads from
     * whichever list is current.
     */
    private ArrayList<BackExamOrdersListBean.RowsBean> rowsBeans = new ArrayList<>();
    private ExamOrdersListPresenter examOrdersListPresenter;

    /**
     * Status value exposed through getStatus: "0" for the before button and "2" for the after
     * button; it starts at "0".
     */
    private String status = "0";
    @Override
    protected int initLayout() {
        return R.layout.activity_ding_dan;
    }
    @Override
    protected void initView() {
        act_second_title_text.setText("我的订单");
    }

    @Override
    protected void initData() {
        examOrdersListPresenter = new ExamOrdersListPresenter(this);
        examOrdersListPresenter.getExamOrdersList();
        // check() changes the selection without firing the button's click listener, so this does
        // not start a second request.
        act_second_mine_exa.check(R.id.act_second_mine_rb_all);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        mineDingDanAdapter = new MineDingDanAdapter(this, rowsBeans);
        act_second_mine_recycler.setLayoutManager(linearLayoutManager);
        act_second_mine_recycler.setAdapter(mineDingDanAdapter);
        mineDingDanAdapter.setOnRecyclerItemClickListener(new MineDingDanAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getBaseContext(), DingDanDetailAct.class);
                // The position indexes rowsBeans, which agrees with the adapter because both are
                // updated together in the callbacks.
                intent.putExtra("id", rowsBeans.get(position).getId());
                startActivity(intent);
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

    @OnClick({R.id.act_second_mine_rb_all, R.id.act_second_mine_rb_before, R.id.act_second_mine_rb_after, R.id.act_second_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_second_title_back:
                finish();
                break;
            case R.id.act_second_mine_rb_all:
                // The all button leaves status unchanged and uses the unfiltered request, whose
                // callback filters by status on the client.
                examOrdersListPresenter.getExamOrdersList();
                break;
            case R.id.act_second_mine_rb_before:
                status = "0";
                // status is set before the request so getStatus returns the new value.
                examOrdersListPresenter.getExamOrdersLists();
                break;
            case R.id.act_second_mine_rb_after:
                status = "2";
                examOrdersListPresenter.getExamOrdersLists();
            default:
                break;
        }
    }

    @Override
    public void getExamOrdersList(BackExamOrdersListBean backExamOrdersListBean) {
        // When rows is null the adapter is given the empty list.
        rowsBeans = new ArrayList<>();
        if (backExamOrdersListBean.getRows()!= null){
        for (int i = 0; i < backExamOrdersListBean.getRows().size(); i++) {
            // Keeps rows with status 0 or 2 only; for example, rows with statuses 0, 1 and 2 leave
            // two entries.
            if (backExamOrdersListBean.getRows().get(i).getStatus() == 0 || backExamOrdersListBean.getRows().get(i).getStatus() == 2) {
                rowsBeans.add(backExamOrdersListBean.getRows().get(i));
            }

        }
       }

        // setData gets the new list, because the old reference in the adapter no longer matches
        // rowsBeans.
        mineDingDanAdapter.setData(this, rowsBeans);
        mineDingDanAdapter.notifyDataSetChanged();
    }

    @Override
    public void getExamOrdersLists(BackExamOrdersListBean backExamOrdersListBean) {
        // Unlike getExamOrdersList, this keeps every returned row without checking its status; a
        // null rows value leaves the list empty.
        rowsBeans = new ArrayList<>();
        if (backExamOrdersListBean.getRows()!= null) {
            for (int i = 0; i < backExamOrdersListBean.getRows().size(); i++) {
                rowsBeans.add(backExamOrdersListBean.getRows().get(i));
            }
        }
        mineDingDanAdapter.setData(this, rowsBeans);
        mineDingDanAdapter.notifyDataSetChanged();
    }

    @Override
    public String getStatus() {
        // Read through the view contract; it holds the last value set by the before or after
        // button.
        return status;
    }

    @Override
    public void onFail(String errorMsg) {
        // Errors from either request are shown as a long toast, and the list keeps its previous
        // contents.
        ToastUtil.showLong(context, errorMsg);
    }
}
