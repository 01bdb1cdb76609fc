/*
 * Lists the current user's collected audio files (type "3"), optionally filtered by title, and
 * lets the user open an item or toggle its collected state. initData reads the user id, creates
 * the presenter, requests the collected list and wires the adapter; the presenter answers through
 * getStuFileList, the collect callbacks or onFail. A collect toggle first stores fileId and
 * fileName, which the presenter reads back through postFileCollectBean or deleteFileCollectBean.
 * Each reply then fetches the list again, so an uncollected item drops out of view.
 */
package com.example.yiqiexa.view.frag.mine;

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

import java.util.ArrayList;

public class CollectAudioFragment extends BaseFrag implements StuFileListContract.IStuFileListView {
    @BindView(R.id.frg_exa_data_audio) RecyclerView frg_exa_data_audio;
    private ExaDataAudioAdapter exaDataAudioAdapter;
    private StuFileListPresenter stuFileListPresenter;
    private ArrayList<BackFileListBean.RowsBean> beanArrayList = new ArrayList<>();//音频列表
    /**
     * Holds the last visibility hint; onSearch queries only while this is true.
     */
    private boolean visibleToUser = false;
    private String editTitle;
    /**
     * The user id as text, set in initData and sent with every request for the collected list.
     */
    private String userId = "";
    /**
     * Set by onCollect and read back when the presenter builds the collect or uncollect body, and
     * in the reply toast.
     */
    private String fileId, fileName;//文件收藏

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_exa_audio;
    }

    @Override
    protected void initData() {
        userId = String.valueOf(SpUtil.getStuInfo().getUserId());
        stuFileListPresenter = new StuFileListPresenter(this);
        getFileList();
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false);
        exaDataAudioAdapter = new ExaDataAudioAdapter(getContext(),beanArrayList);
        frg_exa_data_audio.setLayoutManager(manager);frg_exa_data_audio.setAdapter(exaDataAudioAdapter);
        exaDataAudioAdapter.setOnRecyclerItemClickListener(new ExaDataAudioAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), ExaDataAudioAct.class);
                // Type "3" tells the detail screen what kind of file the id refers to.
                intent.putExtra("type","3");intent.putExtra("id",""+beanArrayList.get(position).getId());startActivity(intent);
            }

            @Override
            public void onCollect(int position, ImageView imageView) {
                fileId = ""+beanArrayList.get(position).getId();fileName = ""+beanArrayList.get(position).getTitle();
                // An item already collected is uncollected; otherwise it is collected.
                if(beanArrayList.get(position).isCollection()){
                    stuFileListPresenter.deleteFileCollect();
                }else {
                    stuFileListPresenter.postFileCollect();
                }
            }
        });
    }

    private void getFileList(){
        // A non-empty editTitle narrows the collected list by title; a null or empty title fetches
        // the whole list. Because the title is kept, later fetches after a collect toggle reuse
        // the last search.
        if(!TextUtils.isEmpty(editTitle)) {
            stuFileListPresenter.getCollectFileList(getTypeId(), userId, editTitle);
        }else {
            stuFileListPresenter.getCollectFileList(getTypeId(), userId);
        }
    }

    @Override
    public void getStuFileList(BackFileListBean mBackStuFileListBean) {
        beanArrayList = new ArrayList<>();//需要重置，不然会一直显示上一次值
        if (mBackStuFileListBean.getRows().size() != 0) {
            for(int i = 0; i < mBackStuFileListBean.getRows().size(); i++){
                // Only rows flagged as collected are kept, so a returned row whose isCollection is
                // false is not shown.
                if(mBackStuFileListBean.getRows().get(i).isCollection()){beanArrayList.add(mBackStuFileListBean.getRows().get(i));}

            }
        }
        // setData hands the adapter the new list, because beanArrayList now points to a different
        // object than the one the adapter started with.
        exaDataAudioAdapter.setData(mContext,beanArrayList);
        exaDataAudioAdapter.notifyDataSetChanged();
    }

    @Override
    public String getTypeId() {
        return "3";//音频3
    }

    @Override
    public String getTitle() {
        return editTitle;
    }

    //文件收藏
    @Override
    public void postFileCollect(BackFileCollectBean backFileCollectBean) {
        ToastUtil.showLong(mContext,"已收藏"+fileName);getFileList();
    }

    @Override
    public PostFileCollectBean postFileCollectBean() {
        // The request body carries the user id as text, type "3" and the fileId stored by
        // onCollect.
        return new PostFileCollectBean(""+SpUtil.getStuInfo().getUserId(),"3",fileId);
    }

    @Override
    public void deleteFileCollect(BackFileDeleteCollectBean backFileDeleteCollectBean) {
        // After an uncollect, fetching again together with the collected-only filter in
        // getStuFileList removes the item from the list.
        ToastUtil.showLong(mContext,"已取消收藏"+fileName);getFileList();
    }

    @Override
    public DeleteFileCollectBean deleteFileCollectBean() {
        return new DeleteFileCollectBean(""+SpUtil.getStuInfo().getUserId(),"3",fileId);
    }

    @Override
    public void onFail(String errorMsg) {
        // Only the message is shown; this screen has no refresh animation to stop.
        ToastUtil.showLong(getContext(),errorMsg);
    }

    /**
     * The title is stored even while hidden, but the presenter is queried only when visible; the
     * stored title also applies to later getFileList calls.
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
