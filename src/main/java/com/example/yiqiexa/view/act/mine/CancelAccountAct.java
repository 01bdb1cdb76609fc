/*
 * Screen that lets a signed-in user delete their account. Tapping the cancel-account text opens a
 * confirmation dialog that shows the saved phone number. Confirming calls the presenter created in
 * initData. The presenter answers through the view interface: postUserCancel on success, which
 * clears the saved student info and token and moves to the login screen, or onFail, which shows
 * the error as a toast. The dialog is built once on first use and then reused, so initData must
 * have run before any confirmation tap.
 */
package com.example.yiqiexa.view.act.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.mine.CancelAccountBean;
import com.example.yiqiexa.contract.mine.CancelAccountContract;
import com.example.yiqiexa.presenter.mine.CancelAccountPresenter;
import com.example.yiqiexa.view.act.login.LoginAct;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.utils.AndroidUtils;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.view.ToastUtil;

//注销账号
public class CancelAccountAct extends BaseAct implements CancelAccountContract.ICancelAccountView {
    @BindView(R.id.act_second_title_back)
    ImageView act_second_title_back;
    @BindView(R.id.act_second_title_text)
    TextView act_second_title_text;
    @BindView(R.id.tv_cancel_account)
    TextView tv_cancel_account;

    /**
     * Created in initData and used only by the dialog's confirm button; it reports back through
     * postUserCancel or onFail.
     */
    private CancelAccountPresenter cancelAccountPresenter;
    /**
     * Built on the first tap and kept for the activity's life, so the phone number in its text is
     * read only once, when it is first built.
     */
    private Dialog cancelDialog;

    @Override
    protected int initLayout() {
        return R.layout.activity_cancel_account;
    }

    @Override
    protected void initView() {
        act_second_title_text.setText("注销账号");
    }

    @Override
    protected void initData() {
        cancelAccountPresenter =new CancelAccountPresenter(this);
    }

    @Override
    protected View getImmerBarView() {
        return findViewById(R.id.immerBarView);
    }

    @Override
    protected int getImmerBarColor() {
        return R.color.white;
    }


    @OnClick({R.id.act_second_title_back, R.id.tv_cancel_account})
    public void onViewClicked(View view) {
        // When AndroidUtils reports a fast double click, the tap is dropped before either branch
        // runs.
        if(AndroidUtils.isFastDoubleClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.act_second_title_back:
                finish();
                break;
            case R.id.tv_cancel_account:
                showDialogCancel();
                break;
            default:
                break;
        }
    }


    private void showDialogCancel() {
        // Creation and listener wiring happen only on the first call; later calls go straight to
        // the show step below.
        if (cancelDialog == null) {
            cancelDialog = new Dialog(context);
            View cancelView = View.inflate(context, R.layout.dialog_cancel_account, null);
            cancelDialog.setContentView(cancelView);
            cancelDialog.setCanceledOnTouchOutside(false);
            // A transparent window background lets the dialog layout's own shape show instead of
            // the default dialog frame.
            cancelDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView dialog_cancel_content = cancelView.findViewById(R.id.dialog_cancel_content);
            dialog_cancel_content.setText("确认注销："+SpUtil.getPhoneNumber());
            ImageView iv_cancel = cancelView.findViewById(R.id.iv_cancel);
            iv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelDialog.dismiss();
                }
            });
            ImageView iv_cancel_account = cancelView.findViewById(R.id.iv_cancel_account);
            iv_cancel_account.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the request starts, so it is already closed
                    // whether the presenter later succeeds and finishes the activity or fails and
                    // shows a toast.
                    cancelDialog.dismiss();
                    cancelAccountPresenter.postUserCancel();
                }
            });
        }
        // The guard stops a second show on an open dialog; the gravity, animation and width
        // settings are applied again each time it opens.
        if (!cancelDialog.isShowing()) {
            cancelDialog.show();
            Window dialogWindow = cancelDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setWindowAnimations(R.style.mystyle);  //添加动画
            WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
            WindowManager.LayoutParams p = cancelDialog.getWindow().getAttributes();  //获取对话框当前的参数值
            // The width is 80% of the display width: on a 1080 px wide screen, 1080 * 0.8 gives
            // 864 px. The height stays as the layout sets it.
            p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的0.8
            cancelDialog.getWindow().setAttributes(p);     //设置生效
        }
    }


    @Override
    public void postUserCancel(CancelAccountBean cancelAccountBean) {
        Intent intent = new Intent(this, LoginAct.class);
        // Passes null for both stored student records and an empty token before leaving. The
        // activity then starts LoginAct and calls finish, so Back does not return to this screen.
        SpUtil.saveStuInfo(null);
        SpUtil.saveStudentInfo(null);
        SpUtil.saveLoginDataToken("");
        startActivity(intent);
        finish();
    }

    @Override
    public void onFail(String errorMsg) {
        // Only the message is shown; the dialog was already dismissed, so the user can tap again
        // to retry.
        ToastUtil.showShort(context, errorMsg);
    }
}
