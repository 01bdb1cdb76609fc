/*
 * Sends the account-cancellation request through CancelAccountModel and reports the outcome to the
 * view. Success goes to postUserCancel with the returned bean, and failure goes to onFail with the
 * error text. The presenter supplies no user identity or other argument to the request.
 */
package com.example.yiqiexa.presenter.mine;

import com.example.yiqiexa.bean.mine.CancelAccountBean;
import com.example.yiqiexa.contract.mine.CancelAccountContract;
import com.example.yiqiexa.model.mine.CancelAccountModel;
import com.example.yiqiexa.network.OnHttpCallBack;

public class CancelAccountPresenter implements CancelAccountContract.ICancelAccountPresenter {

    /**
     * Both fields are final, so the view and model are fixed for the presenter's lifetime.
     */
    private final CancelAccountContract.ICancelAccountView cancelAccountView;
    private final CancelAccountContract.ICancelAccountModel cancelAccountModel;

    public CancelAccountPresenter(CancelAccountContract.ICancelAccountView cancelAccountView) {
        this.cancelAccountView=cancelAccountView;
        this.cancelAccountModel = new CancelAccountModel();
    }

    @Override
    public void postUserCancel() {
        cancelAccountModel.postUserCancel(new OnHttpCallBack<CancelAccountBean>() {
            @Override
            public void onSuccessful(CancelAccountBean cancelAccountBean) {
                cancelAccountView.postUserCancel(cancelAccountBean);
            }

            @Override
            public void onFaild(String error) {
                cancelAccountView.onFail(error);
            }
        });
    }
}
