/*
 * Declares the roles for cancelling an account: the request takes only a callback and no values
 * from the view, and the CancelAccountBean or an error string returns to the view.
 */
package com.example.yiqiexa.contract.mine;

import com.example.yiqiexa.bean.mine.CancelAccountBean;
import com.example.yiqiexa.network.OnHttpCallBack;

public interface CancelAccountContract {

    interface ICancelAccountPresenter {
        void postUserCancel();
    }

    interface ICancelAccountModel {
        void postUserCancel(OnHttpCallBack<CancelAccountBean> onHttpCallBack);
    }

    interface ICancelAccountView {
        void postUserCancel(CancelAccountBean cancelAccountBean);
        void onFail(String e);
    }

}
