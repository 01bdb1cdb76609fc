/*
 * Shows the student's collected files of type "4" in a vertical list. A tap on a row opens the
 * detail activity, and the collect button toggles the row's collection state. initData creates the
 * presenter and adapter and requests the list, and getStuFileList keeps only collected rows and
 * refreshes the adapter. A collect toggle stores the row's id and title in fields, then calls the
 * presenter; the success callbacks show a toast and reload the list. The search text in editTitle
 * is reused by every reload.
 */
package com.example.yiqiexa.view.frag.mine;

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

import java.util.ArrayList;

public class CollectVideoFragment extends BaseFrag implements StuFileListContract.IStuFileListView {

    @BindView(R.id.frg_exa_data_video)
    RecyclerView frg_exa_data_video;

    private StuFileListPresenter stuFileListPresenter;

    /**
     * Replaced on each getStuFileList result. The click listener reads this field at click time,
     * so positions match the list the adapter last received.
     */
    private ArrayList<BackFileListBean.RowsBean> beanArrayList = new ArrayList<>();

    private ExaDataVideoAdapter exaDataVideoAdapter;

    /**
     * Starts as null, which getFileList treats like an empty title, so the first load is
     * unfiltered. onSearch sets it, and every later reload reuses it.
     */
    private String editTitle;

    /**
     * fileId and fileName are set by onCollect just before the presenter call. The request beans
     * read fileId, and the success toasts read fileName.
     */
    private String fileId;

    private String fileName;

    /**
     * Mirrors setUserVisibleHint; onSearch sends a query only while this is true.
     */
    private boolean visibleToUser=false;

    /**
     * Set once in initData for list queries; the request beans read the id from SpUtil again.
     */
    private String userId="";
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_exa_video;
    }

    @Override
    protected void initData() {
        userId=String.valueOf(SpUtil.getStuInfo().getUserId());
        stuFileListPresenter = new StuFileListPresenter(this);
        getFileList();
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        exaDataVideoAdapter = new ExaDataVideoAdapter(getContext(), beanArrayList);
        frg_exa_data_video.setLayoutManager(manager);
        frg_exa_data_video.setAdapter(exaDataVideoAdapter);
        exaDataVideoAdapter.setOnRecyclerItemClickListener(new ExaDataVideoAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent=new Intent(getContext(), ExaDataAudioAct.class);
                // Matches getTypeId, so the detail screen gets the same category used for the
                // listing.
                intent.putExtra("type","4");
                intent.putExtra("id",beanArrayList.get(position).getId()+"");
                startActivity(intent);
            }

            @Override
            public void onCollect(int position) {
                fileId=beanArrayList.get(position).getId()+"";
                fileName=beanArrayList.get(position).getTitle()+"";
                // A row flagged as collected gets a delete request, and any other row gets a post
                // request. Listed rows are filtered to collected ones, so a tap usually removes
                // the row after the reload.
                if(beanArrayList.get(position).isCollection()){
                    //取消收藏
                    stuFileListPresenter.deleteFileCollect();
                }else{
                    //收藏
                    stuFileListPresenter.postFileCollect();
                }
            }
        });

    }

    private void getFileList(){
        // Both null and "" choose the overload without a title.
        if(!TextUtils.isEmpty(editTitle)){
            //存在标题查询，则按照标题进行查询
            stuFileListPresenter.getCollectFileList( getTypeId(),userId, editTitle);
        }else{
            //不存在则显示所有
            stuFileListPresenter.getCollectFileList(getTypeId(),userId);
        }
    }

    @Override
    public void getStuFileList(BackFileListBean backStuFileListBean) {
        // Example: rows [A collected, B not] leave [A], so position 0 is A. An empty result clears
        // the list.
        beanArrayList = new ArrayList<>();
        if (backStuFileListBean.getRows().size() != 0) {
            for(int i=0;i<backStuFileListBean.getRows().size();i++){
                if(backStuFileListBean.getRows().get(i).isCollection()){
                    beanArrayList.add(backStuFileListBean.getRows().get(i));
                }
            }
        }
        exaDataVideoAdapter.setData(mContext, beanArrayList);
        exaDataVideoAdapter.notifyDataSetChanged();
    }

    @Override
    public String getTypeId() {
        return "4";
    }

    @Override
    public String getTitle() {
        return editTitle;
    }

    @Override
    public void postFileCollect(BackFileCollectBean backFileCollectBean) {
        ToastUtil.showLong(mContext,"已收藏"+fileName);
        // Reloads so that the shown rows reflect the new collection state.
        getFileList();
    }

    @Override
    public PostFileCollectBean postFileCollectBean() {
        // Uses the current SpUtil user id, type "4" and the fileId from the last onCollect.
        return new PostFileCollectBean(SpUtil.getStuInfo().getUserId() + "", "4", fileId);
    }

    @Override
    public void deleteFileCollect(BackFileDeleteCollectBean backFileDeleteCollectBean) {
        ToastUtil.showLong(mContext,"已取消收藏"+fileName);
        getFileList();
    }

    @Override
    public DeleteFileCollectBean deleteFileCollectBean() {
        return new DeleteFileCollectBean(SpUtil.getStuInfo().getUserId()+"","4",fileId);
    }

    @Override
    public void onFail(String errorMsg) {
        ToastUtil.showLong(getContext(),errorMsg);
    }

    /**
     * The title is kept even while the page is hidden; the presenter search runs only while the
     * page is visible.
     */
    public void onSearch(String title) {
        editTitle=title;
        if(visibleToUser){
            stuFileListPresenter.getStuFileListTitle();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
    }
}
