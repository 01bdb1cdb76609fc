/*
 * Drives the file detail screen through a StuFileDetailModel it creates. It loads a file's details
 * and its related files by the id the view reports. It also sends collect and uncollect requests
 * whose bodies the view builds. Each result goes to the view method of the same name, and each
 * error goes to the view's onFail.
 */
package com.example.yiqiexa.presenter.main;

import com.example.yiqiexa.bean.main.BackFileCollectBean;
import com.example.yiqiexa.bean.main.BackFileDeleteCollectBean;
import com.example.yiqiexa.bean.main.BackFileDetailBean;
import com.example.yiqiexa.bean.main.BackFileDetailReLationListBean;
import com.example.yiqiexa.contract.main.StuFileDetailContract;
import com.example.yiqiexa.model.main.StuFileDetailModel;
import com.example.yiqiexa.network.OnHttpCallBack;

public class StuFileDetailPresenter implements StuFileDetailContract.IStuFileDetailPresenter {

    private StuFileDetailContract.IStuFileDetailView mingView;
    private StuFileDetailContract.IStuFileDetailModel mingModel;

    public StuFileDetailPresenter(StuFileDetailContract.IStuFileDetailView mingView) {
        this.mingView = mingView;
        mingModel = new StuFileDetailModel();
    }

    @Override
    public void getStuFileDetail() {
        // The file id is read from the view, which must already hold it when this runs.
        mingModel.getStuFileDetail(mingView.getId(), new OnHttpCallBack<BackFileDetailBean>() {
            @Override
            public void onSuccessful(BackFileDetailBean backStuFileDetailBean) {
                mingView.getStuFileDetail(backStuFileDetailBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });

    }

    @Override
    public void getStuFileRelationList() {
        // The related list is keyed by the same view id as the detail request, together with the
        // view's type id.
        mingModel.getStuFileRelationList(mingView.getId(),mingView.getTypeId(), new OnHttpCallBack<BackFileDetailReLationListBean>() {
            @Override
            public void onSuccessful(BackFileDetailReLationListBean backFileDetailReLationListBean) {
                mingView.getStuFileRelationList(backFileDetailReLationListBean);

            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });

    }

    @Override
    public void postFileCollect() {
        // The request body comes from the view's postFileCollectBean, and the presenter passes it
        // on without changing it.
        mingModel.postFileCollect(mingView.postFileCollectBean(), new OnHttpCallBack<BackFileCollectBean>() {
            @Override
            public void onSuccessful(BackFileCollectBean backFileCollectBean) {
                mingView.postFileCollect(backFileCollectBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void deleteFileCollect() {
        // As with collecting, the view builds the body; the result arrives as a
        // BackFileDeleteCollectBean in the view's deleteFileCollect.
        mingModel.deleteFileCollect(mingView.deleteFileCollectBean(), new OnHttpCallBack<BackFileDeleteCollectBean>() {
            @Override
            public void onSuccessful(BackFileDeleteCollectBean backFileCollectBean) {
                mingView.deleteFileCollect(backFileCollectBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });
    }
}
