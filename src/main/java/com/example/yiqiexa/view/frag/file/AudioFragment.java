/*
 * Shows a pull-to-refresh list of type "3" file rows for the student's organisation, optionally
 * filtered by subject and grade, and lets the user open a row or add it to or remove it from their
 * collection. initData creates the presenter, sends the first list request, and wires up the
 * refresh layout and the adapter. Each list reply replaces beanArrayList and hands the new list to
 * the adapter. Collect and uncollect requests go through the presenter, which takes its body from
 * postFileCollectBean or deleteFileCollectBean, and each success reloads the list so the row's
 * collection flag is read again. Title searches are sent only while visibleToUser is true.
 */
package com.example.yiqiexa.view.frag.file;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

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
import com.example.yiqiexa.view.adapter.exa.ExaDataAudioAdapter;
import com.example.yiqiexa.view.base.BaseFrag;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.view.ToastUtil;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class AudioFragment extends BaseFrag implements StuFileListContract.IStuFileListView {

    @BindView(R.id.frg_exa_data_audio)
    RecyclerView frg_exa_data_audio;
    @BindView(R.id.refreshlayout_exa_data_recycler)
    RefreshLayout refreshlayout_exa_data_recycler;

    private ExaDataAudioAdapter exaDataAudioAdapter;
    /**
     * Rows now on screen. Each reply replaces this with a new list, which is also the list handed
     * to the adapter, so click positions index the rows the user sees.
     */
    private ArrayList<BackFileListBean.RowsBean> beanArrayList = new ArrayList<>();
    private StuFileListPresenter stuFileListPresenter;
    /**
     * fileId and fileName hold the row from the last collect tap. editTitle holds the last search
     * text and is returned by getTitle.
     */
    private String fileId, fileName, editTitle;
    private boolean visibleToUser = false;
    /**
     * To getFileList, an empty subjectId and a zero grade each mean that filter is not applied.
     */
    private String subjectId = "";
    private int grade = 0;
    private String orgId = "";

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_exa_audio;
    }

    @Override
    protected void initData() {
        // The org id comes from stored student info once and is reused by every list request.
        orgId = String.valueOf(SpUtil.getStuInfo().getOrgId());
        // This has to exist before getFileList runs, because getFileList calls into it.
        stuFileListPresenter = new StuFileListPresenter(this);
        getFileList();
        //下拉刷新--------------------------------------------
        refreshlayout_exa_data_recycler.setRefreshHeader(new  ClassicsHeader(getContext()));
        // Ends a refresh still in progress 3000 ms after this runs; each later pull is closed
        // by its reply or its failure.
        refreshlayout_exa_data_recycler.finishRefresh(3000);
        refreshlayout_exa_data_recycler.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads with the current filters. The header closes when the reply or a failure
                // arrives.
                getFileList();
            }
        });


        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        exaDataAudioAdapter = new ExaDataAudioAdapter(getContext(), beanArrayList);
        frg_exa_data_audio.setLayoutManager(manager);
        frg_exa_data_audio.setAdapter(exaDataAudioAdapter);

        exaDataAudioAdapter.setOnRecyclerItemClickListener(new ExaDataAudioAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), ExaDataAudioAct.class);
                // Same type code as getTypeId. The row id is turned into a string by appending "".
                intent.putExtra("type", "3");
                intent.putExtra("id", beanArrayList.get(position).getId() + "");
                startActivity(intent);
            }
            @Override
            public void onCollect(int position, ImageView view) {
                // Kept in fields so the bean builders and the success toast still refer to this
                // row after the presenter call.
                fileId = beanArrayList.get(position).getId() + "";
                fileName = beanArrayList.get(position).getTitle() + "";
                // The row's current flag decides the request: a collected row is removed, any
                // other is added.
                if (beanArrayList.get(position).isCollection()) {
                    stuFileListPresenter.deleteFileCollect();
                } else {
                    stuFileListPresenter.postFileCollect();
                }
            }
        });
    }

    private void getFileList() {
        // Picks one of four presenter overloads depending on which filters are set. For example,
        // subjectId "" (or null, which TextUtils.isEmpty also counts as empty) with grade 2 takes
        // the second branch and sends only the grade.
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

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
        // Each setter reloads straight away, so setting the subject and then the grade sends two
        // requests, and only the second carries both filters.
        getFileList();
    }

    public void setGrade(int grade) {
        this.grade = grade;
        getFileList();
    }

    @Override
    public void getStuFileList(BackFileListBean backStuFileListBean) {
        // A new list rather than clearing the old one, passed to the adapter through setData
        // before notifying. A reply with no rows leaves it empty, which empties the view.
        beanArrayList = new ArrayList<>();
        if (backStuFileListBean.getRows().size() != 0) {
            for (int i = 0; i < backStuFileListBean.getRows().size(); i++) {
                beanArrayList.add(backStuFileListBean.getRows().get(i));
            }
        }
        exaDataAudioAdapter.setData(mContext, beanArrayList);
        exaDataAudioAdapter.notifyDataSetChanged();
        if (refreshlayout_exa_data_recycler.isRefreshing()) {
            refreshlayout_exa_data_recycler.finishRefresh(); //传入false表示刷新失败
        }
    }

    @Override
    public String getTypeId() {
        return "3";
    }

    @Override
    public String getTitle() {
        return editTitle;
    }

    @Override
    public void postFileCollect(BackFileCollectBean backFileCollectBean) {
        // Reloading after a success brings back each row's updated collection flag.
        ToastUtil.showLong(mContext, "已收藏" + fileName);
        getFileList();
    }

    @Override
    public PostFileCollectBean postFileCollectBean() {
        // The user id is read from stored student info at call time. The "3" has to match
        // getTypeId.
        return new PostFileCollectBean("" + SpUtil.getStuInfo().getUserId(), "3", fileId);
    }

    @Override
    public void deleteFileCollect(BackFileDeleteCollectBean backFileDeleteCollectBean) {
        ToastUtil.showLong(mContext, "已取消收藏" + fileName);
        getFileList();
    }

    @Override
    public DeleteFileCollectBean deleteFileCollectBean() {
        return new DeleteFileCollectBean("" + SpUtil.getStuInfo().getUserId(), "3", fileId);
    }

    @Override
    public void onFail(String errorMsg) {
        // Failures from every request show the message here; a failed pull-to-refresh also
        // closes its header.
        ToastUtil.showLong(getContext(), errorMsg);
        if (refreshlayout_exa_data_recycler.isRefreshing()) {
            refreshlayout_exa_data_recycler.finishRefresh();
        }
    }

    public void onSearch(String title) {
        editTitle = title;
        // While hidden, only the text is kept and no request is sent.
        if (visibleToUser) {
            stuFileListPresenter.getStuFileListTitle();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Set by the host's visibility callbacks and read only by onSearch.
        visibleToUser = isVisibleToUser;
    }
}
