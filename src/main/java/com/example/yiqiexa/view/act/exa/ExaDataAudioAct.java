/*
 * Shows the detail page of one study material item, chosen by the "type" extra ("1" to "4":
 * pictures, document, audio, video) and its numeric "id" extra, in one of four content cards plus
 * up to four lists of related items. initData picks the card, builds the presenter and asks for
 * the item detail and the related lists. getStuFileDetail then hands the item to getData, which
 * parses its JSON content into rowsBeans and fills the card; only for audio does it build a
 * MediaPlayer with a one-second progress timer. The related lists arrive one type at a time,
 * because getStuFileRelationList handles relationTypeId 1 to 4 in turn and requests the next type
 * itself. Collection state lives in isCollection, which the four collect buttons share; getData
 * sets it from the detail and the presenter callbacks change it.
 */
package com.example.yiqiexa.view.act.exa;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackFileCollectBean;
import com.example.yiqiexa.bean.main.BackFileDeleteCollectBean;
import com.example.yiqiexa.bean.main.BackFileDetailBean;
import com.example.yiqiexa.bean.main.BackFileDetailReLationListBean;
import com.example.yiqiexa.bean.main.DataContent;
import com.example.yiqiexa.bean.main.DeleteFileCollectBean;
import com.example.yiqiexa.bean.main.PostFileCollectBean;
import com.example.yiqiexa.contract.main.StuFileDetailContract;
import com.example.yiqiexa.presenter.main.StuFileDetailPresenter;
import com.example.yiqiexa.view.adapter.exa.ExaDataAdapter;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.doc.FileDisplayActivity;
import com.example.yiqiexa.view.utils.view.GlideImageLoader;
import com.example.yiqiexa.view.utils.view.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.StringEscapeUtils;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 题库-资料-音频详情
 */
public class ExaDataAudioAct extends BaseAct implements StuFileDetailContract.IStuFileDetailView, SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.act_second_title_back)
    ImageView act_second_title_back;
    @BindView(R.id.act_second_title_text)
    TextView act_second_title_text;

    /**
     * Each material type has its own content card with a name and a collect button, and each show
     * method makes exactly one of the four card1 layouts visible.
     */
    @BindView(R.id.act_third_video_card1)
    LinearLayout act_third_video_card1;
    @BindView(R.id.act_third_video_image)
    JzvdStd act_third_video_image;
    @BindView(R.id.act_third_video_name)
    TextView act_third_video_name;
    @BindView(R.id.act_third_video_collection)
    ImageView act_third_video_collection;//收藏按钮

    @BindView(R.id.act_third_audio_card1)
    LinearLayout act_third_audio_card1;
    @BindView(R.id.act_third_audio_name)
    TextView act_third_audio_name;
    @BindView(R.id.act_third_audio_play)
    ImageView act_third_audio_play;//播放音乐
    @BindView(R.id.act_third_audio_back)
    ImageView act_third_audio_back;//上一曲
    @BindView(R.id.act_third_audio_next)
    ImageView act_third_audio_next;//下一曲
    @BindView(R.id.act_third_audio_restart)
    ImageView act_third_audio_restart;//播放顺序
    @BindView(R.id.act_third_audio_start_time)
    TextView act_third_audio_start_time;//播放时间
    @BindView(R.id.act_third_audio_end_time)
    TextView act_third_audio_end_time;//播放总时长
    @BindView(R.id.act_third_audio_seek_bar)
    SeekBar act_third_audio_seek_bar;//播放进度条
    @BindView(R.id.act_third_audio_collect)
    ImageView act_third_audio_collect;
    @BindView(R.id.act_third_audio_collection)
    ImageView act_third_audio_collection;//收藏按钮
    /**
     * Radio group for up to three audio tracks. getData hides act_third_audio_2 and
     * act_third_audio_3 when the content has fewer URLs, and the back and next buttons check the
     * button that matches musicNow.
     */
    @BindView(R.id.act_third_audio_choice_li)
    RadioGroup act_third_audio_choice_li;
    @BindView(R.id.act_third_audio_1)
    RadioButton act_third_audio_1;
    @BindView(R.id.act_third_audio_2)
    RadioButton act_third_audio_2;
    @BindView(R.id.act_third_audio_3)
    RadioButton act_third_audio_3;
    //音乐
    private String yuanqu;
    /**
     * banzou and jiepaiqi, like yuanqu above, hold file URLs from rowsBeans positions 1 and 2
     * (yuanqu from 0). They are set only when rowsBeans has one, two or three entries, and a field
     * stays null when there are too few entries.
     */
    private String banzou;
    private String jiepaiqi;
    /**
     * The URL the player loads. It starts as yuanqu and is swapped before each restart when the
     * track changes.
     */
    private String music_now;

    @BindView(R.id.act_third_pic_card1)
    LinearLayout act_third_pic_card1;
    @BindView(R.id.act_third_pic_name)
    TextView act_third_pic_name;
    @BindView(R.id.act_third_pic_collection)
    ImageView act_third_pic_collection;//收藏按钮
    //相册
    @BindView(R.id.bannerView)
    Banner mBannerView;
    /**
     * Full-size overlay that a banner click fills and shows; tapping the overlay hides it again.
     */
    @BindView(R.id.act_third_pic_image_big)
    ImageView act_third_pic_image_big;

    @BindView(R.id.act_third_doc_card1)
    LinearLayout act_third_doc_card1;
    @BindView(R.id.act_third_doc_name)
    TextView act_third_doc_name;
    @BindView(R.id.act_third_doc_collection)
    ImageView act_third_doc_collection;//收藏按钮
    @BindView(R.id.act_third_doc_onclick)
    TextView act_third_doc_onclick;//点击查看


    /**
     * Related-item cards: card3 pictures, card4 documents, card5 audio and card6 video, matching
     * relation types 1 to 4 in getStuFileRelationList. That method hides a card whose list comes
     * back empty.
     */
    @BindView(R.id.act_third_data_card3)
    RelativeLayout act_third_data_card3;
    @BindView(R.id.act_third_data_card4)
    RelativeLayout act_third_data_card4;
    @BindView(R.id.act_third_data_card5)
    RelativeLayout act_third_data_card5;
    @BindView(R.id.act_third_data_card6)
    RelativeLayout act_third_data_card6;

    @BindView(R.id.act_third_data_content_title)
    TextView act_third_data_content_title;
    @BindView(R.id.act_third_data_content)
    TextView act_third_data_content;


    @BindView(R.id.act_third_pic_recy)
    RecyclerView act_third_pic_recy;
    @BindView(R.id.act_third_doc_recy)
    RecyclerView act_third_doc_recy;
    @BindView(R.id.act_third_video_recy)
    RecyclerView act_third_video_recy;
    @BindView(R.id.act_third_audio_recy)
    RecyclerView act_third_audio_recy;

    /**
     * One adapter per related list. All four start on the same empty rowsBeanArrayList object, and
     * each later receives its own fresh list through setData.
     */
    private ExaDataAdapter exaDataPicAdapter, exaDataVideoAdapter, exaDataDocAdapter, exaDataAudioAdapter;

    private StuFileDetailPresenter stuFileDetailPresenter;
    /**
     * Detail payload, stored only after getStuFileDetail has checked that it and its content are
     * non-null. getData reads the title, intro, content and collection flag from it.
     */
    private BackFileDetailBean.DataBean backFileDetailBean;

    /**
     * typeId is the material type string "1" to "4" from the intent and is also sent in the
     * collect requests. id is the material id that getId returns; the default 1 is always
     * overwritten in initData.
     */
    private String typeId;
    private int id = 1;
    /**
     * The related-list type currently being requested, 1 to 4. getTypeId reports it and
     * getStuFileRelationList advances it, so it is separate from typeId.
     */
    private int relationTypeId = 1;
    private ArrayList<BackFileDetailReLationListBean.RowsBean> rowsBeanArrayList = new ArrayList<>();


    /**
     * Shared by all four collect buttons to decide between posting and deleting a collection.
     */
    private boolean isCollection = false;//默认未收藏
    /**
     * Parsed content entries. The list is empty until the detail arrives, so before then the
     * banner click, the document view and the next-track checks all see size 0.
     */
    private List<DataContent.RowsBean> rowsBeans = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_exa_data_audio;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // A missing or non-numeric id extra makes Integer.parseInt throw, and a missing type extra
        // makes the string switch throw a NullPointerException. A type outside "1" to "4" selects
        // no card and leaves the layout's default visibilities.
        Intent intent = getIntent();
        typeId = intent.getStringExtra("type");//此资料类型 1图库2文档3音频4视频
        id = Integer.parseInt(intent.getStringExtra("id"));//此资料的id

        switch (typeId){
            case "1":
                showPic();
                break;
            case "2":
                showDoc();
                break;
            case "3":
                showAudio();
                break;
            case "4":
                showVideo();
                break;
        }

        // The presenter is given this activity as its view. Only the first related-list request is
        // started here; the requests for types 2 to 4 are chained from the callback.
        stuFileDetailPresenter = new StuFileDetailPresenter(this);
        stuFileDetailPresenter.getStuFileDetail();//获取资料详情
        //相关资料
        stuFileDetailPresenter.getStuFileRelationList();//获取相关资料 关联资料类型1图片2文档3音频4视频

        //默认选择第一个
        act_third_audio_choice_li.check(R.id.act_third_audio_1);


        //PIC
        LinearLayoutManager manager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        /**第一：默认值*/
        exaDataPicAdapter = new ExaDataAdapter(ExaDataAudioAct.this, rowsBeanArrayList);
        // Picture list: a tap opens the tapped row through openRelation. The document, video and
        // audio lists below are wired the same way, and each listener reads from its own adapter
        // so the row comes from the list actually shown.
        act_third_pic_recy.setLayoutManager(manager1);
        act_third_pic_recy.setAdapter(exaDataPicAdapter);
        exaDataPicAdapter.setOnRecyclerItemClickListener(new ExaDataAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                openRelation(exaDataPicAdapter.getItem(position));
            }
        });

        //DOC
        LinearLayoutManager manager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        /**第一：默认值*/
        exaDataDocAdapter = new ExaDataAdapter(ExaDataAudioAct.this, rowsBeanArrayList);
        act_third_doc_recy.setLayoutManager(manager2);
        act_third_doc_recy.setAdapter(exaDataDocAdapter);
        exaDataDocAdapter.setOnRecyclerItemClickListener(new ExaDataAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                openRelation(exaDataDocAdapter.getItem(position));
            }
        });

        //VIDEO
        LinearLayoutManager manager3 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        /**第一：默认值*/
        exaDataAudioAdapter = new ExaDataAdapter(ExaDataAudioAct.this, rowsBeanArrayList);
        act_third_video_recy.setLayoutManager(manager3);
        act_third_video_recy.setAdapter(exaDataAudioAdapter);
        exaDataAudioAdapter.setOnRecyclerItemClickListener(new ExaDataAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                openRelation(exaDataAudioAdapter.getItem(position));
            }
        });

        // The banner autoplays the image URLs that getData supplies for type "1", loading them
        // through GlideImageLoader.
        mBannerView.isAutoPlay(true);
        mBannerView.setImageLoader(new GlideImageLoader());
        // The click position is treated as 1-based: position 1 loads rowsBeans[0] into the
        // full-size overlay, then makes the overlay visible.
        mBannerView.setOnBannerClickListener(position -> {
            Glide.with(context).load(rowsBeans.get(position-1).getFile_url()).into(act_third_pic_image_big);//点击放大
            act_third_pic_image_big.setVisibility(View.VISIBLE);
        });


        //audio
        LinearLayoutManager manager4 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        /**第一：默认值*/
        exaDataVideoAdapter = new ExaDataAdapter(ExaDataAudioAct.this, rowsBeanArrayList);
        act_third_audio_recy.setLayoutManager(manager4);
        act_third_audio_recy.setAdapter(exaDataVideoAdapter);
        exaDataVideoAdapter.setOnRecyclerItemClickListener(new ExaDataAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                openRelation(exaDataVideoAdapter.getItem(position));
            }
        });

        // Only onStopTrackingTouch acts, so the player seeks once when the finger lifts rather
        // than on every drag step.
        act_third_audio_seek_bar.setOnSeekBarChangeListener(this);
    }

    /**
     * 打开相关资料，与列表行一样带上其类型和id
     */
    private void openRelation(BackFileDetailReLationListBean.RowsBean row) {
        // Starts a new instance of this same activity, so each related tap stacks another detail
        // page. Both extras are sent as strings because initData reads them with getStringExtra.
        Intent intent = new Intent(context, ExaDataAudioAct.class);
        intent.putExtra("type", row.getTypeId() + "");
        intent.putExtra("id", row.getId() + "");
        startActivity(intent);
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
     * Sets the title texts and shows the video card. The show methods run before the related lists
     * arrive, so getStuFileRelationList can later hide a card left visible here if its list is
     * empty.
     */
    private void showVideo(){
        act_second_title_text.setText("视频详情");
        act_third_data_content_title.setText("视频简介");

        //显示内容
        act_third_video_card1.setVisibility(View.VISIBLE);
        act_third_audio_card1.setVisibility(View.GONE);
        act_third_pic_card1.setVisibility(View.GONE);
        act_third_doc_card1.setVisibility(View.GONE);

        //相关资料
        act_third_data_card3.setVisibility(View.VISIBLE);
        act_third_data_card4.setVisibility(View.VISIBLE);
        // Each show method hides the related card of its own type: showPic hides card3, showDoc
        // card4, showVideo card6 and showAudio card5.
        act_third_data_card5.setVisibility(View.VISIBLE);
        act_third_data_card6.setVisibility(View.GONE);

    }
    /**
     * Same pattern for pictures. The banner stays empty until getData supplies the image URLs.
     */
    private void showPic(){
        act_second_title_text.setText("图片详情");
        act_third_data_content_title.setText("图片简介");

        //显示内容
        act_third_pic_card1.setVisibility(View.VISIBLE);
        act_third_video_card1.setVisibility(View.GONE);
        act_third_audio_card1.setVisibility(View.GONE);
        act_third_doc_card1.setVisibility(View.GONE);

        //相关资料
        act_third_data_card3.setVisibility(View.GONE);
        act_third_data_card4.setVisibility(View.VISIBLE);
        act_third_data_card5.setVisibility(View.VISIBLE);
        act_third_data_card6.setVisibility(View.VISIBLE);

    }
    /**
     * Same pattern for documents. The view button works only after the detail has filled
     * rowsBeans.
     */
    private void showDoc(){
        act_second_title_text.setText("文档详情");
        act_third_data_content_title.setText("文档简介");

        //显示内容
        act_third_doc_card1.setVisibility(View.VISIBLE);
        act_third_video_card1.setVisibility(View.GONE);
        act_third_audio_card1.setVisibility(View.GONE);
        act_third_pic_card1.setVisibility(View.GONE);

        //相关资料
        act_third_data_card3.setVisibility(View.VISIBLE);
        act_third_data_card4.setVisibility(View.GONE);
        act_third_data_card5.setVisibility(View.VISIBLE);
        act_third_data_card6.setVisibility(View.VISIBLE);

    }
    /**
     * Shows the audio card. The player itself is built later in getData, once the track URLs are
     * known.
     */
    private void showAudio(){
        act_second_title_text.setText("音频详情");
        act_third_data_content_title.setText("音频简介");

        //显示内容
        act_third_audio_card1.setVisibility(View.VISIBLE);
        act_third_video_card1.setVisibility(View.GONE);
        act_third_pic_card1.setVisibility(View.GONE);
        act_third_doc_card1.setVisibility(View.GONE);

        //相关资料
        act_third_data_card3.setVisibility(View.VISIBLE);
        act_third_data_card4.setVisibility(View.VISIBLE);
        act_third_data_card5.setVisibility(View.GONE);
        act_third_data_card6.setVisibility(View.VISIBLE);

    }


    /**
     * 音频MediaPlayer
     */
    private MediaPlayer mediaPlayer;
    /**
     * The values MEDIA_STATE takes. It starts at -1, which startPlay handles like paused, so the
     * first play tap calls start() directly instead of loading a source.
     */
    private final static int MEDIA_STARTING = 1;
    private final static int MEDIA_PAUSEING = 2;
    private final static int MEDIA_STOPING = 3;
    private boolean isDanqu;//为true时播完即停，为false时单曲循环重播
    private int musicNow = 1;//1原曲 2伴奏 3节拍器

    /**
     * Written by the timer thread. currentSeconds is read back inside the runOnUiThread runnable,
     * so the label shows whatever the field holds when that runnable runs.
     */
    private int currentPosition;// 当前音乐播放的进度
    private int currentSeconds;
    /**
     * Created in initMediaPlayer and cancelled in onDestroy.
     */
    Timer mTimer;
    TimerTask mTimerTask;
    /**
     * 初始化音频MediaPlayer
     */
    private void initMediaPlayer() {

        // The player is built only once. Later track switches reuse this instance through stopPlay
        // and startPlay instead of building a new one.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            try {
                // A failing setDataSource is only logged, and prepareAsync still runs afterwards.
                mediaPlayer.setDataSource(music_now);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Preparation is asynchronous. onPrepared starts playback, so the first track begins
            // by itself once loaded, without a play tap.
            mediaPlayer.prepareAsync();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start(); // 开始播放

                    act_third_audio_play.setImageResource(R.drawable.icon_play_stop);
                    //控制进度条
                    int totalDuration = mediaPlayer.getDuration();// 获得歌曲的总长度（总时间）
                    // The duration is in milliseconds, so the seek bar range is in milliseconds
                    // too. Example: 125000 ms gives totalsec 125 and the label "2:5", because
                    // seconds are not zero-padded.
                    if (totalDuration != 0) {
                        act_third_audio_seek_bar.setMax(totalDuration);
                        int totalsec = totalDuration / 1000 ;
                        act_third_audio_end_time.setText(totalsec/60 + ":" + totalsec%60);
                    }
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // With isDanqu true, playback ends and only the icon changes. Otherwise
                    // startPlay runs; MEDIA_STATE is not MEDIA_STOPING there, so it calls start()
                    // on the finished player, and MediaPlayer then plays again from the beginning.
                    if (isDanqu){
                        act_third_audio_play.setImageResource(R.drawable.icon_play_stop);
                    }else {
                        startPlay();//重新播放
                    }
                }
            });
        }

        // A new Timer is created on each call. It ticks every 1000 ms from time zero on its own
        // thread and updates only while playing, so the progress holds still when paused.
        mTimer = new Timer();
        mTimerTask = new TimerTask() {//记时任务类
            public void run() {
                if (mediaPlayer == null)
                    return;
                if (mediaPlayer.isPlaying()) {
                    currentPosition = mediaPlayer.getCurrentPosition();//设置当前播放的位置
                    // The bar progress is set from the timer thread, while the time label is
                    // posted to the UI thread. Example: 65000 ms becomes currentSeconds 65 and the
                    // label "1:5".
                    act_third_audio_seek_bar.setProgress(currentPosition);//更新进度条位置
                    currentSeconds = currentPosition / 1000;
                    runOnUiThread(new Runnable() {//在主线程中设置歌曲的起始时间
                        @Override
                        public void run() {
                            act_third_audio_start_time.setText(currentSeconds/60 + ":" + currentSeconds%60);
                        }
                    });



                } else {
                    return;
                }
            }
        };
        mTimer.schedule(mTimerTask,0,1000);

    }

    @OnClick({R.id.act_second_title_back, R.id.act_third_audio_play, R.id.act_third_audio_back, R.id.act_third_audio_next, R.id.act_third_audio_restart,
    R.id.act_third_audio_collection,R.id.act_third_video_collection,R.id.act_third_pic_collection,R.id.act_third_doc_collection,  R.id.act_third_audio_1, R.id.act_third_audio_2, R.id.act_third_audio_3,R.id.act_third_pic_image_big,R.id.act_third_doc_onclick})
    public void onViewClicked(View view) {
        // One handler for all bound clicks. Nothing follows the switch, so return and break inside
        // it both end the method.
        switch (view.getId()) {
            case R.id.act_second_title_back:
                //返回
                this.finish();
                break;
            case R.id.act_third_audio_play:
                // The player is created only for type "3", after the detail response has arrived;
                // before that, startPlay does nothing.
                if (mediaPlayer != null&&mediaPlayer.isPlaying()){
                    pausePlay();
                }else {
                    startPlay();
                }
                break;
            // Back steps the track down by one: 3 goes to 2, 2 goes to 1, and 1 only shows a
            // toast. Each switch first stops and resets the player, so startPlay takes its
            // MEDIA_STOPING branch and loads music_now; music_now must therefore be set before
            // startPlay is called.
            case R.id.act_third_audio_back:
                if (musicNow == 1){
                    ToastUtil.showLong(context,"当前是第一曲");
                }else if (musicNow == 2){
                    stopPlay();
                    music_now = yuanqu;
                    musicNow=1;
                    act_third_audio_choice_li.check(R.id.act_third_audio_1);
                    act_third_audio_play.setImageResource(R.drawable.icon_play_stop);
                    startPlay();
                }else if (musicNow == 3){
                    stopPlay();
                    music_now = banzou;
                    musicNow=2;
                    act_third_audio_choice_li.check(R.id.act_third_audio_2);
                    act_third_audio_play.setImageResource(R.drawable.icon_play_stop);
                    startPlay();
                }
                break;
            // Next depends on the number of content entries. With three it steps 1 to 2 to 3, with
            // two only 1 to 2, and with one it only shows a toast. With zero or more than three
            // entries nothing happens.
            case R.id.act_third_audio_next:
                if (rowsBeans.size() == 3){
                    if (musicNow == 1){
                        stopPlay();
                        music_now = banzou;
                        musicNow=2;
                        act_third_audio_choice_li.check(R.id.act_third_audio_2);
                        act_third_audio_play.setImageResource(R.drawable.icon_play_stop);
                        startPlay();
                    }else if (musicNow == 2){
                        stopPlay();
                        music_now = jiepaiqi;
                        musicNow=3;
                        act_third_audio_choice_li.check(R.id.act_third_audio_3);
                        act_third_audio_play.setImageResource(R.drawable.icon_play_stop);
                        startPlay();
                    }else if (musicNow == 3){
                        ToastUtil.showLong(context,"当前是最后一曲");
                    }
                }else  if (rowsBeans.size() == 2){
                    if (musicNow == 1){
                        stopPlay();
                        music_now = banzou;
                        musicNow=2;
                        act_third_audio_choice_li.check(R.id.act_third_audio_2);
                        act_third_audio_play.setImageResource(R.drawable.icon_play_stop);
                        startPlay();
                    }else {
                        ToastUtil.showLong(context,"当前是最后一曲");
                    }
                } else  if (rowsBeans.size() == 1){
                    ToastUtil.showLong(context,"当前是最后一曲");
                }

                break;
            // Toggles the flag that onCompletion reads. The loop-on icon is shown when isDanqu
            // becomes false, meaning the track will replay.
            case R.id.act_third_audio_restart:
                if (isDanqu){
                    isDanqu = false;
                    act_third_audio_restart.setImageResource(R.drawable.icon_play_xunhuan_on);
                }else {
                    isDanqu = true;
                    act_third_audio_restart.setImageResource(R.drawable.icon_play_xunhuan_off);
                }

                break;
            // All four collect buttons make the same presenter calls. The icon and isCollection
            // change only in the postFileCollect or deleteFileCollect callback, and onFail just
            // shows a toast, so a failed request leaves both as they were.
            case R.id.act_third_audio_collection:
                if (isCollection){
                    //取消收藏
                    stuFileDetailPresenter.deleteFileCollect();//删除文件收藏
                }else {
                    stuFileDetailPresenter.postFileCollect();//提交文件收藏
                }
                break;
            case R.id.act_third_video_collection:
                if (isCollection){
                    //取消收藏
                    stuFileDetailPresenter.deleteFileCollect();//删除文件收藏
                }else {
                    stuFileDetailPresenter.postFileCollect();//提交文件收藏
                }
                break;
            case R.id.act_third_pic_collection:
                if (isCollection){
                    //取消收藏
                    stuFileDetailPresenter.deleteFileCollect();//删除文件收藏
                }else {
                    stuFileDetailPresenter.postFileCollect();//提交文件收藏
                }
                break;
            case R.id.act_third_doc_collection:
                if (isCollection){
                    //取消收藏
                    stuFileDetailPresenter.deleteFileCollect();//删除文件收藏
                }else {
                    stuFileDetailPresenter.postFileCollect();//提交文件收藏
                }
                break;
            // Tapping the current track's radio button does nothing. Any other button stops, swaps
            // music_now and musicNow, and restarts, in the same order as back and next.
            case R.id.act_third_audio_1:
                if (musicNow == 1){
                    return;
                }else {
                    stopPlay();
                    musicNow =1;
                    music_now = yuanqu;
                    act_third_audio_play.setImageResource(R.drawable.icon_play_stop);
                    startPlay();
                }
                break;
            case R.id.act_third_audio_2:
                if (musicNow == 2){
                    return;
                }else {
                    stopPlay();
                    musicNow = 2;
                    music_now = banzou;
                    act_third_audio_play.setImageResource(R.drawable.icon_play_stop);
                    startPlay();
                }
                break;
            case R.id.act_third_audio_3:
                if (musicNow == 3){
                    return;
                }else {
                    stopPlay();
                    musicNow = 3;
                    music_now = jiepaiqi;
                    act_third_audio_play.setImageResource(R.drawable.icon_play_stop);
                    startPlay();
                }
                break;
            // A tap on the enlarged image closes it.
            case R.id.act_third_pic_image_big:
                act_third_pic_image_big.setVisibility(View.GONE);
                break;
            case R.id.act_third_doc_onclick:
                //文档查看
                if (rowsBeans.size()!=0&&rowsBeans.get(0).getFile_url() != null) {
                    // Only the first content entry is viewed. Without storage permission the code
                    // requests it and stops there, so the user must tap again after granting.
                    String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    if (!EasyPermissions.hasPermissions(context, perms)) {
                        EasyPermissions.requestPermissions((Activity) context, "需要访问手机存储权限！", 10086, perms);
                    } else {
                        // The document URL and name are passed in the bundle as Serializable
                        // strings under "path" and "name".
                        Intent intent = new Intent(context, FileDisplayActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("path",rowsBeans.get(0).getFile_url());
                        bundle.putSerializable("name",rowsBeans.get(0).getName());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }else {
                    ToastUtil.showLong(context,"该文档不存在");
                }


                break;
        }
    }

    /**
     * 开始播放音频
     */
    private void startPlay() {
        // Before the detail response has created the player there is nothing to play.
        if (mediaPlayer == null) {
            return;
        }
        // 看看之前是否播过音频
        if (MEDIA_STATE == MEDIA_STOPING) { // 状态为停止时

            // 设置播放音频资源
            try {
                // This branch is reached after stopPlay has reset the player, which is why a new
                // data source can be set. Playback starts only after prepareAsync completes.
                mediaPlayer.setDataSource(music_now);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mediaPlayer.prepareAsync();
        } else {

            // Paused or initial state: resume from the current position and show the playing icon.
            mediaPlayer.start();
            act_third_audio_play.setImageResource(R.drawable.icon_play_stop);
        }
        // Set to MEDIA_STARTING even while preparation is still pending.
        MEDIA_STATE = MEDIA_STARTING;
    }

    /**
     * 暂停播放音频
     */
    private void pausePlay() {
        // Called only from the play button when the player exists and is playing, so no null check
        // is made here.
        mediaPlayer.pause();
        MEDIA_STATE = MEDIA_PAUSEING;
        act_third_audio_play.setImageResource(R.drawable.icon_play_continue);
    }

    /**
     * 停止播放音频
     */
    private void stopPlay() {
        // stop followed by reset returns the player to idle so that startPlay can set a new data
        // source. MEDIA_STOPING tells startPlay to take that path.
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.stop();
        mediaPlayer.reset();
        MEDIA_STATE = MEDIA_STOPING;
        act_third_audio_play.setImageResource(R.drawable.icon_play_continue);
    }

    /**
     * 音频相关标记
     */
    private int MEDIA_STATE = -1;// 设置MediaPlayer播放音频状态记录变量标记


    /**
     * A response with no data or no content is ignored. getData can therefore rely on both, and
     * the page keeps what the show method set.
     */
    @Override
    public void getStuFileDetail(BackFileDetailBean backStuFileDetailBean) {
        if (backStuFileDetailBean.getData() != null && backStuFileDetailBean.getData().getContent()!=null) {
            this.backFileDetailBean = backStuFileDetailBean.getData();
            getData();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped and released only if it is still playing at this point. The timer
        // is cancelled whenever it was created.
        if (mediaPlayer!=null&&mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (mTimer != null){
            mTimer.cancel();
            mTimerTask.cancel();
            mTimerTask = null;
            mTimer = null;
        }

        // Releases any video players. onPause below also passes pause handling to Jzvd.
        Jzvd.releaseAllVideos();
    }
    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    /**
     * The content field is a Java-escaped JSON array string. unescapeJava turns it back into plain
     * JSON before Gson reads it as a list of DataContent.RowsBean. Each type branch then fills its
     * card and sets isCollection and the collect icon from the detail's collection flag.
     */
    private void getData() {
        act_third_data_content.setText(backFileDetailBean.getIntro());
        Gson gson = new Gson();
        String escapeMsg = StringEscapeUtils.unescapeJava(backFileDetailBean.getContent());
        rowsBeans = gson.fromJson(escapeMsg, new TypeToken<List<DataContent.RowsBean>>() {}.getType());
        switch (typeId){
            case "1":

                List<String> imgs =  new ArrayList<>();
                // Each entry's file URL becomes one banner image, in content order.
                for (DataContent.RowsBean item : rowsBeans){
                    imgs.add(item.getFile_url());
                }

                mBannerView.setImages(imgs);
                mBannerView.start();

                act_third_pic_name.setText(backFileDetailBean.getTitle());
                if (backFileDetailBean.isCollection()){
                    act_third_pic_collection.setImageResource(R.drawable.icon_play_collect_on);
                    isCollection = true;
                }else {
                    act_third_pic_collection.setImageResource(R.drawable.icon_play_collect_off);
                    isCollection = false;
                }
                break;
            case "2":
                act_third_doc_name.setText(backFileDetailBean.getTitle());
                if (backFileDetailBean.isCollection()){
                    act_third_doc_collection.setImageResource(R.drawable.icon_play_collect_on);
                    isCollection = true;
                }else {
                    act_third_doc_collection.setImageResource(R.drawable.icon_play_collect_off);
                    isCollection = false;
                }
                break;
            case "3":

                act_third_audio_name.setText(backFileDetailBean.getTitle());
                // One to three entries map to the first, second and third track URLs, and the
                // radio buttons for missing tracks are hidden. Example: two entries set yuanqu and
                // banzou and hide act_third_audio_3.
                if (rowsBeans.size() == 1){
                    yuanqu = rowsBeans.get(0).getFile_url();
                    act_third_audio_2.setVisibility(View.GONE);
                    act_third_audio_3.setVisibility(View.GONE);
                }else if (rowsBeans.size() == 2){
                    yuanqu = rowsBeans.get(0).getFile_url();
                    banzou = rowsBeans.get(1).getFile_url();
                    act_third_audio_3.setVisibility(View.GONE);
                }else if (rowsBeans.size() == 3){
                    yuanqu = rowsBeans.get(0).getFile_url();
                    banzou = rowsBeans.get(1).getFile_url();
                    jiepaiqi = rowsBeans.get(2).getFile_url();

                }
                // The first track is the one initMediaPlayer loads and starts.
                music_now = yuanqu;
                if (backFileDetailBean.isCollection()){
                    act_third_audio_collection.setImageResource(R.drawable.icon_play_collect_on);
                    isCollection = true;
                }else {
                    act_third_audio_collection.setImageResource(R.drawable.icon_play_collect_off);
                    isCollection = false;
                }
                initMediaPlayer();

                break;
            case "4":
                // The video uses only the first entry's URL, with the item title shown on the
                // player.
                act_third_video_image.setUp(rowsBeans.get(0).getFile_url(),backFileDetailBean.getTitle());
                act_third_video_name.setText(backFileDetailBean.getTitle());
                if (backFileDetailBean.isCollection()){
                    act_third_video_collection.setImageResource(R.drawable.icon_play_collect_on);
                    isCollection = true;
                }else {
                    act_third_video_collection.setImageResource(R.drawable.icon_play_collect_off);
                    isCollection = false;
                }

                break;
        }

    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getTypeId() {
        // Returns the related-list type being requested, not the material's own typeId.
        return relationTypeId;
    }

    @Override
    public void getStuFileRelationList(BackFileDetailReLationListBean backFileDetailReLationListBean) {
        // Each response gets a fresh list, so the adapter handed this list keeps its rows when the
        // next response replaces the field.
        rowsBeanArrayList = new ArrayList<>();
        for (int i = 0; i < backFileDetailReLationListBean.getRows().size(); i++) {
            rowsBeanArrayList.add(backFileDetailReLationListBean.getRows().get(i));
        }

        // Only one relation request is outstanding at a time, so relationTypeId tells which type
        // this response is for. An empty list hides that type's card.
        switch (relationTypeId){
            case 1:
                if (rowsBeanArrayList.size()==0){
                    act_third_data_card3.setVisibility(View.GONE);
                }
                exaDataPicAdapter.setData(context, rowsBeanArrayList);
                exaDataPicAdapter.notifyDataSetChanged();
                break;
            case 2:
                if (rowsBeanArrayList.size()==0){
                    act_third_data_card4.setVisibility(View.GONE);
                }
                exaDataDocAdapter.setData(context,rowsBeanArrayList);
                exaDataDocAdapter.notifyDataSetChanged();

                break;
            case 3:
                if (rowsBeanArrayList.size()==0){
                    act_third_data_card5.setVisibility(View.GONE);
                }
                exaDataAudioAdapter.setData(context,rowsBeanArrayList);
                exaDataAudioAdapter.notifyDataSetChanged();
                break;
            case 4:
                if (rowsBeanArrayList.size()==0){
                    act_third_data_card6.setVisibility(View.GONE);
                }
                exaDataVideoAdapter.setData(context,rowsBeanArrayList);
                exaDataVideoAdapter.notifyDataSetChanged();

                break;
        }
        // After handling type n below 4, the code requests type n+1, so the responses for types 1
        // to 4 arrive in order. A failure goes to onFail instead, which does not continue the
        // chain, so the later types are never requested.
        if (relationTypeId<4){
            relationTypeId++;
            stuFileDetailPresenter.getStuFileRelationList();//获取相关资料 关联资料类型1图片2文档3音频4视频
        }

    }

    @Override
    public void onFail(String errorMsg) {
        ToastUtil.showLong(context, errorMsg);
    }

    @Override
    public void postFileCollect(BackFileCollectBean backFileCollectBean) {
        // Success callback: marks the item collected and turns on the collect icon of the card for
        // typeId.
        switch (typeId){
            case "1":
                act_third_pic_collection.setImageResource(R.drawable.icon_play_collect_on);
                isCollection = true;
                break;
            case "2":
                act_third_doc_collection.setImageResource(R.drawable.icon_play_collect_on);
                isCollection = true;
                break;
            case "3":
                act_third_audio_collection.setImageResource(R.drawable.icon_play_collect_on);
                isCollection = true;
                act_third_video_collection.setImageResource(R.drawable.icon_play_collect_on);
                isCollection = true;
                break;
            case "4":
                act_third_video_collection.setImageResource(R.drawable.icon_play_collect_on);
                isCollection = true;
                break;
        }
        ToastUtil.showLong(context,"收藏成功");
    }

    @Override
    public PostFileCollectBean postFileCollectBean() {
        // Collect request built from the stored user id, this item's typeId and its id, all as
        // strings. The delete request below uses the same three values.
        return new PostFileCollectBean(SpUtil.getStuInfo().getUserId()+"",typeId,id+"");
    }

    @Override
    public void deleteFileCollect(BackFileDeleteCollectBean backFileDeleteCollectBean) {
        // Mirror of postFileCollect: clears isCollection and turns off the icon of the card for
        // typeId.
        switch (typeId){
            case "1":
                act_third_pic_collection.setImageResource(R.drawable.icon_play_collect_off);
                isCollection = false;
                break;
            case "2":
                act_third_doc_collection.setImageResource(R.drawable.icon_play_collect_off);
                isCollection = false;
                break;
            case "3":
                act_third_audio_collection.setImageResource(R.drawable.icon_play_collect_off);
                isCollection = false;
                break;
            case "4":
                act_third_video_collection.setImageResource(R.drawable.icon_play_collect_off);
                isCollection = false;
                break;
        }
        ToastUtil.showLong(context,"取消收藏");
    }

    @Override
    public DeleteFileCollectBean deleteFileCollectBean() {
        return new DeleteFileCollectBean(SpUtil.getStuInfo().getUserId()+"",typeId,id+"");
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Progress is in milliseconds because the max was set to the duration, so it can be passed
        // to seekTo directly. Before the player exists there is nothing to seek.
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(seekBar.getProgress());
        }
    }
}
