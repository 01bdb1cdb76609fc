/*
 * Lists type "1" file rows for the student's organisation in a pull-to-refresh view, optionally
 * narrowed by subject and grade, and lets each row be opened or toggled in the student's
 * collection. initData creates the presenter and sends the first request before it sets up the
 * refresh header and the adapter. Each list reply installs a new beanArrayList in both the field
 * and the adapter. Collect and uncollect use the presenter with bodies from postFileCollectBean
 * and deleteFileCollectBean, and each success reloads the list. A search is passed on only while
 * the fragment is visible.
 */
package com.example.yiqiexa.view.frag.file;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackFileCollectBean;
import com.example.yiqiexa.bean.main.BackFileDeleteCollectBean;
import com.example.yiqiexa.bean.main.BackFileListBean;
import com.example.yiqiexa.bean.main.DeleteFileCollectBean;
import com.example.yiqiexa.bean.main.PostFileCollectBean;
import com.example.yiqiexa.contract.main.StuFileListContract;
import com.example.yiqiexa.presenter.main.StuFileListPresenter;
import com.example.yiqiexa.view.act.exa.ExaDataAudioAct;
import com.example.yiqiexa.view.adapter.exa.ExaDataPicAdapter;
import com.example.yiqiexa.view.base.BaseFrag;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.view.ToastUtil;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class PicFragment extends BaseFrag implements StuFileListContract.IStuFileListView {

    @BindView(R.id.frg_exa_data_pic)
    RecyclerView frg_exa_data_pic;
    @BindView(R.id.refreshlayout_exa_data_pic_recycler)
    RefreshLayout refreshlayout_exa_data_pic_recycler;

    private ExaDataPicAdapter exaDataPicAdapter;
    /**
     * Replaced by a new list on every reply and handed to the adapter, so click positions refer to
     * the rows shown.
     */
    private ArrayList<BackFileListBean.RowsBean> beanArrayList = new ArrayList<>();
    private StuFileListPresenter stuFileListPresenter;
    /**
     * fileId and fileName identify the row from the last collect tap. editTitle is the last search
     * text and is returned by getTitle.
     */
    private String fileId, fileName, editTitle;
    private boolean visibleToUser = false;
    /**
     * An empty subjectId or a zero grade tells getFileList to leave that filter out.
     */
    private String subjectId = "";
    private int grade = 0;
    private String orgId = "";

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_exa_pic;
    }

    @Override
    protected void initData() {
        // The org id is taken from stored student info once and used in every list request.
        orgId = String.valueOf(SpUtil.getStuInfo().getOrgId());
        // Must be created before the getFileList call below, which uses it.
        stuFileListPresenter = new StuFileListPresenter(this);
        getFileList();
        //下拉刷新--------------------------------------------
        refreshlayout_exa_data_pic_recycler.setRefreshHeader(new  ClassicsHeader(getContext()));
        // Ends a refresh still in progress 3000 ms after this runs; each later pull is closed
        // by its reply or its failure.
        refreshlayout_exa_data_pic_recycler.finishRefresh(3000);
        refreshlayout_exa_data_pic_recycler.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-requests with the current filters. The header closes on the reply or in
                // onFail.
                getFileList();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        exaDataPicAdapter = new ExaDataPicAdapter(getContext(), beanArrayList);
        frg_exa_data_pic.setLayoutManager(manager);
        frg_exa_data_pic.setAdapter(exaDataPicAdapter);

        exaDataPicAdapter.setOnRecyclerItemClickListener(new ExaDataPicAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), ExaDataAudioAct.class);
                // The same code as getTypeId, sent together with the row id as a string.
                intent.putExtra("type", "1");
                intent.putExtra("id", beanArrayList.get(position).getId() + "");
                startActivity(intent);
            }
            @Override
            public void onCollect(int position) {
                // Held in fields so the request beans and the toast after success refer to this
                // row.
                fileId = beanArrayList.get(position).getId() + "";
                fileName = beanArrayList.get(position).getTitle() + "";
                // A collected row gets the delete request, and any other row gets the add request.
                if (beanArrayList.get(position).isCollection()) {
                    stuFileListPresenter.deleteFileCollect();
                } else {
                    stuFileListPresenter.postFileCollect();
                }
            }
        });
    }

    @Override
    public void getStuFileList(BackFileListBean backStuFileListBean) {
        // A new list each time. setData passes it to the adapter before notifying. No rows means
        // an empty list and an empty view.
        beanArrayList = new ArrayList<>();
        if (backStuFileListBean.getRows().size() != 0) {
            for (int i = 0; i < backStuFileListBean.getRows().size(); i++) {
                beanArrayList.add(backStuFileListBean.getRows().get(i));
            }
        }
        exaDataPicAdapter.setData(mContext, beanArrayList);
        exaDataPicAdapter.notifyDataSetChanged();
        if (refreshlayout_exa_data_pic_recycler.isRefreshing()) {
            refreshlayout_exa_data_pic_recycler.finishRefresh(); //传入false表示刷新失败
        }
    }

    @Override
    public String getTypeId() {
        return "1";
    }

    @Override
    public String getTitle() {
        return editTitle;
    }

    @Override
    public void postFileCollect(BackFileCollectBean backFileCollectBean) {
        // Reloading brings back the changed collection flag, so the next tap on this row sends the
        // opposite request.
        ToastUtil.showLong(mContext, "已收藏" + fileName);
        getFileList();
    }

    @Override
    public PostFileCollectBean postFileCollectBean() {
        // The user id is read when the presenter asks for the bean, and "1" has to match
        // getTypeId.
        return new PostFileCollectBean("" + SpUtil.getStuInfo().getUserId(), "1", fileId);
    }

    @Override
    public void deleteFileCollect(BackFileDeleteCollectBean backFileDeleteCollectBean) {
        ToastUtil.showLong(mContext, "已取消收藏" + fileName);
        getFileList();
    }

    @Override
    public DeleteFileCollectBean deleteFileCollectBean() {
        return new DeleteFileCollectBean("" + SpUtil.getStuInfo().getUserId(), "1", fileId);
    }

    private void getFileList() {
        // Four overloads cover the four filter combinations. For example, subjectId "7" with grade
        // 3 takes the first branch and sends both, while grade 0 with an empty subjectId takes the
        // last branch and sends only the type and org.
        if (!TextUtils.isEmpty(subjectId) && grade != 0) {
            stuFileListPresenter.getStuFileList(getTypeId(), orgId, subjectId, grade);
        } else if (TextUtils.isEmpty(subjectId) && grade != 0) {
            stuFileListPresenter.getStuFileList(getTypeId(), orgId, grade);
        } else if (!TextUtils.isEmpty(subjectId) && grade == 0) {
            stuFileListPresenter.getStuFileList(getTypeId(), orgId, subjectId);
        } else {
            stuFileListPresenter.getStuFileList(getTypeId(), orgId);
        }
    }

    @Override
    public void onFail(String errorMsg) {
        // Failures from every request show the message here; a failed pull-to-refresh also
        // closes its header.
        ToastUtil.showLong(getContext(), errorMsg);
        if (refreshlayout_exa_data_pic_recycler.isRefreshing()) {
            refreshlayout_exa_data_pic_recycler.finishRefresh();
        }
    }

    public void onSearch(String title) {
        editTitle = title;
        if (visibleToUser) {
            // A hidden fragment only remembers the text.
            stuFileListPresenter.getStuFileListTitle();
        }
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
        // Reloads at once, so setting both filters sends two requests and only the later one has
        // both.
        getFileList();
    }

    public void setGrade(int grade) {
        this.grade = grade;
        getFileList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Set by the host's visibility callbacks. onSearch reads it.
        visibleToUser = isVisibleToUser;
    }
}
