/*
 * Shows the signed-in student's cached profile from SpUtil, lets the user edit it through wheel
 * dialogs, a date picker and photo pickers, and saves it through UpdateUserInfoPresenter. initData
 * fills every view, asks for the campus list, and makes sure the province/city/county JSON file
 * exists on external storage, fetching it only when the file is missing and storage permission is
 * granted. Photo picks return under request code 100, are wrapped into the shared multipart field
 * by saveImageToServer, and are uploaded. photoJudge, set before the album opens, decides whether
 * getUploadFile treats the URL as the head photo or the certificate photo. The finish button sends
 * the form only after checkChange. putUpdateInfoBean and file() build request data from screen
 * state, and putUpdateUserInfo writes the edited fields back to the cache before closing.
 */
package com.example.yiqiexa.view.act.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.contrarywind.view.WheelView;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.BackCommonPcdBean;
import com.example.yiqiexa.bean.BackUploadBean;
import com.example.yiqiexa.bean.CityDataBean;
import com.example.yiqiexa.bean.main.BackOrgList;
import com.example.yiqiexa.bean.main.BackStudentCampusBean;
import com.example.yiqiexa.bean.main.BackUpdateUserInfoBean;
import com.example.yiqiexa.bean.main.PutUpdateUserInfoBean;
import com.example.yiqiexa.bean.mine.BackStuInfoBean;
import com.example.yiqiexa.contract.main.UpdateUserInfoContract;
import com.example.yiqiexa.helper.GlideEngine;
import com.example.yiqiexa.presenter.main.UpdateUserInfoPresenter;
import com.example.yiqiexa.view.adapter.login.ChoiceAdapter;
import com.example.yiqiexa.view.adapter.login.ChoiceCityAdapter;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.view.ToastUtil;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MineInfoAct extends BaseAct implements UpdateUserInfoContract.IUpdateUserInfoView {

    private static final int PCD_DATA_PERMISSION_CODE = 8;

    @BindView(R.id.act_second_title_back)
    ImageView act_second_title_back;
    @BindView(R.id.act_second_mine_info_finish)
    ImageView act_second_mine_info_finish;
    //机构证书
    @BindView(R.id.act_second_mine_info_cert)
    RelativeLayout act_second_mine_info_cert;
    @BindView(R.id.act_second_mine_info_cert_input)
    TextView act_second_mine_info_cert_input;
    //常用信息
    @BindView(R.id.head_portrait_input_get)
    ImageView head_portrait_input_get;
    @BindView(R.id.mine_info_nick_name)
    EditText mine_info_nick_name;
    //个人信息
    @BindView(R.id.mine_info_name)
    EditText mine_info_name;
    @BindView(R.id.mine_info_name_spell)
    EditText mine_info_name_spell;
    @BindView(R.id.mine_info_man)
    ImageView mine_info_man;
    @BindView(R.id.mine_info_women)
    ImageView mine_info_women;
    /**
     * 1 draws the male icon and 2 the female icon in genderSet. initData overwrites this value
     * from the stored info, and checkChange refuses to save while it is 0.
     */
    private int gender=1;
    @BindView(R.id.act_second_mine_info_city)
    RelativeLayout act_second_mine_info_city;
    @BindView(R.id.act_second_mine_info_city_input)
    TextView act_second_mine_info_city_input;
    @BindView(R.id.act_second_mine_info_image)
    RelativeLayout act_second_mine_info_image;
    @BindView(R.id.mine_info_image)
    TextView mine_info_image;
    @BindView(R.id.act_second_mine_info_birth)
    RelativeLayout act_second_mine_info_birth;
    @BindView(R.id.act_second_mine_info_birth_input)
    TextView act_second_mine_info_birth_input;
    @BindView(R.id.act_second_mine_info_gender)
    RelativeLayout act_second_mine_info_gender;
    //证件信息
    @BindView(R.id.act_second_mine_info_document_type)
    RelativeLayout act_second_mine_info_document_type;
    @BindView(R.id.act_second_mine_info_document_type_input)
    TextView act_second_mine_info_document_type_input;
    @BindView(R.id.mine_info_documnet_num)
    EditText mine_info_documnet_num;
    @BindView(R.id.act_second_mine_info_nationality)
    RelativeLayout act_second_mine_info_nationality;
    @BindView(R.id.act_second_mine_info_nationality_input)
    TextView act_second_mine_info_nationality_input;
    @BindView(R.id.act_second_mine_info_nation)
    RelativeLayout act_second_mine_info_nation;
    @BindView(R.id.act_second_mine_info_nation_input)
    TextView act_second_mine_info_nation_input;
    //学籍信息
    @BindView(R.id.mine_info_xuenum)
    EditText mine_info_xuenum;
    @BindView(R.id.mine_info_num)
    TextView mine_info_num;
    @BindView(R.id.mine_info_phone)
    TextView mine_info_phone;
    @BindView(R.id.act_second_exa_data_collect)
    TextView act_second_exa_data_collect;

    /**
     * Stays null until a head-photo upload returns in getUploadFile, and putUpdateInfoBean sends
     * it as it is.
     */
    private String photoUrl=null;
    /**
     * Number of the org whose id equals the student's orgId, found in initData. It stays empty
     * when no org matches and is passed to StuCertListAct.
     */
    private String orgNum="";


    /**
     * Multipart part of the last picked image, built by saveImageToServer and handed out by
     * file(). It is null before any pick.
     */
    private MultipartBody.Part body;
    private UpdateUserInfoPresenter updateUserInfoPresenter;

    /**
     * Date parts taken from android.text.format.Time in initData. The month is zero-based like
     * Calendar's, so showPickerView can pass them straight to Calendar.set as the latest
     * selectable birth date.
     */
    private int nowYear;
    private int nowMonth;
    private int nowDay;
    private Time nowDate;
    /**
     * Holds the campus input popup, because it is built with autoDismiss(false) and only
     * postStuBindCampus closes it.
     */
    private BasePopupView popupView;
    @BindView(R.id.rl_binding_campus)
    RelativeLayout rl_binding_campus;
    @BindView(R.id.tv_campus)
    TextView tv_campus;


    // Dialog底部弹出风格
    private AlertDialog dialog;
    private LayoutInflater inflater;
    private View layout;
    private AlertDialog.Builder builder;
    private TextView picture;
    private TextView photo;
    private TextView cancel;
    //选择器
    private ChoiceAdapter choiceAdapter;
    private ChoiceCityAdapter choiceCityAdapter1;
    private ChoiceCityAdapter choiceCityAdapter2;
    private ChoiceCityAdapter choiceCityAdapter3;
    //数据存储
    private final ArrayList<String> nationList=new ArrayList<>();
    private final ArrayList<String> nationalityList=new ArrayList<>();
    private final ArrayList<String> documentTypeList=new ArrayList<>();
    private final int position1 = -1;
    private final int position2 = -1;
    private final int position3 = -1;
    /**
     * Reset to 0 when a dialog opens and then written by the wheel listener. The confirm button
     * reads the last index reported in that dialog.
     */
    private int choicePosition = 0;


    @Override
    protected int initLayout() {
        return R.layout.activity_mine_info;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        updateUserInfoPresenter = new UpdateUserInfoPresenter(this);

        // The result arrives in getCampusList, which updates the bound-campus label.
        updateUserInfoPresenter.getCampusList();
        //基础数据
        Glide.with(this).load(SpUtil.getStudentInfo().getPhoto()).error(R.mipmap.icon_app).placeholder(R.mipmap.icon_app).fallback(R.mipmap.icon_app).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(head_portrait_input_get);
        mine_info_nick_name.setText(SpUtil.getStudentInfo().getNickname());
        mine_info_name.setText(SpUtil.getStudentInfo().getName());
        mine_info_name_spell.setText(SpUtil.getStudentInfo().getNamePinyin());
        gender=SpUtil.getStudentInfo().getGender();
        // Only 1 and 2 change the icons. Any other stored value leaves the layout's default icons.
        genderSet(gender);
        act_second_mine_info_city_input.setText(SpUtil.getStudentInfo().getPcdName());
        // Preloaded so that saving without reopening the city dialog sends the stored code rather
        // than an empty one.
        pcdCode=SpUtil.getStudentInfo().getPcdCode();
        // A null or empty certificate-photo URL counts as not uploaded.
        if(SpUtil.getStudentInfo() .getPhotoInch()==null||SpUtil.getStudentInfo() .getPhotoInch().length()==0){
            mine_info_image.setText("未上传");
        }else{
            mine_info_image.setText("已上传");
        }
        act_second_mine_info_birth_input.setText(SpUtil.getStudentInfo().getBirthDate());
        mine_info_documnet_num.setText(SpUtil.getStudentInfo().getCardNumber());
        act_second_mine_info_nation_input.setText(SpUtil.getStudentInfo().getNation());
        act_second_mine_info_nationality_input.setText(SpUtil.getStudentInfo().getCountry());
        if(SpUtil.getStudentInfo()!=null){
            documentType= SpUtil.getStudentInfo().getCardType();
        }
        // An empty card type or "1" shows ID card, and any other value shows passport. For
        // example, "2" shows 护照.
        act_second_mine_info_document_type_input.setText(StringUtils.isEmpty(SpUtil.getStudentInfo().getCardType()) || SpUtil.getStudentInfo().getCardType().equals("1") ?"身份证":"护照");
        mine_info_xuenum.setText(SpUtil.getStudentInfo().getStudentNo());
        mine_info_num.setText(SpUtil.getStudentInfo().getId()+"");
        mine_info_phone.setText(SpUtil.getStudentInfo().getPhone());

        // Compares the student's orgId with each org's id and stops at the first match, so a later
        // duplicate id is ignored.
        for (int i=0;i<SpUtil.getOrgList().size();i++){
            if(SpUtil.getStuInfo().getOrgId()==SpUtil.getOrgList().get(i).getId()){
                orgNum=SpUtil.getOrgList().get(i).getNumber();
                break;
            }
        }
        // Certificate status: -1 means to add, 0 pending, 1 certified, 2 failed and 3 no
        // certificate. Statuses 0 and 1 lock the card type row and the card number field. The
        // others keep them editable, and an unknown status leaves the label and the fields as the
        // layout defines them.
        switch (SpUtil.getStudentInfo().getStatus()) {
            case -1:
                act_second_mine_info_cert_input.setText("待添加");
                act_second_mine_info_document_type.setClickable(true);
                mine_info_documnet_num.setFocusable(true);
                break;
            case 0:
                act_second_mine_info_cert_input.setText("待认证");
                act_second_mine_info_document_type.setClickable(false);
                mine_info_documnet_num.setFocusable(false);
                break;
            case 1:
                act_second_mine_info_cert_input.setText("已认证");
                act_second_mine_info_document_type.setClickable(false);
                mine_info_documnet_num.setFocusable(false);
                break;
            case 2:
                act_second_mine_info_cert_input.setText("认证失败");
                act_second_mine_info_document_type.setClickable(true);
                mine_info_documnet_num.setFocusable(true);
                break;
            case 3:
                act_second_mine_info_cert_input.setText("暂无证书");
                act_second_mine_info_document_type.setClickable(true);
                mine_info_documnet_num.setFocusable(true);
                break;
            default:
                break;
        }

        //数据时间获取
        nowDate = new Time("GMT+8");
        nowDate.setToNow();
        nowYear = nowDate.year;
        nowMonth = nowDate.month;
        nowDay = nowDate.monthDay;

        // The region data is fetched only when PcdBean.txt is absent, so a file that is already on
        // disk is never refreshed here. Without permission, the same check runs again from the
        // permission callback or from onActivityResult.
        if (XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE)) {
            if(!fileIsExists(Environment.getExternalStorageDirectory() + "/" + "PcdBean.txt"))updateUserInfoPresenter.getPcdBean();
        }else{

            requestPermission(Permission.MANAGE_EXTERNAL_STORAGE);
        }

        //选择器获取资源
        //1.民族
        String nation="汉族,壮族,满族,回族,苗族,维吾尔族,彝族,土家族,蒙古族,藏族,布依族,侗族,瑶族,朝鲜族,白族,哈尼族,黎族,哈萨克族,傣族,畲族,傈僳族,仡佬族,拉祜族,东乡族,佤族,水族,纳西族,羌族,土族,锡伯族,仫佬族,柯尔克孜族,达斡尔族,景颇族,撒拉族,布朗族,毛南族,塔吉克族,普米族,阿昌族,怒族,鄂温克族,京族,基诺族,德昂族,乌孜别克族,俄罗斯族,裕固族,保安族,门巴族,鄂伦春族,独龙族,塔塔尔族,赫哲族,珞巴族,高山族";
        // The loop bound must equal the number of comma-separated entries, 56 here. A larger bound
        // throws ArrayIndexOutOfBoundsException and a smaller one drops the last names. The string
        // is split again on every pass.
        for(int i=0;i<56;i++){
            nationList.add(nation.split(",")[i]);
        }
        //2.国籍
        String nationality="中国,中国香港,中国澳门,中国台湾";
        // Same rule as above: the four entries must match the bound of 4.
        for(int i=0;i<4;i++){
            nationalityList.add(nationality.split(",")[i]);
        }
        // The order must stay ID card then passport, because showCoice stores the picked index plus
        // one as the card type.
        String documentTypes="身份证,护照";
        //3.证件类型
        for(int i=0;i<2;i++){
            documentTypeList.add(documentTypes.split(",")[i]);
        }
    }

    /**
     * Requests the given permissions through XXPermissions. When they are granted it repeats the
     * region-file check from initData. When they are denied permanently it opens the app's
     * permission settings page, and the return from there is handled in onActivityResult.
     */
    private void requestPermission(String... permission) {
        XXPermissions.with(this)
                // 申请单个权限
                .permission(permission)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is true only when every requested permission was granted, so a
                        // partial grant does nothing.
                        if (all) {
                            if (XXPermissions.isGranted(MineInfoAct.this, Permission.MANAGE_EXTERNAL_STORAGE)) {
                                if(!fileIsExists(Environment.getExternalStorageDirectory() + "/" + "PcdBean.txt"))updateUserInfoPresenter.getPcdBean();
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(MineInfoAct.this, permissions);
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning with XXPermissions.REQUEST_CODE repeats the same check and fetch as the
        // permission callback.
        if (requestCode == XXPermissions.REQUEST_CODE) {
            if (XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE)) {
                if(!fileIsExists(Environment.getExternalStorageDirectory() + "/" + "PcdBean.txt"))updateUserInfoPresenter.getPcdBean();
            }
        }else if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                if (resultPhotos == null||resultPhotos.size()==0) {
                    ToastUtil.show(this, "媒体选择失败", Toast.LENGTH_LONG);
                } else {
                    saveImageToServer(resultPhotos.get(0).path);
                }
            }
        }
    }

    /**
     * Switches the two gender icons for 1 or 2. Any other value leaves them as they are.
     */
    private void genderSet(int gender) {
        if (gender == 1) {
           mine_info_man.setImageResource(R.drawable.sex_set_man_on);
           mine_info_women.setImageResource(R.drawable.sex_set_women);
        } else if (gender == 2) {
            mine_info_man.setImageResource(R.drawable.sex_set_man);
            mine_info_women.setImageResource(R.drawable.sex_set_women_on);
        }
    }

    @Override
    protected View getImmerBarView() {
        return findViewById(R.id.immerBarView);
    }

    @Override
    protected int getImmerBarColor() {
        return R.color.white;
    }

    @OnClick({R.id.act_second_title_back, R.id.act_second_mine_info_finish, R.id.head_portrait_input_get,R.id.act_second_mine_info_image, R.id.act_second_mine_info_city, R.id.mine_info_man, R.id.mine_info_women, R.id.act_second_mine_info_birth, R.id.act_second_mine_info_nation, R.id.act_second_mine_info_nationality, R.id.act_second_mine_info_document_type, R.id.act_second_mine_info_cert, R.id.act_second_mine_info_cert_input, R.id.act_second_mine_info_gender, R.id.rl_binding_campus})
    public void onViewClicked(View view) {
        // The gender cases only change the field. The genderSet call after the switch redraws the
        // icons, and for other clicks it redraws the unchanged state.
        switch (view.getId()) {
            case R.id.act_second_title_back:
                finish();
                break;
            case R.id.act_second_mine_info_finish:
                // Only a gender of 0 blocks the request.
                if(checkChange()){
                    updateUserInfoPresenter.putUpdateUserInfo();
                }

                break;
                //认证
            case  R.id.act_second_mine_info_cert_input:
                // Opens the certificate list with the org number found in initData, which is empty
                // if no org matched.
                Intent intent = new Intent(context, StuCertListAct.class);
                intent.putExtra("orgNum",orgNum);
                intent.putExtra("isAdd",true);
                startActivity(intent);
                break;
                //头像
            case R.id.head_portrait_input_get:
                // Set before the album opens so that getUploadFile stores the resulting URL as the
                // head photo.
                photoJudge=1;
                EasyPhotos.createAlbum(MineInfoAct.this, true, false, GlideEngine.getInstance())
                        .setFileProviderAuthority("com.example.yiqiexa.fileprovider")
                        .start(100);//int id  result selector requestcode
                break;
                //证件照片
            case R.id.act_second_mine_info_image:{
                // 2 makes getUploadFile store the URL as the certificate photo and mark the row as
                // not yet saved.
                photoJudge=2;
                // With no stored certificate photo the album opens directly. Otherwise a confirm
                // popup shows the current photo first, and its confirm button opens the album.
                if(SpUtil.getStudentInfo() .getPhotoInch()==null||SpUtil.getStudentInfo() .getPhotoInch().length()==0){
                    EasyPhotos.createAlbum(MineInfoAct.this, true, false, GlideEngine.getInstance())
                            .setFileProviderAuthority("com.example.yiqiexa.fileprovider")
                            .start(100);//int id  result selector requestcode
                }else{
                    // The popup uses the custom layout dialog_idcard_view. show() returns the
                    // popup, so findViewById reaches the ImageView inside that layout, which Glide
                    // then fills.
                    ImageView idCardImg=new XPopup.Builder(this)
                            .asConfirm("重新上传", "此照片将用于证书制作", "", "重新上传", () -> {
                                EasyPhotos.createAlbum(MineInfoAct.this, true, false, GlideEngine.getInstance())
                                        .setFileProviderAuthority("com.example.yiqiexa.fileprovider")
                                        .start(100);//int id  result selector requestcode
                            }, null, false, R.layout.dialog_idcard_view)
                            .show()
                            .findViewById(R.id.idCardImg);
                    Glide.with(context).load(SpUtil.getStudentInfo() .getPhotoInch()).into(idCardImg);
                }
            }
                break;
            case R.id.mine_info_man:
                gender=1;
                break;
            case R.id.mine_info_women:
                gender=2;
                break;
                //获取上传所在城市
            case R.id.act_second_mine_info_city:
                // When PcdBean.txt is missing or unreadable, readTextFile returns an empty string,
                // Gson yields null, and no dialog opens.
                String msg = readTextFile("PcdBean.txt");
                Gson gson = new Gson();
                BackCommonPcdBean backCommonPcdBean = gson.fromJson(msg, BackCommonPcdBean.class);
                if(backCommonPcdBean!=null){
                    showCoiceCity(backCommonPcdBean);
                }
                break;
            case R.id.act_second_mine_info_birth:
                showPickerView();
                break;
            case R.id.act_second_mine_info_nation:
                // The second argument selects the dialog title and the row that confirm writes to:
                // 1 nationality, 2 nation, 3 card type.
                showCoice(nationList,2);
                break;
            case R.id.act_second_mine_info_nationality:
                showCoice(nationalityList,1);
                break;
            case R.id.act_second_mine_info_document_type:
                showCoice(documentTypeList,3);
                break;

            case R.id.rl_binding_campus:
                showBindingCampusDialog();
                break;
                default:
                    break;
        }
        genderSet(gender);
    }

    /**
     * 弹出绑定校区对话框
     */
    private void showBindingCampusDialog() {
        // autoDismiss(false) keeps the popup open after confirm, so an empty code only shows a
        // toast, and the popup closes in postStuBindCampus once binding succeeds.
        popupView = new XPopup.Builder(context)
                .autoOpenSoftInput(true)
                .autoDismiss(false)
                .asInputConfirm("绑定校区", null, null, "请输入机构编码", new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        if (TextUtils.isEmpty(text)) {
                            ToastUtil.showShort(context, "请输入机构编码");
                            return;
                        }
                        updateUserInfoPresenter.postStuBindCampus(text);
                    }
                }).show();
    }

    //   检查数据是否问包含异常
    private boolean checkChange() {
        // Only an unset gender (0) is rejected. Every other field is sent as typed, including
        // empty ones.
        if (gender == 0) {
            ToastUtil.showShort(context, "请选择性别");
            return false;
        }
        return true;
    }

    /**
     * Formats a picked date as yyyy-MM-dd. For example, 5 March 2010 becomes "2010-03-05".
     */
    private String getTimes(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private TimePickerView pvTime;
    private boolean isBirthday = false;

    /**
     * Opens a year/month/day picker limited to 1 January 1900 through today as read in initData,
     * starting on the current date. A pick writes the formatted date into the birth row, which
     * putUpdateInfoBean then sends.
     */
    private void showPickerView() {// 弹出时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(nowYear, nowMonth, nowDay);
        pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                act_second_mine_info_birth_input.setText(getTimes(date));
                isBirthday=true;
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("年", "月", "日", "时", "", "")
                .isCenterLabel(true) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
        pvTime.show();
    }

    /**
     * "1" means ID card and "2" means passport. It starts from the stored card type and changes
     * only through the card-type dialog.
     */
    private String documentType = "1";
    /**
     * typeId 1 is nationality, 2 is nation and 3 is card type.
     */
    private void showCoice(ArrayList<String> items, int typeId) {
        // 获取弹框
        final Dialog choiceDialog = new Dialog(context);
        //加载
        View contentView = View.inflate(context, R.layout.dialog_choice_text, null);
        choiceDialog.setContentView(contentView);
        TextView choice_dialog_title = contentView.findViewById(R.id.choice_dialog_title);
        if(typeId==1){
            choice_dialog_title.setText("选择国籍");
        }else if(typeId==2){
            choice_dialog_title.setText("选择民族");
        }else if(typeId==3){
            choice_dialog_title.setText("证件类型");
        }
        // choicePosition is reset along with the wheel, so confirming without turning the wheel
        // picks item 0, the same item the wheel shows.
        WheelView wheelView = contentView.findViewById(R.id.options1);
        wheelView.setCyclic(false);
        wheelView.setCurrentItem(0);
        choicePosition=0;
        wheelView.setAdapter(new ArrayWheelAdapter(items));
        wheelView.setOnItemSelectedListener(index -> choicePosition=index);

        ImageView choice_dialog_cancel = contentView.findViewById(R.id.choice_dialog_cancel);
        choice_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choiceDialog.dismiss();
            }
        });
        ImageView choice_dialog_queding = contentView.findViewById(R.id.choice_dialog_queding);
        choice_dialog_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(typeId==1){
                    act_second_mine_info_nationality_input.setText(items.get(choicePosition));
                }else if(typeId==2){
                    act_second_mine_info_nation_input.setText(items.get(choicePosition));
                }else if(typeId==3){
                    act_second_mine_info_document_type_input.setText(items.get(choicePosition));
                    // The index is shifted by one into the stored code. For example, index 1 (护照)
                    // gives "2".
                    documentType=choicePosition+1+"";
                }
                choiceDialog.dismiss();
            }
        });
        // A transparent, bottom-aligned window. After show() its size is overridden to the full
        // display width and 40% of the height; for a 2000-pixel-tall display that is (int)(2000 *
        // 0.4) = 800.
        choiceDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        choiceDialog.getWindow().setGravity(Gravity.BOTTOM);
        choiceDialog.show();//显示数据选择框

        //获取屏幕
        Window dialogWindow = choiceDialog.getWindow();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();

        p.height = (int) (d.getHeight() * 0.4);
        p.width = d.getWidth();
        dialogWindow.setAttributes(p);

    }
    /**
     * The province, city and county currently shown by the city dialog. Wheel listeners keep them
     * in step, and confirm reads them.
     */
    CityDataBean curPriBean = null;
    CityDataBean curCityBean = null;
    CityDataBean curCounBean = null;
    private String pcdCode="";

    /**
     * Called by CityWheelListener when the first city wheel changes: refills the second and
     * third wheels and the current beans as the first wheel's listener in showCoiceCity does.
     */
    public void onCityWheelChanged(ArrayList provinceList, ArrayList cityList, BackCommonPcdBean pcdBean, WheelView cityWheelView, ArrayList countyList, WheelView countyWheelView, int index) {
        cityList.clear();
        countyList.clear();
        for (CityDataBean bean : pcdBean.getData()) {
            // Level 2 entries are cities and pid links each one to its province's id. Level 3
            // entries link to a city in the same way.
            if (bean.getLevel() == 2 && bean.getPid() == ((CityDataBean) provinceList.get(index)).getId()) {
                cityList.add(bean);
            }
        }
        for (CityDataBean bean : pcdBean.getData()) {
            if (bean.getLevel() == 3 && bean.getPid() == ((CityDataBean) cityList.get(0)).getId()) {
                countyList.add(bean);
            }
        }
        // New adapters are set because the lists were refilled in place. Both wheels go back to
        // the first item to match the current beans.
        cityWheelView.setAdapter(new ArrayWheelAdapter(cityList));
        cityWheelView.setCurrentItem(0);
        countyWheelView.setAdapter(new ArrayWheelAdapter(countyList));
        countyWheelView.setCurrentItem(0);
        curPriBean = (CityDataBean) provinceList.get(index);
        curCityBean = (CityDataBean) cityList.get(0);
        curCounBean = (CityDataBean) countyList.get(0);
    }

    /**
     * Builds a three-wheel dialog from the flat region list. Level 1 entries fill the first wheel,
     * and the cities of the first province and the counties of that province's first city fill the
     * other two. Each wheel's listener refills the wheels after it. Confirm writes the joined
     * names and the county's code.
     */
    private void showCoiceCity(BackCommonPcdBean backCommonPcdBean) {
        ArrayList<CityDataBean> dataBean1 = new ArrayList<>();
        ArrayList<CityDataBean> dataBean2 = new ArrayList<>();
        ArrayList<CityDataBean> dataBean3 = new ArrayList<>();
        for (int i=0;i<backCommonPcdBean.getData().size();i++){
            if(backCommonPcdBean.getData().get(i).getLevel()==1){
                dataBean1.add(backCommonPcdBean.getData().get(i));
            }
        }
        // 获取弹框
        final Dialog choiceDialog = new Dialog(context);
        //加载
        View contentView = View.inflate(context, R.layout.dialog_choice_city, null);
        choiceDialog.setContentView(contentView);
        TextView choice_dialog_city_title = contentView.findViewById(R.id.choice_dialog_city_title);
        choice_dialog_city_title.setText("选择城市");

        WheelView zhan_one = contentView.findViewById(R.id.options1);
        WheelView zhan_two = contentView.findViewById(R.id.options2);
        WheelView zhan_three = contentView.findViewById(R.id.options3);
        dataBean2.clear();
        dataBean3.clear();
        // A single pass over the data fills both the cities of the first province and the counties
        // of the first city in dataBean2.
        for (int i=0;i<backCommonPcdBean.getData().size();i++){
            CityDataBean cityDataBean = backCommonPcdBean.getData().get(i);
            if(cityDataBean.getLevel()==2){
                if(cityDataBean.getPid()==dataBean1.get(0).getId()){
                    dataBean2.add(backCommonPcdBean.getData().get(i));
                }

            }
            if(cityDataBean.getLevel()==3){
                if(cityDataBean.getPid()==dataBean2.get(0).getId()){
                    dataBean3.add(backCommonPcdBean.getData().get(i));
                }
            }
        }
        // The initial selection is the first province, its first city and that city's first
        // county, so confirming without turning any wheel saves that triple.
        curPriBean = dataBean1.get(0);
        curCityBean = dataBean2.get(0);
        curCounBean = dataBean3.get(0);

        zhan_one.setAdapter(new ArrayWheelAdapter(dataBean1));
        zhan_two.setAdapter(new ArrayWheelAdapter(dataBean2));
        zhan_three.setAdapter(new ArrayWheelAdapter(dataBean3));

        zhan_one.setCyclic(false);
        zhan_two.setCyclic(false);
        zhan_three.setCyclic(false);

        zhan_one.setCurrentItem(0);
        zhan_two.setCurrentItem(0);
        zhan_three.setCurrentItem(0);

        // Rebuilds the city list for the chosen province and the county list for its first city,
        // then resets both wheels to item 0. The current beans are updated to match.
        zhan_one.setOnItemSelectedListener(index -> {
            CityDataBean cityBean;
            CityDataBean provinceBean = dataBean1.get(index);
            dataBean2.clear();
            for (int i = 0; i < backCommonPcdBean.getData().size(); i++) {
                if (backCommonPcdBean.getData().get(i).getLevel() == 2) {
                    if (provinceBean.getId() == backCommonPcdBean.getData().get(i).getPid()) {
                        dataBean2.add(backCommonPcdBean.getData().get(i));
                    }
                }
            }
            zhan_two.setAdapter(new ArrayWheelAdapter(dataBean2));
            zhan_two.setCurrentItem(0);
            cityBean = dataBean2.get(0);
            dataBean3.clear();
            for (int i = 0; i < backCommonPcdBean.getData().size(); i++) {
                if (backCommonPcdBean.getData().get(i).getLevel() == 3) {
                    if (cityBean.getId() == backCommonPcdBean.getData().get(i).getPid()) {
                        dataBean3.add(backCommonPcdBean.getData().get(i));
                    }
                }
            }
            zhan_three.setAdapter(new ArrayWheelAdapter(dataBean3));
            zhan_three.setCurrentItem(0);
            curPriBean = dataBean1.get(index);
            curCityBean = dataBean2.get(0);
            curCounBean = dataBean3.get(0);
        });

        // Only the county list depends on the city, so the province bean is left unchanged.
        zhan_two.setOnItemSelectedListener(index -> {
            CityDataBean cityBean = dataBean2.get(index);
            dataBean3.clear();
            for (int i = 0; i < backCommonPcdBean.getData().size(); i++) {
                if (backCommonPcdBean.getData().get(i).getLevel() == 3) {
                    if (cityBean.getId() == backCommonPcdBean.getData().get(i).getPid()) {
                        dataBean3.add(backCommonPcdBean.getData().get(i));
                    }
                }
            }

            zhan_three.setAdapter(new ArrayWheelAdapter(dataBean3));
            zhan_three.setCurrentItem(0);
            curCityBean = dataBean2.get(index);
            curCounBean = dataBean3.get(0);
        });

        // Changing the county wheel needs no refill and only moves the current county.
        zhan_three.setOnItemSelectedListener(index -> curCounBean = dataBean3.get(index));

        ImageView choice_dialog_city_cancel = contentView.findViewById(R.id.choice_dialog_city_cancel);
        choice_dialog_city_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choiceDialog.dismiss();
            }
        });

        ImageView choice_dialog_city_queding = contentView.findViewById(R.id.choice_dialog_city_queding);
        choice_dialog_city_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choiceDialog.dismiss();
                // Shows the names joined by hyphens in province-city-county order.
                act_second_mine_info_city_input.setText(curPriBean.getName()+"-"+curCityBean.getName()+"-"+curCounBean.getName());
                // pcdCode is the county's code. It keeps the stored code unless this dialog is
                // confirmed, and putUpdateInfoBean and putUpdateUserInfo send and store it.
                pcdCode =curCounBean.getCode();
            }
        });
        choiceDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        choiceDialog.getWindow().setGravity(Gravity.BOTTOM);
        choiceDialog.show();//显示数据选择框

        //获取屏幕
        Window dialogWindow = choiceDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.height = (int) (d.getHeight() * 0.4);
        p.width = d.getWidth();
        dialogWindow.setAttributes(p);

    }

    //上传文件
    private int photoJudge=1;
    private String photoInchUrl=null;

    private String readpic() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/nbinpic" + "/" + "UserIcon.png";
    }

    /**
     * Wraps the picked file as the multipart field "file" under its own file name and keeps it in
     * body for file(). A head photo is previewed at once with a circle crop, while a certificate
     * photo gets no preview. Then the upload starts.
     */
    private void saveImageToServer(String outfile) {
        File file = new File(outfile);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        if(photoJudge==1) Glide.with(this).load(outfile).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(head_portrait_input_get);
        updateUserInfoPresenter.getUploadFile();
    }

    @Override
    public void putUpdateUserInfo(BackUpdateUserInfoBean backUpdateUserInfoBean) {
        BackStuInfoBean.DataBean dataBean = SpUtil.getStudentInfo();
        dataBean.setName(mine_info_name.getText().toString().trim());
        dataBean.setNamePinyin(mine_info_name_spell.getText().toString().trim());
        dataBean.setGender(gender);
        dataBean.setPcdCode(pcdCode);
        dataBean.setPcdName(act_second_mine_info_city_input.getText().toString().trim());
        dataBean.setCountry(act_second_mine_info_nationality_input.getText().toString().trim());
        dataBean.setNation(act_second_mine_info_nation_input.getText().toString().trim());
        dataBean.setBirthDate(act_second_mine_info_birth_input.getText().toString().trim());
        dataBean.setCardType(documentType);
        dataBean.setCardNumber(mine_info_documnet_num.getText().toString().trim());
        SpUtil.saveStudentInfo(dataBean);
        ToastUtil.showLong(context, "修改成功");
        finish();
    }

    @Override
    public PutUpdateUserInfoBean putUpdateInfoBean() {

        return new PutUpdateUserInfoBean(act_second_mine_info_birth_input.getText().toString().trim(),
                mine_info_documnet_num.getText().toString().trim(),
                documentType,
                act_second_mine_info_nationality_input.getText().toString().trim(),
                gender, SpUtil.getStuInfo().getUserId(),
                mine_info_name.getText().toString().trim(),
                mine_info_name_spell.getText().toString().trim(),
                act_second_mine_info_nation_input.getText().toString().trim(),
                mine_info_nick_name.getText().toString().trim(),
                pcdCode,
                act_second_mine_info_city_input.getText().toString().trim(),mine_info_phone.getText().toString().trim(),photoUrl,photoInchUrl,mine_info_xuenum.getText().toString().trim());
    }

    @Override
    public void onFail(String errorMsg) {
        ToastUtil.showLong(context, errorMsg);

    }

    @Override
    public void getUploadFile(BackUploadBean backUploadBean) {
        BackStuInfoBean.DataBean dataBean = SpUtil.getStudentInfo();
        if(photoJudge==1){
            photoUrl=backUploadBean.getUrl();
            dataBean.setPhoto(photoUrl);
        }else if(photoJudge==2){
            mine_info_image.setText("待保存");
            photoInchUrl=backUploadBean.getUrl();
            dataBean.setPhotoInch(photoInchUrl);
        }
        SpUtil.saveStudentInfo(dataBean);
    }

    @Override
    public MultipartBody.Part file() {
        return body;
    }

    @Override
    public void getPcdBean(BackCommonPcdBean backCommonPcdBean) {
        Gson gson = new Gson();
        String data = gson.toJson(backCommonPcdBean);
        save(this, "PcdBean.txt", data);
    }

    @Override
    public void postStuBindCampus(BackStudentCampusBean backStudentCampusBean) {
        updateUserInfoPresenter.getCampusList();
        if (popupView != null) {
            popupView.dismiss();
        }
    }

    @Override
    public void getCampusList(BackOrgList backOrgList) {
        if (backOrgList.getData() != null && backOrgList.getData().size() > 0) {
            tv_campus.setText("已绑定" + backOrgList.getData().size() + "个校区");
        }
    }

    /**
     * External storage root shared by save and readTextFile, so both resolve the same file.
     */
    public static File dir = new File(Environment.getExternalStorageDirectory()+ "/");
    /**
     * Writes content as UTF-8 to filename under dir only when external storage is mounted.
     * FileOutputStream truncates an existing file, so each call replaces the whole content.
     * Success, an exception and unmounted storage each show their own toast.
     */
    public static void save(Activity mActivity,  String filename,String content){
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            try {
                dir.mkdirs();
                File file = new File(dir, filename);
                if (!file.exists()) {
                    file.createNewFile();
                }
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file),"UTF-8");
                outputStreamWriter.append(content);
                outputStreamWriter.close();
                ToastUtil.showLong(mActivity,"保存成功");
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showLong(mActivity,"保存失败");
            }
        }else{
            ToastUtil.showLong(mActivity,"SDCard不存在或者为写保护状态");
        }
    }

    /**
     * Reads the file under dir as UTF-8, one character at a time. Any exception, including a
     * missing file, is only printed, and whatever was read so far is returned, which is empty for
     * a missing file.
     */
    public static String readTextFile(String filePath) {

        StringBuilder sb=new StringBuilder();
        try {
            File file = new File(dir + "/" + filePath);
            InputStream in = new FileInputStream(file);
            InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            BufferedReader  br = new BufferedReader(reader);
            int tempbyte;
            while ((tempbyte = br.read()) != -1) {
                sb.append((char) tempbyte);
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();

    }


    /**
     * Returns true only when the file exists. An exception while checking counts as not existing.
     */
    private boolean fileIsExists(String filePath) {
        try {
            File f = new File(filePath);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

        return true;
    }

}
