/*
 * Shows a refreshable list of video files (type "4") for the student's organisation, optionally
 * narrowed by subject and grade, and lets the user open an item or toggle whether it is collected.
 * initData reads the organisation id, builds the presenter, requests the first list, and then sets
 * up the refresh layout and the adapter. The presenter answers through getStuFileList,
 * postFileCollect, deleteFileCollect or onFail. Before a collect toggle, fileId and fileName are
 * stored in fields, because the presenter later asks this fragment for the request body. Each
 * collect reply starts a new list fetch.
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
import com.example.yiqiexa.view.adapter.exa.ExaDataVideoAdapter;
import com.example.yiqiexa.view.base.BaseFrag;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.view.ToastUtil;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class VideoFragment extends BaseFrag implements StuFileListContract.IStuFileListView {
    @BindView(R.id.frg_exa_data_video) RecyclerView frg_exa_data_video;
    @BindView(R.id.refreshlayout_exa_data_video_recycler) RefreshLayout refreshlayout_exa_data_video_recycler;//刷新
    private StuFileListPresenter stuFileListPresenter;
    private ExaDataVideoAdapter exaDataVideoAdapter;
    private ArrayList<BackFileListBean.RowsBean> beanArrayList = new ArrayList<>();//视频列表
    /**
     * Holds the last value passed to setUserVisibleHint; onSearch queries only while this is true.
     */
    private boolean visibleToUser = false;
    /**
     * Search text set by onSearch and handed to the presenter through getTitle; it is null until
     * the first search.
     */
    private String editTitle;
    /**
     * Set by onCollect just before a collect or uncollect request, then read back when the request
     * body is built and when the reply toast is shown.
     */
    private String fileId, fileName;//文件收藏
    /**
     * Filters used by getFileList: an empty subjectId or a grade of 0 means that filter is left
     * out of the request.
     */
    private String subjectId = "";
    private int grade = 0;
    private String orgId = "";

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_exa_video;
    }

    @Override
    protected void initData() {
        // The organisation id from the stored student info, turned into text because every list
        // request sends it as a string.
        orgId = String.valueOf(SpUtil.getStuInfo().getOrgId());
        stuFileListPresenter = new StuFileListPresenter(this);
        getFileList();
        refreshlayout_exa_data_video_recycler.setRefreshHeader(new ClassicsHeader(getContext()));//经典刷新头
        // Ends a refresh still in progress 3000 ms after this runs; each later pull is closed by
        // its reply or its failure.
        refreshlayout_exa_data_video_recycler.finishRefresh(3000);
        refreshlayout_exa_data_video_recycler.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load-more does nothing, so pulling up fetches no further rows; only a pull-down
            // refresh reloads the list.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//加载作用
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//刷新作用
                // Repeats the request with the current filters; getStuFileList or onFail then ends
                // the refresh animation.
                getFileList();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // The adapter starts with the initial list, but getStuFileList replaces beanArrayList with
        // a new object, so it must pass the new list to the adapter through setData.
        exaDataVideoAdapter = new ExaDataVideoAdapter(getContext(), beanArrayList);
        frg_exa_data_video.setLayoutManager(manager);
        frg_exa_data_video.setAdapter(exaDataVideoAdapter);
        exaDataVideoAdapter.setOnRecyclerItemClickListener(new ExaDataVideoAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), ExaDataAudioAct.class);
                // position indexes beanArrayList, which matches the rows the adapter shows after
                // each setData; the id is sent as text together with type "4".
                intent.putExtra("type","4");intent.putExtra("id",""+beanArrayList.get(position).getId());startActivity(intent);
            }

            @Override
            public void onCollect(int position) {
                // Stored in fields because the presenter reads them back through
                // postFileCollectBean or deleteFileCollectBean, and the reply toast uses fileName.
                fileId = ""+beanArrayList.get(position).getId();fileName = ""+beanArrayList.get(position).getTitle();
                // The current flag picks the direction: an item already collected is uncollected,
                // and any other item is collected.
                if(beanArrayList.get(position).isCollection()){
                    stuFileListPresenter.deleteFileCollect();
                }else {
                    stuFileListPresenter.postFileCollect();
                }
            }
        });
    }

    private void getFileList(){//分情况获取视频列表
        // Picks one of four presenter overloads, depending on which filters are set. For example,
        // subjectId "" with grade 2 takes the second branch and sends only the grade.
        if(!TextUtils.isEmpty(subjectId)&&grade!=0){
            stuFileListPresenter.getStuFileList(getTypeId(), orgId, subjectId, grade);
        }else if(TextUtils.isEmpty(subjectId)&&grade!=0){
            stuFileListPresenter.getStuFileList(getTypeId(), orgId, grade);
        }else if(!TextUtils.isEmpty(subjectId)&&grade==0){
            stuFileListPresenter.getStuFileList(getTypeId(), orgId, subjectId);
        }else {
            stuFileListPresenter.getStuFileList(getTypeId(), orgId);
        }
    }

    /**
     * Changing either filter fetches again at once, keeping the other filter as it was.
     */
    public void setSubjectId(String subjectId){
        this.subjectId = subjectId;
        getFileList();
    }

    public void setGrade(int grade){
        this.grade = grade;
        getFileList();
    }

    @Override
    public void getStuFileList(BackFileListBean backStuFileListBean) {
        beanArrayList = new ArrayList<>();//需要重置，不然会一直显示上一次值
        // Rows are copied one by one. An empty rows list leaves the new list empty, which clears
        // the list on screen.
        if (backStuFileListBean.getRows().size() != 0) {
            for(int i = 0; i < backStuFileListBean.getRows().size();i++){
                    beanArrayList.add(backStuFileListBean.getRows().get(i));
            }
        }
        exaDataVideoAdapter.setData(mContext,beanArrayList);
        exaDataVideoAdapter.notifyDataSetChanged();
        if (refreshlayout_exa_data_video_recycler.isRefreshing()) {//取消动画
            refreshlayout_exa_data_video_recycler.finishRefresh();
        }
    }

    @Override
    public String getTypeId() {
        return "4";//获取资料4视频
    }

    @Override
    public String getTitle() {
        // Read by the presenter for getStuFileListTitle; it is null before any search.
        return editTitle;
    }

    //文件收藏
    @Override
    public void postFileCollect(BackFileCollectBean backFileCollectBean) {
        // Fetching again after the toast reloads the rows, so each item's collected flag reflects
        // the change just made.
        ToastUtil.showLong(mContext,"已收藏"+fileName);getFileList();
    }

    @Override
    public PostFileCollectBean postFileCollectBean() {
        // The request body carries the user id as text, file type "4", and the fileId stored by
        // onCollect.
        return new PostFileCollectBean(""+SpUtil.getStuInfo().getUserId(),"4",fileId);
    }

    @Override
    public void deleteFileCollect(BackFileDeleteCollectBean backFileDeleteCollectBean) {
        ToastUtil.showLong(mContext,"已取消收藏"+fileName);getFileList();
    }

    @Override
    public DeleteFileCollectBean deleteFileCollectBean() {
        // The same fields as the collect body, so an uncollect targets the file chosen in
        // onCollect.
        return new DeleteFileCollectBean(""+SpUtil.getStuInfo().getUserId(),"4",fileId);
    }

    @Override
    public void onFail(String errorMsg) {
        // The error text is shown as it arrives from the presenter.
        ToastUtil.showLong(getContext(),errorMsg);
        if (refreshlayout_exa_data_video_recycler.isRefreshing()) {//失败也取消动画
            refreshlayout_exa_data_video_recycler.finishRefresh();
        }
    }

    /**
     * The title is stored even while the fragment is hidden, but the presenter is queried only
     * when visibleToUser is true.
     */
    public void onSearch(String title){
        this.editTitle = title;
        if(visibleToUser) {
            stuFileListPresenter.getStuFileListTitle();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records the hint that onSearch checks.
        visibleToUser = isVisibleToUser;
    }
}
