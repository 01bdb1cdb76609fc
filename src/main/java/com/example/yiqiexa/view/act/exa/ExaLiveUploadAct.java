/*
 * Gives the student five minutes to start photographing and uploading their work. A CountDownTimer
 * rewrites the remaining time every second and closes the screen when it ends. Tapping the upload
 * card instead opens CameraPreviewAct with the exam id and title taken from the launching intent,
 * then closes this screen.
 */
package com.example.yiqiexa.view.act.exa;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yiqiexa.R;
import com.example.yiqiexa.view.base.BaseAct;

public class ExaLiveUploadAct extends BaseAct {
    @BindView(R.id.act_second_exa_finish_upload_card)
    RelativeLayout act_second_exa_finish_upload_card;/*立即上传*/
    @BindView(R.id.act_second_exa_finish_upload_time)
    TextView act_second_exa_finish_upload_time;
    private CountDownTimer countDownTimer;

    private long examId;
    private String examTitle;

    @Override
    protected int initLayout() {
        return R.layout.activity_exa_live_upload;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing examId extra becomes -1 and is passed on unchanged.
        examId = intent.getLongExtra("examId", -1);
        examTitle = intent.getStringExtra("examTitle");
        // Counts down 300000 ms in 1000 ms ticks. For example, 125000 ms left gives 125 s, shown
        // as 2分5秒.
        countDownTimer =new CountDownTimer(5*60*1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips the text update once the activity is finishing, for example after the card
                // tap.
                if (!isFinishing()){
                    act_second_exa_finish_upload_time.setText("请拍摄作品照片并上传 "+millisUntilFinished/1000/60+"分"+millisUntilFinished/1000%60+"秒");
                }
            }

            @Override
            public void onFinish() {
                finish();
            }
        };
        countDownTimer.start();
    }

    @Override
    protected View getImmerBarView() {
        return findViewById(R.id.immerBarView);
    }

    @Override
    protected int getImmerBarColor() {
        return R.color.white;
    }

    @OnClick({R.id.act_second_exa_finish_upload_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_second_exa_finish_upload_card:
                Intent intent = new Intent(context, CameraPreviewAct.class);
                intent.putExtra("examId", examId);
                intent.putExtra("examTitle", examTitle);
                startActivity(intent);
                finish();
                break;
        }
    }
}
