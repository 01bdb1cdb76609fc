/*
 * Runs one candidate's live-recorded exam: it loads the ongoing exam from SpUtil and the intent,
 * asks ExamLivePresenter for the exam timing, and lets onExamDetailTime work out the remaining
 * seconds, build the countdown and, if a check-in time is already stored, enter the room at once.
 * Otherwise the start button leads through the permission check to the question list or a confirm
 * popup, then presenter.getExamLive checks in, and its callback calls enterRoom, which publishes
 * camera and microphone through TRTC and starts the countdown. Ending comes from the end dialog,
 * the back key, the submit button or the timer, and goes to ExaLiveUploadAct when subjectType is 2
 * or to postExamFinish when it is 1. A retake sets isRetry, so the finish callback calls
 * postExamRecount, which raises recount, rebuilds the timer and re-enters the room. isStart,
 * position, isRetry, isCheckIn and countDownTimer are shared by all of these paths.
 */
package com.example.yiqiexa.view.act.exa;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.ContentBean;
import com.example.yiqiexa.bean.main.BackDataExamBean;
import com.example.yiqiexa.bean.main.BackExamCheckInBean;
import com.example.yiqiexa.bean.main.BackExamDetailBean;
import com.example.yiqiexa.bean.main.BackExamFinishBean;
import com.example.yiqiexa.bean.main.PostExamCheckInBean;
import com.example.yiqiexa.bean.main.PostExamFinishBean;
import com.example.yiqiexa.bean.main.exam.ExamDetailTimeBean;
import com.example.yiqiexa.bean.mine.BackStuInfoBean;
import com.example.yiqiexa.contract.main.ExamLiveContract;
import com.example.yiqiexa.eventbus.Event;
import com.example.yiqiexa.eventbus.EventType;
import com.example.yiqiexa.mediaplayer.MediaPlayInfoListener;
import com.example.yiqiexa.mediaplayer.MediaPlayerUtils;
import com.example.yiqiexa.presenter.main.ExamLivePresenter;
import com.example.yiqiexa.receiver.NetWorkReciever;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.utils.AndroidUtils;
import com.example.yiqiexa.view.utils.DateTimeUtils;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.view.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.EventBus;

public class ExaLiveAct extends BaseAct implements ExamLiveContract.IExamLiveView {

    @BindView(R.id.act_exa_live_list)
    TextView act_exa_live_list;
    @BindView(R.id.act_exa_live_back_time_art_end)
    ImageView act_exa_live_back_time_art_end;
    @BindView(R.id.act_second_title_back)
    ImageView act_second_title_back;
    @BindView(R.id.act_second_title_text)
    TextView act_second_title_text;
    @BindView(R.id.act_second_exa_data_clear)
    ImageView act_second_exa_data_clear;

    @BindView(R.id.act_exa_live_back_time_end)
    ImageView act_exa_live_back_time_end;
    @BindView(R.id.act_exa_live_back_time_retry)
    ImageView act_exa_live_back_time_retry;


    @BindView(R.id.act_exa_live_bg)
    ImageView act_exa_live_bg;
    @BindView(R.id.act_exa_live_start)
    ImageView act_exa_live_start;

    //提交作答
    @BindView(R.id.tv_complete_exam)
    TextView tv_complete_exam;
    //视频通话界面
    @BindView(R.id.live_cloud_view_main)
    TXCloudVideoView live_cloud_view_main;
    //切换摄像头
    @BindView(R.id.iv_flip_camera)
    ImageView iv_flip_camera;
    //考试倒计时
    @BindView(R.id.act_exa_live_back_time)
    TextView act_exa_live_back_time;
    //签到
    @BindView(R.id.act_third_exa_live_check)
    LinearLayout act_third_exa_live_check;


    //播放唱歌的布局
    @BindView(R.id.layout_sing)
    RelativeLayout layout_sing;
    //图片
    @BindView(R.id.iv_sing_question)
    ImageView iv_sing_question;
    //考生姓名
    @BindView(R.id.tv_stu_name)
    TextView tv_stu_name;
    //考生学号
    @BindView(R.id.tv_stu_num)
    TextView tv_stu_num;
    //剩余倒计时
    @BindView(R.id.tv_count_down_value)
    TextView tv_count_down_value;

    /**
     * countDownTimer is created in initCountTimer and started by enterRoom or at the end of the
     * question audio; countDownTimere is only cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer, countDownTimere;
    private PromptDialog mPromptDialog;
    /**
     * exaListDialog is built once and set back to null when dismissed; the end and retry dialogs
     * are built fresh on every call.
     */
    private Dialog exaListDialog, exaEndDialog, exaRetryDialog;
    /**
     * Set when the question list is confirmed during check-in; postExamCheckInBean reads its id
     * for every ruleSubjectType other than 11 and 12.
     */
    private BackExamDetailBean.DataBean.ExamQuestionsBean currCheckedExamQuestionBean;
    private ExamLivePresenter examLivePresenter;

    private IntentFilter intentFilter;
    private NetWorkReciever.NetworkChangeRecever networkChangeRecever;


    /**
     * Chooses the branch in postExamFinish: true sends the finish on to postExamRecount, false
     * posts EXAM_FINISH and closes the screen.
     */
    private boolean isRetry = false;
    //前后摄像头标志
    private boolean mIsFrontCamera = true;
    private TRTCCloudDef.TRTCParams mTRTCParams;
    private TRTCCloud mTRTCCloud;
    private TXDeviceManager mTXDeviceManager;
    // 定义申请权限的requestCode常量
    private static final int REQ_PERMISSION_CODE = 0x1000;
    /**
     * Taken once when the activity object is built, so onExamDetailTime reads the hour, minute and
     * second of that moment.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Stays null or empty until the candidate has checked in; when it is set, onExamDetailTime
     * counts the elapsed time from it and enters the room without the start button.
     */
    private String checkDate = null;//签到时间
    private String examName;//考试名称
    private String number;//考试编号
    private long examId;//考试id
    private int roomId;//房间号
    private int subjectType;//考试形式,1=远程，2=线上
    private long studentId;//学生id
    private String userSig;
    /**
     * Comes from the exam timing response and picks the layout, the timer text view, the check-in
     * request body and the start path; 11 and 12 are handled apart from every other value.
     */
    private int ruleSubjectType;
    /**
     * Stays empty when no question audio is found, and in that case enterRoom starts the countdown
     * itself.
     */
    private String audioUrl = "";
    //用来判断是否开始考试
    private boolean isStart = false;
    //是否和客服建立连接
    private boolean isIM = false;
    private String grade;

    @Override
    protected int initLayout() {
        return R.layout.activity_exa_live;
    }

    /**
     * Comes from the "questionList" intent extra and may be null, so readers check for null before
     * using it.
     */
    private List<BackExamDetailBean.DataBean.ExamQuestionsBean> questionsBeanList = new ArrayList<>();
    /**
     * A final list, so the dialog listeners built once keep reading whatever showDialogExaList
     * last put in it.
     */
    private final List<BackExamDetailBean.DataBean.ExamQuestionsBean> confirmQuestionsBeanList = new ArrayList<>();

    /**
     * The receiver registered here is unregistered in onDestroy; each call registers a new
     * receiver object.
     */
    @Override
    protected void initView() {
        act_second_title_text.setText("考试名称");
        act_second_exa_data_clear.setImageResource(R.drawable.icon_nav_kefu_blak);
        act_second_exa_data_clear.setVisibility(View.VISIBLE);
        act_exa_live_start.setVisibility(View.VISIBLE);
        // 注册广播
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        networkChangeRecever = new NetWorkReciever.NetworkChangeRecever();
        registerReceiver(networkChangeRecever, intentFilter);
    }

    /**
     * 进入房间
     */
    private void enterRoom() {
        // Set first, so a second check-in response will not call enterRoom again and the list
        // confirm only closes the dialog.
        isStart = true;
        iv_flip_camera.setVisibility(View.VISIBLE);
        act_exa_live_start.setVisibility(View.GONE);
        act_exa_live_bg.setVisibility(View.GONE);
        mTRTCParams = new TRTCCloudDef.TRTCParams();
        mTRTCParams.sdkAppId = appId;
        mTRTCParams.userId = mUserId;
        mTRTCParams.roomId = roomId;
        mTRTCParams.userSig = userSig;
        mTRTCParams.role = TRTCCloudDef.TRTCRoleAnchor;
        // recount is part of both ids, so each retake records under a new name; with number E1,
        // roomId 100 and recount 0 the record id is E1_100_0, and after one retake it is E1_100_1.
        mTRTCParams.userDefineRecordId = number + "_" + roomId + "_" + recount;
        mTRTCParams.streamId = appId + "_" + number + "_" + roomId + "_" + recount;
        mTRTCCloud.enterRoom(mTRTCParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE);

        //设置美颜
        TXBeautyManager beautyManager = mTRTCCloud.getBeautyManager();
        beautyManager.setBeautyStyle(TXBeautyManager.TXBeautyStyleSmooth);
        beautyManager.setBeautyLevel(5);
        beautyManager.setWhitenessLevel(1);
        // 设置主播角色
        mTRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
        //启动音量大小的提示
        mTRTCCloud.enableAudioVolumeEvaluation(1000);
        mTRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC);
        // 启动摄像头采集视频并显示到 View 上
        mTRTCCloud.startLocalPreview(mIsFrontCamera, live_cloud_view_main);
        setVideoConfig();

        // For 11 the check-in strip is shown and the early-submit button hidden; for any value
        // other than 11 or 12 the list is shown and the early-submit button too.
        if (ruleSubjectType == 11) {
            act_exa_live_back_time.setVisibility(View.VISIBLE);
            act_exa_live_list.setVisibility(View.VISIBLE);
            act_third_exa_live_check.setVisibility(View.VISIBLE);
            //点击交卷
            act_exa_live_back_time_art_end.setVisibility(View.GONE);
            // countDownTimer must already exist here; onExamDetailTime builds it before any call
            // of enterRoom.
            countDownTimer.start();
        }else if(ruleSubjectType == 12){
            //展示题目图片并播放题目音频
            if (questionsBeanList != null && questionsBeanList.size() > 0) {
                // Type 12 shows only the first question: its thumbnail, and its content field read
                // as a JSON list of ContentBean, of which only the first file_url is played.
                Glide.with(context).load(questionsBeanList.get(0).getThumbnail()).into(iv_sing_question);
                String content = questionsBeanList.get(0).getContent();
                Gson gson = new Gson();
                List<ContentBean> contentBeanList = gson.fromJson(content, new TypeToken<List<ContentBean>>() {
                }.getType());
                if (contentBeanList != null && contentBeanList.size() > 0) {
                    audioUrl = contentBeanList.get(0).getFile_url();
                    if (!TextUtils.isEmpty(audioUrl)) {
                        playAudio();
                    }
                }
            }
            // Without a question audio the countdown starts at once; otherwise it starts when the
            // audio ends (a failed audio ends too: MediaPlayerUtils lets onCompletion follow onError).
            if (TextUtils.isEmpty(audioUrl)) {
                countDownTimer.start();
            }
            // Student info may be missing, and then the name and number labels keep their layout
            // text.
            BackStuInfoBean.DataBean studentInfo = SpUtil.getStudentInfo();
            if (studentInfo != null){
                tv_stu_name.setText("考生姓名:"+studentInfo.getName());
                tv_stu_num.setText("考生学号:"+studentInfo.getNumber());
            }
            act_exa_live_back_time.setVisibility(View.GONE);
            act_exa_live_list.setVisibility(View.GONE);
            layout_sing.setVisibility(View.VISIBLE);
        }
        else {
            act_exa_live_back_time.setVisibility(View.VISIBLE);
            act_exa_live_list.setVisibility(View.VISIBLE);
            act_third_exa_live_check.setVisibility(View.GONE);
            //点击交卷
            act_exa_live_back_time_art_end.setVisibility(View.VISIBLE);
            countDownTimer.start();
        }
    }

    /**
     * 切换摄像头
     */
    private void switchCamera() {
        // The flag flips before the device call, so it always names the camera asked for last; the
        // click handler calls this only after isStart.
        mIsFrontCamera = !mIsFrontCamera;
        mTXDeviceManager.switchCamera(mIsFrontCamera);
    }

    /**
     * 播放题目音频，播放结束后开始倒计时
     */
    private void playAudio() {
        // Uses the shared MediaPlayerUtils instance; the listener set here replaces whatever
        // listener it held before.
        MediaPlayerUtils.getInstance().setNetPath(audioUrl);
        MediaPlayerUtils.getInstance().start();
        MediaPlayerUtils.getInstance().setMediaPlayInfoListener(new MediaPlayInfoListener() {
            @Override
            public void onError(MediaPlayer mp, int what, int extra) {

            }

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }

            @Override
            public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {

            }

            @Override
            public void onSeekComplete(MediaPlayer mediaPlayer) {

            }

            @Override
            public void onSeekBarProgress(int position) {

            }
        });
    }

    /**
     * 退出房间
     */
    private void exitRoom() {
        // Called on timer finish, on retake, on TRTC error -3301 and in onDestroy, so it must
        // tolerate a missing TRTCCloud and repeat calls.
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.stopLocalPreview();
            mTRTCCloud.exitRoom();
        }
    }

    /**
     * Seconds left, updated on each tick; showDialogEnd turns it into whole minutes.
     */
    private long remainingTime;//剩余时间
    /**
     * Index of the shown question, shared by the list dialog and the image preview. It is kept
     * between openings and clamped to a rebuilt list.
     */
    private int position = 0;
    /**
     * Countdown length in seconds worked out in onExamDetailTime; postExamRecount rebuilds the
     * timer from this same value, not from remainingTime.
     */
    private long diff;//总时间


    @Override
    protected void initData() {
        // appId and userSig must be set before showKefu at the end of this method, which uses both
        // for the IM SDK.
        appId = getIntent().getIntExtra("appId", 0);
        grade = getIntent().getStringExtra("grade");
        // Unchecked cast of the serializable extra; it is null when the extra is missing, which
        // the list and type-12 code check for.
        questionsBeanList = (List<BackExamDetailBean.DataBean.ExamQuestionsBean>) getIntent().getSerializableExtra("questionList");
        examLivePresenter = new ExamLivePresenter(this);

        // Every value of the ongoing exam is read again from SpUtil.getAGoingExamBean in turn.
        userSig = SpUtil.getAGoingExamBean().getUserSig();
        examName = SpUtil.getAGoingExamBean().getExamName();
        //考试编号
        number = SpUtil.getAGoingExamBean().getNumber();
        //考试id
        examId = SpUtil.getAGoingExamBean().getExamId();
        // 房间号
        roomId = SpUtil.getAGoingExamBean().getRoomId();
        //考试形式,1=远程/2=线上
        subjectType = SpUtil.getAGoingExamBean().getSubjectType();
        //签到时间
        checkDate = SpUtil.getAGoingExamBean().getCheckDate();
        //重新录制
        recount = SpUtil.getAGoingExamBean().getRecount();
        //学生id
        studentId = SpUtil.getStuInfo().getUserId();
        // Keeps the screen awake for the whole recording.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The listener holds the activity only weakly for its error path; the other callbacks
        // reach the outer fields directly because it is an inner class.
        mTRTCCloud = TRTCCloud.sharedInstance(getApplicationContext());
        mTXDeviceManager = mTRTCCloud.getDeviceManager();
        mTRTCCloud.setListener(new TRTCCloudImplListener(this));
        act_second_title_text.setText(examName);
        // 获取考试时长
        examLivePresenter.getExamDetailTIme();

        showKefu();
    }

    @Override
    protected View getImmerBarView() {
        return findViewById(R.id.immerBarView);
    }

    @Override
    protected int getImmerBarColor() {
        return R.color.white;
    }


    /**
     * 考试结束弹框
     */
    private void closeDialog() {
        // Cannot be cancelled, so the candidate must press the button; for any subjectType other
        // than 1 or 2 the button just closes the dialog.
        new AlertDialog.Builder(ExaLiveAct.this).setTitle("考试已结束").setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (subjectType == 2) {
                            Intent intent = new Intent(context, ExaLiveUploadAct.class);
                            intent.putExtra("examId", examId);
                            intent.putExtra("examTitle", examName);
                            startActivity(intent);
                            finish();
                        } else if (subjectType == 1) {
                            examLivePresenter.postExamFinish();
                        }
                    }
                }).show();
    }

    @Override
    public String getGrade() {
        return grade;
    }

    /**
     * 是否开始考试
     */
    private void showConfirmStartExam() {
        // Used on the type-12 path only; confirming asks the presenter to check in, and the result
        // reaches getExamLive(BackExamCheckInBean), which enters the room.
        BasePopupView popupView = new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .isTouchThrough(true) //如果你想让背景后面的页面也可以触摸
                .asConfirm("是否开始考试", "开始后考试正式开始", "取消"
                        , "开始考试", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                examLivePresenter.getExamLive();
                            }
                        }, null, false);
        popupView.show();
    }

    /**
     * 考试列表对话框
     */
    private void showDialogExaList() {
        // Rebuilds the shown list on each call: for type 11 only questions with isCheck 1, for
        // other types all of them.
        if (questionsBeanList == null || questionsBeanList.size() == 0) {
            ToastUtils.showShort("暂无考题");
            return;
        }
        confirmQuestionsBeanList.clear();
        if (ruleSubjectType == 11) {
            for (BackExamDetailBean.DataBean.ExamQuestionsBean questionsBean : questionsBeanList) {
                if (questionsBean.getIsCheck() == 1) {
                    confirmQuestionsBeanList.add(questionsBean);
                }
            }
        } else {
            for (BackExamDetailBean.DataBean.ExamQuestionsBean questionsBean : questionsBeanList) {
                confirmQuestionsBeanList.add(questionsBean);
            }
        }
        // Type 11 with no checked question has nothing to show either.
        if (confirmQuestionsBeanList.size() == 0) {
            ToastUtils.showShort("暂无考题");
            return;
        }
        // A kept index past the rebuilt list goes back to its last question.
        position = Math.min(position, confirmQuestionsBeanList.size() - 1);

        // The views and listeners are made only when no dialog exists; when one exists it is only
        // shown again and its texts are not refreshed.
        if (exaListDialog == null) {
            exaListDialog = new Dialog(context);
            View contentView = View.inflate(context, R.layout.dialog_exa_live_img_list, null);
            exaListDialog.setContentView(contentView);
            exaListDialog.setCanceledOnTouchOutside(false);
            exaListDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Dropping the field on dismiss makes the next open build a new dialog from the
            // current list and position.
            exaListDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    exaListDialog = null;
                }
            });
            TextView dialog_exa_list_content = contentView.findViewById(R.id.dialog_exa_list_content);
            TextView dialog_exa_count = contentView.findViewById(R.id.dialog_exa_count);
            dialog_exa_list_content.setText(confirmQuestionsBeanList.get(position).getTitle());
            // The counter is one-based; position 1 of 3 questions shows 2/3.
            dialog_exa_count.setText((position + 1) + "/" + confirmQuestionsBeanList.size());


            //图文
            ImageView dialog_exa_list_image = contentView.findViewById(R.id.dialog_exa_list_image);
            // Only typeId 1 loads the thumbnail; every other type shows the no-picture drawable.
            if (confirmQuestionsBeanList.get(position).getTypeId() == 1) {
                Glide.with(context).load(confirmQuestionsBeanList.get(position).getThumbnail()).into(dialog_exa_list_image);
            } else {
                //默认加载资源没有上传图片
                dialog_exa_list_image.setImageResource(R.drawable.icon_no_picture);
            }
            //点击查看大图
            dialog_exa_list_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The full-screen preview opens only for typeId 1, using the current position
                    // rather than the one shown when the dialog was built.
                    if (confirmQuestionsBeanList.get(position).getTypeId() == 1) {
                        String thumbnail = confirmQuestionsBeanList.get(position).getThumbnail();
                        CustomPopup customPopup = new CustomPopup(ExaLiveAct.this, thumbnail);
                        new XPopup.Builder(ExaLiveAct.this).
                                popupAnimation(PopupAnimation.ScaleAlphaFromCenter).
                                autoOpenSoftInput(false).//是否自动打开输入法,默认为false
                                        popupHeight(ScreenUtils.getScreenHeight()).//设置弹窗的高度,如果不设置,默认为Match_parent
                                        popupWidth(ScreenUtils.getScreenWidth()). //设置弹窗的宽度,如果不设置,默认为Match_parent
                                        asCustom(customPopup).
                                        show();
                    }
                }
            });

            //切换考题
            //上一张
            ImageView dialog_exa_list_image_back = contentView.findViewById(R.id.dialog_exa_list_image_back);
            dialog_exa_list_image_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Wraps to the end: with 3 questions, back from 0 goes to 2.
                    if (position == 0) {
                        position = confirmQuestionsBeanList.size() - 1;
                    } else {
                        position--;
                    }
                    if (confirmQuestionsBeanList.get(position).getTypeId() == 1) {
                        Glide.with(context).load(confirmQuestionsBeanList.get(position).getThumbnail()).into(dialog_exa_list_image);
                    } else {
                        //默认加载资源没有上传图片
                        dialog_exa_list_image.setImageResource(R.drawable.icon_no_picture);
                    }
                    dialog_exa_list_content.setText(confirmQuestionsBeanList.get(position).getTitle());
                    dialog_exa_count.setText((position + 1) + "/" + confirmQuestionsBeanList.size());
                }
            });
            //下一张
            ImageView dialog_exa_list_image_next = contentView.findViewById(R.id.dialog_exa_list_image_next);
            dialog_exa_list_image_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Wraps to the start: with 3 questions, next from 2 goes to 0.
                    if (position == confirmQuestionsBeanList.size() - 1) {
                        position = 0;
                    } else {
                        position++;
                    }
                    if (confirmQuestionsBeanList.get(position).getTypeId() == 1) {
                        Glide.with(context).load(confirmQuestionsBeanList.get(position).getThumbnail()).into(dialog_exa_list_image);
                    } else {
                        //默认加载资源没有上传图片
                        dialog_exa_list_image.setImageResource(R.drawable.icon_no_picture);
                    }
                    dialog_exa_list_content.setText(confirmQuestionsBeanList.get(position).getTitle());
                    dialog_exa_count.setText((position + 1) + "/" + confirmQuestionsBeanList.size());
                }
            });

            //确认按钮
            TextView dialog_exa_list_queren = contentView.findViewById(R.id.dialog_exa_list_queren);
            dialog_exa_list_queren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After the exam has started the button only closes the dialog; before that it
                    // confirms check-in only when isCheckIn is true, which the start path sets and
                    // the list button clears.
                    if (isStart) {
                        exaListDialog.dismiss();
                    } else {
                        // 确认签到
                        if (isCheckIn) {
                            // Stores the chosen question before dismissing, because
                            // postExamCheckInBean reads it when the presenter builds the check-in
                            // request.
                            currCheckedExamQuestionBean = confirmQuestionsBeanList.get(position);
                            if (currCheckedExamQuestionBean == null) {
                                return;
                            }
                            // Dismiss sets exaListDialog to null through the dismiss listener, so
                            // the next list open builds a new dialog.
                            exaListDialog.dismiss();
                            BasePopupView popupView = new XPopup.Builder(ExaLiveAct.this)
                                    .isDestroyOnDismiss(true)
                                    .isTouchThrough(true) //如果你想让背景后面的页面也可以触摸
                                    .asConfirm("", "点击确定开始考试，为避免耽误考试时间，请做好考前准备再开始考试"
                                            , "取消"
                                            , "开始考试", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            examLivePresenter.getExamLive();
                                        }
                                    }, null, false);
                            popupView.show();
                        }
                    }
                }
            });
        }
        // Window size and animation are set after show; the dialog takes 80% of the display width
        // and 70% of its height, so 1080 by 1920 pixels gives 864 by 1344.
        exaListDialog.show();
        Window window = exaListDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.mystyle);// 添加动画
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = exaListDialog.getWindow()
                .getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (display.getWidth() * 0.8); // 宽度为屏幕宽度的80%
        lp.height = (int) (display.getHeight() * 0.7); // 高度为屏幕高度的70%
        exaListDialog.getWindow().setAttributes(lp);
    }

    /**
     * Retake count loaded from the ongoing exam, raised by one in postExamRecount and built into
     * the TRTC record and stream ids.
     */
    private int recount;


    @OnClick({R.id.iv_flip_camera, R.id.act_exa_live_list, R.id.act_exa_live_back_time_art_end, R.id.act_exa_live_back_time_retry,
            R.id.act_second_title_back, R.id.act_exa_live_back_time_end, R.id.act_exa_live_start, R.id.act_second_exa_data_clear,
            R.id.tv_complete_exam})
    public void onViewClicked(View view) {
        // A fast second tap is dropped, so a double tap cannot open two dialogs or send two
        // requests.
        if (AndroidUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            //开始/确认考试
            case R.id.act_exa_live_start:
                // Starting needs storage, camera and microphone permissions before any check-in
                // dialog appears.
                checkPermissions();
                break;
            //返回上一页
            case R.id.act_second_title_back:
                onBackPressed();
                break;
            //结束考试
            case R.id.act_exa_live_back_time_end:
            case R.id.act_exa_live_back_time_art_end:
                showDialogEnd();
                break;

            //点击考题列表
            case R.id.act_exa_live_list:
                // Opening from here must not check in, so the list's confirm button only closes
                // the dialog.
                isCheckIn = false;
                if (isStart) {
                    // The field is null after any dismiss, so this usually builds the dialog anew;
                    // the else only covers a dialog that still exists.
                    if (exaListDialog == null) {
                        showDialogExaList();
                    } else {
                        exaListDialog.show();
                    }
                } else {
                    ToastUtil.showLong(context, "还未开始考试");
                }
                break;

            //重新录制
            case R.id.act_exa_live_back_time_retry:
                showDialogRetry();
                break;

            //联系客服
            case R.id.act_second_exa_data_clear:
                // Customer service needs both a started exam and a finished IM login; either one
                // missing shows the same not-started toast.
                if (isStart && isIM) {
                    showMessage();
                } else {
                    ToastUtil.showLong(context, "还未开始考试");
                }
                break;

            case R.id.iv_flip_camera:
                if (isStart) {
                    switchCamera();
                }
                break;

            //提交作答
            case R.id.tv_complete_exam:
                showFinishExam();
                break;
        }
    }

    /**
     * 提交作答
     */
    private void showFinishExam(){
        // Only ruleSubjectType 12 sends the finish request; for other types the confirm button
        // just closes the popup.
        XPopup.Builder builder = new XPopup.Builder(this).isDestroyOnDismiss(true);
        builder.dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .autoDismiss(true).
                asConfirm("", "考试时间未到,是否提前完成考试?","取消",
                        "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                if (ruleSubjectType == 12){
                                    examLivePresenter.postExamFinish();
                                }
                                }
                        }, null, false)
                .show();
    }


    /**
     * 检查权限
     */
    private void checkPermissions() {
        List<String> mPermissions = new ArrayList<>();
        mPermissions.add(Permission.MANAGE_EXTERNAL_STORAGE);
        mPermissions.add(Permission.CAMERA);
        mPermissions.add(Permission.RECORD_AUDIO);

        // The same branching runs again in requestPermission.onGranted: type 12 gets the start
        // confirm, every other type the question list with check-in on.
        if (XXPermissions.isGranted(this, mPermissions)) {
            if (ruleSubjectType == 12){
                showConfirmStartExam();
            }else {
                isCheckIn = true;
                showDialogExaList();
            }
        } else {
            requestPermission(mPermissions);
        }
    }


    private void requestPermission(List<String> permissions) {
        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        //授权情况
                        if (all) {
                            if (ruleSubjectType == 12){
                                showConfirmStartExam();
                            }else {
                                isCheckIn = true;
                                showDialogExaList();
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        //授权情况
                        if (never) {
                            StringBuilder contentSb = new StringBuilder();
                            for (String permission : permissions) {
                                if (permission.equals(Permission.MANAGE_EXTERNAL_STORAGE)) {
                                    contentSb.append("文件存储权限").append(",");
                                } else if (permission.equals(Permission.CAMERA)) {
                                    contentSb.append("相机权限").append(",");
                                } else if (permission.equals(Permission.RECORD_AUDIO)) {
                                    contentSb.append("麦克风权限").append(",");
                                }
                            }

                            // The names are joined with commas and the last comma is cut off, so
                            // camera and microphone give the two names with one comma between
                            // them.
                            String content = contentSb.toString();
                            if (!TextUtils.isEmpty(content) && content.length() > 0) {
                                content = content.substring(0, content.length() - 1);
                            }
                            contentSb.append("未开启，无法开始考试，请前往设置开启应用权限");
                            XPopup.Builder builder = new XPopup.Builder(ExaLiveAct.this).isDestroyOnDismiss(true);
                            builder.dismissOnTouchOutside(false).dismissOnBackPressed(false)
                                    .autoDismiss(true).
                                    asConfirm("", content + "未开启，无法开始考试，请前往设置开启应用权限",
                                            "", "确定", new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    // Opens the system settings for the denied
                                                    // permissions; the return is handled in
                                                    // onActivityResult.
                                                    XXPermissions.startPermissionActivity(ExaLiveAct.this, permissions);
                                                }
                                            }, null, true)
                                    .show();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the permission settings page re-runs the whole permission check.
        if (requestCode == XXPermissions.REQUEST_CODE) {
            checkPermissions();
        }
    }

    /**
     * Field initializers run when the activity object is built, so the stored student info must
     * already exist before this screen opens.
     */
    private final String mUserId = SpUtil.getStuInfo().getUserId() + "";
    /**
     * Zero until initData reads the intent extra; TRTC and IM both use it.
     */
    private int appId = 0;

    /**
     * 客服
     */
    private void showKefu() {
        //sdk初始化
        V2TIMSDKConfig sdkConfig = new V2TIMSDKConfig();
        sdkConfig.setLogLevel(4);
        // The listener methods are empty, so connection state is not tracked; only the login
        // result below changes isIM.
        V2TIMManager.getInstance().initSDK(ExaLiveAct.this, appId, sdkConfig, new V2TIMSDKListener() {

            public void onConnecting() {
            }

            public void onConnectSuccess() {
            }

            public void onConnectFailed(int code, String error) {
            }
        });
        // Log in with the same user id and signature as the TRTC room; an error leaves isIM false.
        V2TIMManager.getInstance().login(mUserId, userSig, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess() {
                isIM = true;
            }
        });
    }

    /**
     * Changed only by the remote enter and leave callbacks.
     */
    private int mRoomUserCount = 0;

    /**
     * 结束考试弹框
     */
    private void showDialogEnd() {
        // isRetry decides what the postExamFinish callback does. Only a confirmed retake sets it,
        // and the callback clears it, so every other finish really finishes.
        isRetry = false;
        exaEndDialog = new Dialog(context);
        View contentView = View.inflate(context, R.layout.dialog_exa_live_end, null);
        exaEndDialog.setContentView(contentView);
        exaEndDialog.setCanceledOnTouchOutside(false);
        exaEndDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView dialog_exa_end_content = contentView.findViewById(R.id.dialog_exa_end_content);
        // Whole minutes by integer division: 1170 seconds left shows 19.
        dialog_exa_end_content.setText("距离考试结束还有" + (remainingTime / 60) + "分钟\n确定要结束考试吗？");
        //取消
        TextView dialog_exa_end_cancel = contentView.findViewById(R.id.dialog_exa_end_cancel);
        dialog_exa_end_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exaEndDialog.dismiss();
            }
        });

        //确定
        TextView dialog_exa_end_queren = contentView.findViewById(R.id.dialog_exa_end_queren);
        dialog_exa_end_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exaEndDialog.dismiss();
                // Same split as the back key and closeDialog: 2 opens the upload screen and closes
                // this one, 1 asks the server to finish.
                if (subjectType == 2) {
                    Intent intent = new Intent(context, ExaLiveUploadAct.class);
                    intent.putExtra("examId", examId);
                    intent.putExtra("examTitle", examName);
                    startActivity(intent);
                    finish();
                } else if (subjectType == 1) {
                    examLivePresenter.postExamFinish();
                }
            }
        });
        exaEndDialog.show();
    }

    /**
     * 重新录制弹框
     */
    private void showDialogRetry() {
        // Builds a new dialog on every call, so no views or listeners carry over between calls.
        exaRetryDialog = new Dialog(context);
        View contentView = View.inflate(context, R.layout.dialog_exa_live_retry, null);
        exaRetryDialog.setContentView(contentView);
        exaRetryDialog.setCanceledOnTouchOutside(false);
        exaRetryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView dialog_exa_retry_content = contentView.findViewById(R.id.dialog_exa_retry_content);
        dialog_exa_retry_content.setText("当前仅有一次重新录制机会，是否重新录制?");
        //取消
        TextView dialog_exa_retry_cancel = contentView.findViewById(R.id.dialog_exa_retry_cancel);
        dialog_exa_retry_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exaRetryDialog.dismiss();
            }
        });

        //确定
        TextView dialog_exa_retry_queren = contentView.findViewById(R.id.dialog_exa_retry_queren);
        dialog_exa_retry_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the retry button as soon as the retake is confirmed, so this dialog is not
                // reached from that button again.
                act_exa_live_back_time_retry.setVisibility(View.GONE);
                ToastUtil.show(context, "开始重录", Toast.LENGTH_LONG);
                // Must be set before postExamFinish, so that its callback goes to postExamRecount
                // instead of closing the screen.
                isRetry = true;
                examLivePresenter.postExamFinish();
                exaRetryDialog.dismiss();
            }
        });
        exaRetryDialog.show();
    }

    private void showMessage() {
        // Sends examId_roomId as text to the organisation id of the ongoing exam; the toast shows
        // only on success, and errors are ignored.
        V2TIMManager.getInstance().sendC2CTextMessage(examId + "_" + roomId, (SpUtil.getAGoingExamBean().getOrgId()), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                ToastUtils.showLong("呼叫客服中，请等待...");
            }
        });
    }

    @Override
    public void getExamLive(BackExamCheckInBean backExamCheckInBean) {
        // Stores the check-in time from the response and tells other screens through EventBus.
        checkDate = backExamCheckInBean.getData();
        EventBus.getDefault().post(new Event<>(EventType.CHECK_IN_SUCCESS));
        // Enters the room only if it has not been entered already.
        if (!isStart) {
            enterRoom();
        }
    }

    @Override
    public PostExamCheckInBean postExamCheckInBean() {
        // Types 11 and 12 send only the exam and student ids; every other type also sends the
        // chosen question's id, so for them currCheckedExamQuestionBean must be set by the list
        // confirm first.
        if (ruleSubjectType == 11 || ruleSubjectType == 12) {
            return new PostExamCheckInBean(examId + "", studentId + "");
        } else {
            return new PostExamCheckInBean(examId + "", currCheckedExamQuestionBean.getId() + "", studentId + "");
        }
    }

    @Override
    public void onFail(String errorMsg) {
        ToastUtil.showLong(context, errorMsg);
    }

    @Override
    public void postExamFinish(BackExamFinishBean backExamFinishBean) {
        // The flag is reset before the retake request so that the next finish really finishes.
        if (isRetry) {
            isRetry = false;
            examLivePresenter.postExamRecount();
        } else {
            EventBus.getDefault().post(new Event<>(EventType.EXAM_FINISH));
            finish();
        }
    }

    @Override
    public void postExamRecount(BackExamFinishBean backExamFinishBean) {
        // The retake order matters: the old timer is stopped first, a new one of diff seconds is
        // built, and the room is left and then entered again with the raised recount.
        recount = recount + 1;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        initCountTimer();
        exitRoom();
        enterRoom();
    }

    @Override
    public PostExamFinishBean postExamFinishBean() {
        // Reads the user id again from SpUtil rather than the studentId field, though both come
        // from getStuInfo().getUserId().
        return new PostExamFinishBean(examId + "", SpUtil.getStuInfo().getUserId() + "");
    }

    @Override
    public String getExamId() {
        return examId + "";
    }

    @Override
    public void getDataExamFile(BackDataExamBean backDataExamBean) {
    }

    /**
     * 考试进入的时候回调
     *
     * @param examDetailTimeBean
     */
    @Override
    public void onExamDetailTime(ExamDetailTimeBean examDetailTimeBean) {
        // A null response leaves the timer unbuilt, and the room is then not entered from here.
        if (examDetailTimeBean == null) {
            return;
        }
        ruleSubjectType = examDetailTimeBean.getData().getSubjectType();
        // Without a check-in the full duration is used: 30 minutes gives 1800 seconds.
        if (StringUtils.isEmpty(checkDate)) {
            diff = examDetailTimeBean.getData().getDuration() * 60;
            remainingTime = diff;
        } else {
            // Built without zero padding, for example 9:5:7; the HH:mm:ss pattern still parses it.
            String nowTimes = calendar.get(Calendar.HOUR_OF_DAY) + ":" +
                    calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND);
            DateFormat df = new SimpleDateFormat("HH:mm:ss");
            try {
                if (!StringUtils.isEmpty(checkDate)) {
                    Date date1 = df.parse(nowTimes);//当前时间
                    // Takes the eight characters at indexes 10 to 17 of checkDate as the check-in
                    // clock time; if parsing fails diff keeps its earlier value, which is 0 the
                    // first time.
                    Date date2 = df.parse(checkDate.substring(10, 18));//签到时间
                    long time = date1.getTime() - date2.getTime();
                    // Example: duration 30 minutes, check-in at 10:05:00, now 10:15:30, so time is
                    // 630000 ms and diff is 1800 minus 630, 1170 seconds.
                    diff = examDetailTimeBean.getData().getDuration() * 60 - time / 1000;
                    remainingTime = diff;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Shows the starting value at once, before the first tick, in the view the timer will
        // update.
        if (ruleSubjectType == 12) {
            tv_count_down_value.setText(DateTimeUtils.secondsToTime(diff));
        } else {
            act_exa_live_back_time.setText(DateTimeUtils.secondsToTime(diff));
        }
        // The timer must be created before enterRoom. For every ruleSubjectType except 12, and for
        // 12 without a question audio, enterRoom calls countDownTimer.start() without a null check.
        initCountTimer();
        // A stored check-in time means the candidate is resuming, so the room is entered without
        // the start button.
        if (!StringUtils.isEmpty(checkDate)) {
            enterRoom();
        }
    }

    /**
     * 创建倒计时
     */
    private void initCountTimer() {
        // Length is diff seconds with one tick per second; when diff is zero or less,
        // CountDownTimer calls onFinish as soon as it starts, which ends the exam right after
        // entering the room.
        countDownTimer = new CountDownTimer(diff * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Keeps remainingTime current for the end dialog even while the screen is closing.
                remainingTime = (millisUntilFinished / 1000);
                if (!isFinishing()) {
                    if (ruleSubjectType == 12) {
                        tv_count_down_value.setText(DateTimeUtils.secondsToTime(millisUntilFinished / 1000));
                    } else {
                        act_exa_live_back_time.setText(DateTimeUtils.secondsToTime(millisUntilFinished / 1000));
                    }
                }
            }

            @Override
            public void onFinish() {
                // Shows the ended alert first and then leaves the room, so the recording stops
                // while the candidate picks the next step.
                closeDialog();
                exitRoom();
            }
        };
    }

    /**
     * Starts true and is set true again by the start path and false by the list button; the list
     * confirm checks in only when it is true.
     */
    private boolean isCheckIn = true;

    /**
     * 侦听TRTC云事件
     */
    private class TRTCCloudImplListener extends TRTCCloudListener {
        /**
         * Weak, so this listener on the shared TRTCCloud does not keep a closed activity alive;
         * onError checks it for null before use.
         */
        private final WeakReference<ExaLiveAct> mContext;

        public TRTCCloudImplListener(ExaLiveAct activity) {
            super();
            mContext = new WeakReference<>(activity);
        }

        /**
         * 远端用户进入了当前房间
         */
        @Override
        public void onRemoteUserEnterRoom(String userId) {
            mRoomUserCount++;
        }

        /**
         * 远端用户退出了当前房间
         */
        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            mRoomUserCount--;
        }

        /**
         * 某个用户的画面是否可用
         */
        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            // Remote video is never shown: any change in a remote user's video stops that user's
            // view.
            mTRTCCloud.stopRemoteView(userId);
        }

        @Override
        public void onStartPublishing(int err, String errMsg) {
            super.onStartPublishing(err, errMsg);
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            super.onUserVoiceVolume(userVolumes, totalVolume);
            int volumeTime = 0;
            for (TRTCCloudDef.TRTCVolumeInfo trtcVolumeInfo : userVolumes) {
                if (TextUtils.isEmpty(trtcVolumeInfo.userId)) {
                    if (volumeTime < 20) {
                        volumeTime++;
                        if (volumeTime > 20) {
                            volumeTime = 0;
                            ToastUtil.showLong(context, "当前检测音量较小\n请检查设备或大声作答");
                        }
                    } else {
                        volumeTime = 0;
                    }
                }
            }
        }

        /**
         * 房间内是否有用户屏幕分享的视频流，参考屏幕分享
         */
        @Override
        public void onUserSubStreamAvailable(String userId, boolean available) {
            super.onUserSubStreamAvailable(userId, available);
            // Remote screen-share streams are stopped the same way.
            mTRTCCloud.stopRemoteSubStreamView(userId);
        }

        /**
         * 错误回调，表示 SDK 不可恢复的错误，一定要监听并分情况给用户适当的界面提示
         */
        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            Log.d(TAG, "sdk callback onError");
            ExaLiveAct activity = mContext.get();
            if (activity != null) {
                // Every SDK error is shown with its message and code; only code -3301 also leaves
                // the room.
                ToastUtil.showLong(activity, "onError: " + errMsg + "[" + errCode + "]");
                if (errCode == -3301) {
                    // 退出房间
                    activity.exitRoom();
                }
            }
        }
    }

    /**
     * 视频分辨率，帧率，码率
     */
    private void setVideoConfig() {
        // Applied right after the preview starts in enterRoom: resolution 106, 15 frames per
        // second, bitrate 400, in portrait mode.
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoResolution = 106;
        encParam.videoFps = 15;
        encParam.videoBitrate = 400;
        encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        mTRTCCloud.setVideoEncoderParam(encParam);
    }


    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);

        // The null check keeps a single network alert on screen at a time; the button clears the
        // field so a later network event can show it again.
        if (event.getCode() == EventType.NETWORK_EXCEPTION && mPromptDialog == null) {
            mPromptDialog = new PromptDialog(this);
            mPromptDialog.showWarnAlert("网络异常，请检查网络", new PromptButton("确定", new PromptButtonListener() {
                @Override
                public void onClick(PromptButton button) {
                    mPromptDialog.dismiss();
                    mPromptDialog = null;
                }
            }));
        }
    }

    @Override
    protected void onDestroy() {
        // Stops both timers so no tick or onFinish runs after destroy, undoes the receiver
        // registered in initView, and leaves the room.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (countDownTimere != null) {
            countDownTimere.cancel();
            countDownTimere = null;
        }
        if (networkChangeRecever != null) {
            unregisterReceiver(networkChangeRecever);
        }
        exitRoom();
    }

    @Override
    public void onBackPressed() {
        // Once started, back asks to submit and ends the exam the same way as the end dialog;
        // before the start it leaves normally.
        if (isStart) {
            XPopup.Builder builder = new XPopup.Builder(this).isDestroyOnDismiss(true);
            builder.dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .autoDismiss(true).
                    asConfirm("", "是否结束考试并提交作品", "取消"
                            , "提交", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    if (subjectType == 2) {
                                        Intent intent = new Intent(context, ExaLiveUploadAct.class);
                                        intent.putExtra("examId", examId);
                                        intent.putExtra("examTitle", examName);
                                        startActivity(intent);
                                        finish();
                                    } else if (subjectType == 1) {
                                        examLivePresenter.postExamFinish();
                                    }
                                }
                            }, null, false)
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 图片预览弹窗，点击图片关闭
     */
    public class CustomPopup extends CenterPopupView {
        /**
         * With this constructor url stays null, and Glide's fallback drawable is shown.
         */
        public CustomPopup(Context context) {
            super(context);
        }

        String url;

        public CustomPopup(Context context, String url) {
            super(context);
            this.url = url;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.view_big_img_view;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            ImageView imageView = findViewById(R.id.bigImg);
            // Placeholder, error and fallback all use the same banner drawable, so a loading,
            // failed or missing image all look alike.
            Glide.with(ExaLiveAct.this).load(url).error(R.drawable.pic_home_banner_default)
                    .placeholder(R.drawable.pic_home_banner_default)
                    .fallback(R.drawable.pic_home_banner_default).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the image closes the preview.
                    dismiss();
                }
            });
        }
    }
}
