/*
 * Loads file lists for the file list screen and sends collect and uncollect requests, all through
 * a StuFileListModel created in the constructor. The four getStuFileList overloads differ only in
 * which filters they forward: type, org, subject and grade. The collected-file search and the
 * title search return the same BackFileListBean type. Every list request, whatever its filters,
 * delivers to the view's single getStuFileList method, so the view gets no sign of which request
 * produced a list. Errors from every method go to onFail.
 */
package com.example.yiqiexa.presenter.main;

import com.example.yiqiexa.bean.main.BackFileCollectBean;
import com.example.yiqiexa.bean.main.BackFileDeleteCollectBean;
import com.example.yiqiexa.bean.main.BackFileListBean;
import com.example.yiqiexa.contract.main.StuFileListContract;
import com.example.yiqiexa.model.main.StuFileListModel;
import com.example.yiqiexa.network.OnHttpCallBack;

public class StuFileListPresenter implements StuFileListContract.IStuFileListPresenter {

    /**
     * Both fields are final, so the presenter keeps one view and one model for its whole life.
     */
    private final StuFileListContract.IStuFileListView mingView;
    private final StuFileListContract.IStuFileListModel mingModel;

    public StuFileListPresenter(StuFileListContract.IStuFileListView mingView) {
        this.mingView = mingView;
        mingModel = new StuFileListModel();
    }
    /**
     * 文件 - 列表
     */
    @Override
    public void getStuFileList(String typeId, String orgId) {
        // Only the type and org filters are sent; no subject or grade goes to the model.
        mingModel.getStuFileList(typeId, orgId, new OnHttpCallBack<BackFileListBean>() {
            @Override
            public void onSuccessful(BackFileListBean backStuFileListBean) {
                mingView.getStuFileList(backStuFileListBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void getStuFileList(String typeId, String orgId, String subjectId) {
        // Adds the subject filter to the type and org filters.
        mingModel.getStuFileList(typeId, orgId, subjectId, new OnHttpCallBack<BackFileListBean>() {
            @Override
            public void onSuccessful(BackFileListBean backStuFileListBean) {
                mingView.getStuFileList(backStuFileListBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void getStuFileList(String typeId, String orgId, int grade) {
        // Adds the grade, as an int, without a subject.
        mingModel.getStuFileList(typeId, orgId, grade, new OnHttpCallBack<BackFileListBean>() {
            @Override
            public void onSuccessful(BackFileListBean backStuFileListBean) {
                mingView.getStuFileList(backStuFileListBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void getStuFileList(String typeId, String orgId, String subjectId, int grade) {

        // Sends all four filters; callers pick the overload that matches the filters the screen
        // has set.
        mingModel.getStuFileList(typeId, orgId, subjectId, grade, new OnHttpCallBack<BackFileListBean>() {
            @Override
            public void onSuccessful(BackFileListBean backStuFileListBean) {
                mingView.getStuFileList(backStuFileListBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void getCollectFileList(String typeId, String userId) {
        // Lists the files collected by the given user, and the result is delivered through
        // getStuFileList like the other lists.
        mingModel.getCollectFileList(typeId,  userId,new OnHttpCallBack<BackFileListBean>() {
            @Override
            public void onSuccessful(BackFileListBean backStuFileListBean) {
                mingView.getStuFileList(backStuFileListBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void getCollectFileList(String typeId, String userId, String title) {
        // Same as the two-argument form, with a title added to the request.
        mingModel.getCollectFileList(typeId, userId,title , new OnHttpCallBack<BackFileListBean>() {
            @Override
            public void onSuccessful(BackFileListBean backStuFileListBean) {
                mingView.getStuFileList(backStuFileListBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });

    }

    @Override
    public void getStuFileListTitle() {
        // The only list request that reads its values from the view: the title and type id are
        // taken from it at call time.
        mingModel.getStuFileListTitle(mingView.getTitle(),mingView.getTypeId(), new OnHttpCallBack<BackFileListBean>() {
            @Override
            public void onSuccessful(BackFileListBean backStuFileListBean) {
                mingView.getStuFileList(backStuFileListBean);
            }

            @Override
            public void onFaild(String errorMsg) {
                mingView.onFail(errorMsg);
            }
        });
    }

    @Override
    public void postFileCollect() {
        // The body comes from the view's postFileCollectBean, and the result goes to the view's
        // postFileCollect rather than to the list method.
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
        // The body comes from deleteFileCollectBean, and the result arrives as a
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
