/*
 * Registration profile form: it takes the phone and password handed over by the launching screen,
 * collects identity and contact details through text fields and bottom wheel dialogs, and on
 * commit lets FillUserPresenter build the request from postRigisterBean(). An optional avatar
 * comes from the camera or gallery, is compressed with Tiny, previewed with Glide and uploaded;
 * the returned URL is kept in photoUrl for the later commit. Province, city and county data is
 * fetched once through the presenter, cached as JSON in PcdBean.txt at the external storage root,
 * and read back each time the city dialog opens. Dialogs and callbacks write shared fields
 * (documentType, gender, pcdCode, photoUrl, body) that are read only when the request is built.
 */
package com.example.yiqiexa.view.act.login;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.text.format.Time;
import android.text.method.NumberKeyListener;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.contrarywind.view.WheelView;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.BackCommonPcdBean;
import com.example.yiqiexa.bean.BackUploadBean;
import com.example.yiqiexa.bean.CityDataBean;
import com.example.yiqiexa.bean.login.PostRigisterBean;
import com.example.yiqiexa.contract.login.FillUserContract;
import com.example.yiqiexa.presenter.login.FillUserPresenter;
import com.example.yiqiexa.view.act.MainAct;
import com.example.yiqiexa.view.adapter.login.ChoiceAdapter;
import com.example.yiqiexa.view.adapter.login.ChoiceCityAdapter;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.utils.statusbarutils.StatusBarUtil;
import com.example.yiqiexa.view.utils.view.ToastUtil;
import com.google.gson.Gson;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileWithBitmapCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements the contract's view side: postRigisterBean() and file() supply request data to the
 * presenter, while toAddCert, toFillUserFail, getUploadFile and getPcdBean receive its results.
 */
public class FillUserAct extends BaseAct implements View.OnClickListener, FillUserContract.IFillUserView {

    @BindView(R.id.fill_user_nick_name_input)
    EditText fill_user_nick_name_input;
    @BindView(R.id.fill_user_nation_input)
    TextView fill_user_nation_input;
    @BindView(R.id.fill_user_phone_input)
    TextView fill_user_phone_input;
    @BindView(R.id.fill_user_birthday_input)
    TextView fill_user_birthday_input;
    @BindView(R.id.fill_user_commit)
    ImageView fill_user_commit;
    @BindView(R.id.fill_user_back)
    ImageView fill_user_back;
    @BindView(R.id.fill_user_gender_male)
    ImageView fill_user_gender_male;
    @BindView(R.id.fill_user_gender_female)
    ImageView fill_user_gender_female;
    @BindView(R.id.fill_user_nationality_input)
    TextView fill_user_nationality_input;
    @BindView(R.id.fill_user_document_type_input)
    TextView fill_user_document_type_input;
    @BindView(R.id.fill_user_documnet_num_input)
    EditText fill_user_documnet_num_input;
    @BindView(R.id.fill_user_name_input)
    EditText fill_user_name_input;
    @BindView(R.id.fill_user_stu_num_input)
    EditText fill_user_stu_num_input;
    @BindView(R.id.fill_user_name_spell_input)
    EditText fill_user_name_spell_input;
    @BindView(R.id.fill_user_orgid_input)
    EditText fill_user_orgid_input;
    @BindView(R.id.fill_user_head_portrait_show)
    ImageView fill_user_head_portrait_show;
    @BindView(R.id.fill_user_city_input)
    TextView fill_user_city_input;

    /**
     * Today's date, captured once in initData. nowMonth is 0-based (0 to 11), which both the
     * default birthday text and the picker's end date rely on.
     */
    private Time nowDate;
    private int nowYear ;
    private int nowMonth ;
    private int nowDay ;

    private final int position1 = -1;
    private final int position2 = -1;
    private final int position3 = -1;

    /**
     * Document type code sent with the registration: "1" for the first entry of documentTypeList
     * and "2" for the second. showCoice derives it from the wheel index plus one.
     */
    private String documentType = "1";

    /**
     * Code of the confirmed county from the city dialog. It stays empty until the user confirms a
     * region.
     */
    private String pcdCode = "";

    /**
     * Filled from the intent extras "phone" and "pass" and passed unchanged into PostRigisterBean;
     * a missing extra leaves them null.
     */
    private String phone;
    private String password;

    private TimePickerView pvTime;
    /**
     * Set to "1" by the male icon and "2" by the female icon.
     */
    private String gender = "1";
    private boolean isBirthday =false;
    /**
     * Empty until an upload response reaches getUploadFile(BackUploadBean), so a commit made
     * before that sends an empty photo URL.
     */
    private String photoUrl = "";

    private TextView takePhotoTV, choosePhotoTV, cancelTV;
    private AlertDialog dialog;
    private AlertDialog.Builder builder;
    private LayoutInflater inflater;
    private View layout;

    private FillUserPresenter fillUserPresenter;

    /**
     * Multipart part for the compressed avatar. saveImageToServer assigns it just before the
     * upload call, and file() returns it.
     */
    private MultipartBody.Part body;

    private final ArrayList<String> nationList = new ArrayList<>();
    private final ArrayList<String> nationalityList = new ArrayList<>();
    private final ArrayList<String> documentTypeList = new ArrayList<>();
    private ChoiceAdapter choiceAdapter;
    private ChoiceCityAdapter choiceCityAdapter1;
    private ChoiceCityAdapter choiceCityAdapter2;
    private ChoiceCityAdapter choiceCityAdapter3;
    /**
     * Index last selected in the single-wheel dialog. showCoice resets it to 0 on each opening, so
     * confirming without moving the wheel picks the first item.
     */
    private int choicePosition = 0;
    /**
     * Province, city and county currently shown in the city dialog. The wheel listeners keep them
     * in step with each other, and the confirm button reads all three.
     */
    CityDataBean curPriBean = null,curCityBean = null,curCounBean = null;

    /**
     * Root of external storage. save and readTextFile both resolve names against it, so
     * PcdBean.txt lands at the same path that initData and onRequestPermissionsResult test.
     */
    public static File dir = new File(Environment.getExternalStorageDirectory() + "/");

    private String newImageUrl;

    @Override
    protected int initLayout() {
        return R.layout.activity_fill_user;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setStatusBarColor(this, this.getResources().getColor(R.color.bg_jigou));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        password = intent.getStringExtra("pass");
        fillUserPresenter = new FillUserPresenter(this);

        fill_user_phone_input.setText(phone);

        // Time months are 0-based, so the text adds one: month index 0 shows as 1. This default is
        // not zero-padded, unlike a picked date, which getTimes formats as yyyy-MM-dd; without a
        // pick, today's date is what gets sent.
        nowDate = new Time("GMT+8");
        nowDate.setToNow();
        nowYear = nowDate.year;
        nowMonth = nowDate.month;
        nowDay = nowDate.monthDay;
        fill_user_birthday_input.setText(nowYear + "-" + (nowMonth + 1) + "-" + nowDay);

        //申请相机和存储权限，已有时加载省市区数据
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED||ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(FillUserAct.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PCD_DATA_PERMISSION_CODE);
        }else {
            // The fetch runs only when the cache file is absent. Once PcdBean.txt exists, this
            // screen does not refetch region data. When permissions are missing,
            // onRequestPermissionsResult repeats the same check after the user answers.
            if(!fileIsExists(Environment.getExternalStorageDirectory() + "/PcdBean.txt")){
                fillUserPresenter.getPcdBean();
            }
        }

        // The loop bound must equal the entry count (56 here); a larger bound would throw
        // ArrayIndexOutOfBoundsException. The string is split again on every pass.
        String nation = "汉族,壮族,满族,回族,苗族,维吾尔族,彝族,土家族,蒙古族,藏族,布依族,侗族,瑶族,朝鲜族,白族,哈尼族,黎族,哈萨克族,傣族,畲族,僳僳族,仡佬族,拉祜族,东乡族,佤族,水族,纳西族,羌族,土族,锡伯族,仫佬族,柯尔克孜族,达斡尔族,景颇族,撒拉族,布朗族,毛南族,塔吉克族,普米族,阿昌族,怒族,鄂温克族,京族,基诺族,德昂族,乌孜别克族,俄罗斯族,裕固族,保安族,门巴族,鄂伦春族,独龙族,塔塔尔族,赫哲族,珞巴族,高山族";
        for (int i = 0; i < 56; i++) {
            nationList.add(nation.split(",")[i]);
        }
        String nationality = "中国大陆,香港,澳门,台湾";
        for (int i = 0; i < 4; i++) {
            nationalityList.add(nationality.split(",")[i]);
        }

        // Order matters here: showCoice turns the chosen index into documentType, so index 0 maps
        // to "1" and index 1 to "2".
        String documentTypes = "身份证,护照";
        for (int i = 0; i < 2; i++) {
            documentTypeList.add(documentTypes.split(",")[i]);
        }

        // Accepts digits and uppercase X only, e.g. an identity number ending in X; lowercase x is
        // rejected. TYPE_CLASS_PHONE asks the soft keyboard for a phone-style keypad.
        fill_user_documnet_num_input.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                char[] numberChars = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0','X'};
                return numberChars;
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });
    }

    @Override
    protected View getImmerBarView() {
        return findViewById(R.id.immerBarView);
    }

    @Override
    protected int getImmerBarColor() {
        return R.color.color_EF622A;
    }

    /**
     * Single handler for every form control bound by ButterKnife. The back icon is the only exit
     * from this screen, because onKeyDown and onKeyUp consume the hardware back key.
     */
    @OnClick({R.id.fill_user_back, R.id.fill_user_commit, R.id.fill_user_gender_male, R.id.fill_user_gender_female, R.id.fill_user_nationality_input, R.id.fill_user_document_type_input, R.id.fill_user_birthday_input, R.id.fill_user_head_portrait_show, R.id.fill_user_nation_input, R.id.fill_user_city_input})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fill_user_back:
                finish();
                break;
            case R.id.fill_user_document_type_input:
                // The second argument picks both the dialog title and the text view that receives
                // the choice: 1 nationality, 2 ethnic group, 3 document type.
                showCoice(documentTypeList,3);
                break;
            case R.id.fill_user_nationality_input:
                showCoice(nationalityList,1);
                break;
            case R.id.fill_user_nation_input:
                showCoice(nationList, 2);
                break;
            case R.id.fill_user_city_input:
                // The city dialog reads the cached file, not the network, so it shows whatever the
                // last getPcdBean wrote. Without the file Gson gives null and no dialog opens.
                String msg = readTextFile("PcdBean.txt");
                Gson gson = new Gson();
                BackCommonPcdBean backCommonPcdBean = gson.fromJson(msg, BackCommonPcdBean.class);
                if(backCommonPcdBean!=null){
                    showCoiceCity(backCommonPcdBean);
                }
                break;
            case R.id.fill_user_birthday_input:
                showPickerView();
                break;
            case R.id.fill_user_head_portrait_show:
                viewInit();
                break;
            case R.id.fill_user_gender_male:
                fill_user_gender_male.setImageResource(R.drawable.sex_set_man_on);
                fill_user_gender_female.setImageResource(R.drawable.sex_set_women);
                gender = "1";
                break;
            case R.id.fill_user_gender_female:
                fill_user_gender_male.setImageResource(R.drawable.sex_set_man);
                fill_user_gender_female.setImageResource(R.drawable.sex_set_women_on);
                gender = "2";
                break;
            case R.id.fill_user_commit:
                // Only nickname and organization number are validated. Every other field is sent
                // as it stands, possibly empty or at its default.
                if (check()) {
                    fillUserPresenter.postRigisterBean();
                }
                break;
            default:
                break;
        }
    }

    /**
     * @param typeId 为1则是国籍，为2则是民族，为3则是证件类型
     */
    private void showCoice(ArrayList<String> items, int typeId) {
        // Each call builds a new dialog. The wheel listener writes the shared choicePosition and
        // the confirm button reads it back from the same items list.
        Dialog choiceDialog = new Dialog(context);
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

        WheelView wheelView = contentView.findViewById(R.id.options1);
        wheelView.setCyclic(false);
        wheelView.setCurrentItem(0);
        choicePosition = 0;
        wheelView.setAdapter(new ArrayWheelAdapter<String>(items));
        wheelView.setOnItemSelectedListener(index -> choicePosition = index);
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
                    fill_user_nationality_input.setText(items.get(choicePosition));
                }else if(typeId==2){
                    fill_user_nation_input.setText(items.get(choicePosition));
                }else if(typeId==3){
                    fill_user_document_type_input.setText(items.get(choicePosition));
                    // Example: choosing the second entry gives choicePosition 1, so documentType
                    // becomes "2".
                    documentType = (choicePosition+1)+"";
                }
                choiceDialog.dismiss();
            }
        });

        // The window is resized after show(): 40% of the display height and the full width. For
        // example, a 2000-pixel-tall display gives an 800-pixel dialog.
        choiceDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        choiceDialog.getWindow().setGravity(Gravity.BOTTOM);
        choiceDialog.show();
        Window dialogWindow = choiceDialog.getWindow();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.height = (int) (d.getHeight() * 0.4);
        p.width = d.getWidth();
        dialogWindow.setAttributes(p);
    }

    /**
     * Called by CityItemSelectedListener when the first city wheel changes: refills the second and
     * third wheels and the current beans as the first wheel's listener in showCoiceCity does.
     */
    public void onCitySelected(ArrayList provinceList, ArrayList cityList, BackCommonPcdBean datas, WheelView wheelViewCity, ArrayList countyList, WheelView wheelViewCounty, int index) {
        // Both lists are cleared and refilled in place, so callers holding the same list objects
        // see the new contents.
        cityList.clear();
        countyList.clear();
        for (CityDataBean bean : datas.getData()) {
            // Cities are level-2 entries whose pid equals the chosen province's id. Counties are
            // then level-3 entries under the first city only, matching the city wheel being reset
            // to index 0.
            if (bean.getLevel() == 2 && bean.getPid() == ((CityDataBean) provinceList.get(index)).getId()) {
                cityList.add(bean);
            }
        }
        for (CityDataBean bean : datas.getData()) {
            // cityList must be non-empty here, and countyList after its loop, or get(0) throws
            // IndexOutOfBoundsException.
            if (bean.getLevel() == 3 && bean.getPid() == ((CityDataBean) cityList.get(0)).getId()) {
                countyList.add(bean);
            }
        }
        wheelViewCity.setAdapter(new ArrayWheelAdapter(cityList));
        wheelViewCity.setCurrentItem(0);
        wheelViewCounty.setAdapter(new ArrayWheelAdapter(countyList));
        wheelViewCounty.setCurrentItem(0);
        curPriBean = (CityDataBean) provinceList.get(index);
        curCityBean = (CityDataBean) cityList.get(0);
        curCounBean = (CityDataBean) countyList.get(0);
    }

    private void showCoiceCity(BackCommonPcdBean backCommonPcdBean) {
        // The three lists are captured by the wheel listeners below and refilled in place, so each
        // listener rebuilds the levels beneath it without new adapters holding stale lists.
        final ArrayList<CityDataBean> dataBean1 = new ArrayList<>();
        final ArrayList<CityDataBean> dataBean2 = new ArrayList<>();
        final ArrayList<CityDataBean> dataBean3 = new ArrayList<>();
        // Provinces are the level-1 entries, kept in the order they appear in the data list.
        for (int i = 0; i < backCommonPcdBean.getData().size(); i++) {
            if(backCommonPcdBean.getData().get(i).getLevel()==1){
                dataBean1.add(backCommonPcdBean.getData().get(i));
            }
        }

        Dialog choiceDialog = new Dialog(context);
        View contentView = View.inflate(context, R.layout.dialog_choice_city, null);
        choiceDialog.setContentView(contentView);

        TextView choice_dialog_title = contentView.findViewById(R.id.choice_dialog_city_title);
        choice_dialog_title.setText("选择城市");
        WheelView wheelView1 = contentView.findViewById(R.id.options1);
        WheelView wheelView2 = contentView.findViewById(R.id.options2);
        WheelView wheelView3 = contentView.findViewById(R.id.options3);

        dataBean2.clear();
        dataBean3.clear();
        // One pass fills both lower levels for the first province. The level-3 test reads
        // dataBean2.get(0), so the data must list at least one city of that province before any
        // level-3 entry is reached, or it throws IndexOutOfBoundsException.
        for (int i = 0; i < backCommonPcdBean.getData().size(); i++) {
            CityDataBean cityDataBean = backCommonPcdBean.getData().get(i);
            if(cityDataBean.getLevel()==2&&cityDataBean.getPid()==dataBean1.get(0).getId()){
                dataBean2.add(backCommonPcdBean.getData().get(i));
            }
            if(cityDataBean.getLevel()==3&&cityDataBean.getPid()==dataBean2.get(0).getId()){
                dataBean3.add(backCommonPcdBean.getData().get(i));
            }
        }
        // Seeds the shared selection, so confirming without moving any wheel still picks the first
        // province, city and county.
        curPriBean = dataBean1.get(0);
        curCityBean = dataBean2.get(0);
        curCounBean = dataBean3.get(0);

        wheelView1.setAdapter(new ArrayWheelAdapter<CityDataBean>(dataBean1));
        wheelView2.setAdapter(new ArrayWheelAdapter<CityDataBean>(dataBean2));
        wheelView3.setAdapter(new ArrayWheelAdapter<CityDataBean>(dataBean3));

        wheelView1.setCyclic(false);
        wheelView2.setCyclic(false);
        wheelView3.setCyclic(false);
        wheelView1.setCurrentItem(0);
        wheelView2.setCurrentItem(0);
        wheelView3.setCurrentItem(0);
        // A province change rebuilds its cities, resets the city wheel to 0, then rebuilds the
        // counties of that first city. A province with no city, or a first city with no county,
        // makes get(0) throw.
        wheelView1.setOnItemSelectedListener(index -> {
            CityDataBean provinceBean = dataBean1.get(index);
            dataBean2.clear();
            for (int i = 0; i < backCommonPcdBean.getData().size(); i++) {
                if(backCommonPcdBean.getData().get(i).getLevel()==2&&provinceBean.getId()==backCommonPcdBean.getData().get(i).getPid()){
                    dataBean2.add(backCommonPcdBean.getData().get(i));
                }
            }
            wheelView2.setAdapter(new ArrayWheelAdapter<CityDataBean>(dataBean2));
            wheelView2.setCurrentItem(0);

            CityDataBean cityBean = dataBean2.get(0);
            dataBean3.clear();
            for (int i = 0; i < backCommonPcdBean.getData().size(); i++) {

                if(backCommonPcdBean.getData().get(i).getLevel()==3&&cityBean.getId()==backCommonPcdBean.getData().get(i).getPid()){

                    dataBean3.add(backCommonPcdBean.getData().get(i));
                }
            }
            wheelView3.setAdapter(new ArrayWheelAdapter<CityDataBean>(dataBean3));
            wheelView3.setCurrentItem(0);

            curPriBean = dataBean1.get(index);
            curCityBean = dataBean2.get(0);
            curCounBean = dataBean3.get(0);
        });
        // A city change only rebuilds counties. curPriBean keeps the province chosen earlier.
        wheelView2.setOnItemSelectedListener(index -> {
            CityDataBean cityDataBean = dataBean2.get(index);
            dataBean3.clear();
            for (int i = 0; i < backCommonPcdBean.getData().size(); i++) {
                if(backCommonPcdBean.getData().get(i).getLevel()==3&&cityDataBean.getId()==backCommonPcdBean.getData().get(i).getPid()){
                    dataBean3.add(backCommonPcdBean.getData().get(i));
                }
            }
            wheelView3.setAdapter(new ArrayWheelAdapter<CityDataBean>(dataBean3));
            wheelView3.setCurrentItem(0);

            curCityBean = dataBean2.get(index);
            curCounBean = dataBean3.get(0);
        });
        wheelView3.setOnItemSelectedListener(index -> {
            curCounBean = dataBean3.get(index);
        });

        ImageView choice_dialog_cancel = contentView.findViewById(R.id.choice_dialog_city_cancel);
        choice_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choiceDialog.dismiss();
            }
        });
        ImageView choice_dialog_queding = contentView.findViewById(R.id.choice_dialog_city_queding);
        choice_dialog_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the path as province-city-county names joined by hyphens. Only the county
                // code is kept in pcdCode for the registration.
                choiceDialog.dismiss();
                fill_user_city_input.setText(curPriBean.getName()+"-"+curCityBean.getName()+"-"+curCounBean.getName());
                pcdCode = curCounBean.getCode();
            }
        });

        choiceDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        choiceDialog.getWindow().setGravity(Gravity.BOTTOM);
        choiceDialog.show();
        Window dialogWindow = choiceDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.height = (int) (d.getHeight() * 0.4);
        p.width = d.getWidth();
        dialogWindow.setAttributes(p);
    }

    private boolean check() {
        if (TextUtils.isEmpty(fill_user_nick_name_input.getText().toString().trim())) {
            ToastUtil.showLong(context, "请输入昵称");
            return false;
        }
        if (TextUtils.isEmpty(fill_user_orgid_input.getText().toString().trim())) {
            ToastUtil.showLong(context, "请输入机构编号");
            return false;
        }
        return true;
    }

    /**
     * 弹出下方栏修改头像
     */
    private void viewInit() {
        // A new dialog is built on every tap, and the dialog field is replaced each time, so
        // onClick dismisses the latest one. Its three options reach onClick below because this
        // activity is their listener.
        builder = new AlertDialog.Builder(context);
        inflater = getLayoutInflater();
        layout = inflater.inflate(R.layout.dialog_select_photo, null);

        builder.setView(layout); // 自定义dialog
        dialog = builder.create();
        dialog.show();

        choosePhotoTV = layout.findViewById(R.id.picture);
        takePhotoTV = layout.findViewById(R.id.photo);
        cancelTV = layout.findViewById(R.id.cancel);
        takePhotoTV.setOnClickListener(this);
        choosePhotoTV.setOnClickListener(this);
        cancelTV.setOnClickListener(this);
    }

    //弹出dialog点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel://取消
                dialog.dismiss();
                break;
            case R.id.photo://拍照
                /*当版本超过6.0时，需要动态的申请危险权限*/
                if(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED||ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // onRequestPermissionsResult resumes the matching action. The dialog closes in
                    // both branches.
                    ActivityCompat.requestPermissions(FillUserAct.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, TAKE_PHOTO_PERMISSION_CODE); } else { //这里的requestCode会在回调中返回,6为标识名（自定义）
                    try {
                        takePhoto(); //调用相机拍照
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                dialog.dismiss();
                break;
            case R.id.picture://从相册中选择
                if(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED||ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(FillUserAct.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, CHOOSE_PHOTO_PERMISSION_CODE); } else {
                    // The picked image comes back in onActivityResult with request code 2.
                    choosePhoto();//打开相册
                }
                dialog.dismiss();
                break;
        }
    }

    /**
     * 6 resumes the camera, 7 the gallery, 8 the region-data fetch. Each asks for {CAMERA,
     * WRITE_EXTERNAL_STORAGE}: the camera needs both results granted, the others the storage one.
     */
    private static final int TAKE_PHOTO_PERMISSION_CODE = 6;
    private static final int CHOOSE_PHOTO_PERMISSION_CODE = 7;
    private static final int PCD_DATA_PERMISSION_CODE = 8;

    /**
     * Asks the camera to write into Pictures/UserIcon.png. onActivityResult with request code 1
     * reads that same file back through readpic(), so the two paths must stay in step.
     */
    private void takePhoto() throws IOException {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // 指定调用相机拍照后照片的储存路径
        File file = createFileIfNeed("UserIcon.png");
        Uri uri;
        // Up to API 23 a file Uri is passed. Above that, a content Uri from FileProvider is used,
        // whose authority must match the provider the app declares.
        if(android.os.Build.VERSION.SDK_INT<=android.os.Build.VERSION_CODES.M) {   //判断当前SDK版本号,23为Android6.0
            uri = Uri.fromFile(file);
        }else{
            uri = FileProvider.getUriForFile(this,"com.example.yiqiexa.fileprovider",file); //FileProvider是一个特殊的内容提供者
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY,1);
        startActivityForResult(intent,1);
    }

    /**
     * Creates the public Pictures directory and an empty file only when missing; an existing file
     * is reused. Every capture therefore targets the same UserIcon.png.
     */
    private File createFileIfNeed(String fileName) throws IOException {
        String picturesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()+"/";
        File picturesDir = new File(picturesPath);
        if (!picturesDir.exists()){
            picturesDir.mkdirs();
        }
        File file = new File(picturesPath, fileName);
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    private void choosePhoto() {
        Intent picture = new Intent("android.intent.action.PICK",
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(picture, 2);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Indexes follow the order of the requested array: 0 is CAMERA and 1 is
        // WRITE_EXTERNAL_STORAGE.
        if (requestCode == TAKE_PHOTO_PERMISSION_CODE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                try {
                    takePhoto();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtil.showLong(this, "拒绝了你的请求");
            }

        }
        if (requestCode == CHOOSE_PHOTO_PERMISSION_CODE) {
            if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                choosePhoto();
            } else {
                ToastUtil.showLong(this, "拒绝了你的请求");
            }
        }
        if (requestCode == PCD_DATA_PERMISSION_CODE) {
            if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if(!fileIsExists(Environment.getExternalStorageDirectory() + "/PcdBean.txt")){
                    fillUserPresenter.getPcdBean();
                }
            } else {
                ToastUtil.showLong(this, "拒绝了你的请求");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result except RESULT_CANCELED counts as a capture. No data Intent is needed, because
        // the photo was written to the EXTRA_OUTPUT file.
        if (requestCode == 1 && resultCode != RESULT_CANCELED) { //拍照
            if (!Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) { //检查内存卡是否存在
                return;
            }
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            // Tiny compresses into a new file and calls back with the bitmap and output path. Only
            // a successful compression leads to the preview and upload.
            Tiny.getInstance().source(readpic()).asFile().withOptions(options).compress(new FileWithBitmapCallback() {
                @Override
                public void callback(boolean isSuccess, Bitmap bitmap, String outfile, Throwable t) {
                    if (isSuccess) saveImageToServer(bitmap, outfile);
                }
            });
        } else if (requestCode == 2 && resultCode == RESULT_OK && data != null) {  //相册
            try {
                Uri selectedImage = data.getData();
                Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                Tiny.getInstance().source(selectedImage).asFile().withOptions(options).compress(new FileWithBitmapCallback() {
                    @Override
                    public void callback(boolean isSuccess, Bitmap bitmap, String outfile, Throwable t) {
                        if (isSuccess) saveImageToServer(bitmap, outfile);
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    private String readpic() {
        // Names the same file createFileIfNeed returns for UserIcon.png; java.io.File collapses
        // the doubled slash.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()+"//UserIcon.png";
    }

    //上传头像
    private void saveImageToServer(Bitmap bitmap, String outfile) {
        // The compressed file is sent under the form field "file" with its own file name. body
        // must be assigned before getUploadFile is called, since file() returns this field.
        File file = new File(outfile);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        //更改本地头像显示
        Glide.with(this).load(bitmap).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(fill_user_head_portrait_show);
        fillUserPresenter.getUploadFile();
    }

    //选择出生日期
    private void showPickerView() {// 弹出选择器
        // The picker opens on today and allows dates from 1900-01-01 to today. Calendar months are
        // 0-based like nowMonth, so nowMonth passes through without adjustment.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(nowYear, nowMonth, nowDay);

        pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                fill_user_birthday_input.setText(getTimes(date));
                // A picked date replaces the default text, so the zero-padded form is what gets
                // sent afterwards.
                isBirthday = true;
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "", "")
                .isCenterLabel(true)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
        pvTime.show();
    }

    private String getTimes(Date date) {
        // The pattern zero-pads month and day, e.g. month 3 and day 5 become 03 and 05.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public PostRigisterBean postRigisterBean() {
        // Reads every field at call time. Values the user never set fall back to the defaults:
        // documentType "1", gender "1", empty pcdCode and photoUrl, and today's date as birthday.
        return new PostRigisterBean(
                fill_user_birthday_input.getText().toString().trim(),
                fill_user_documnet_num_input.getText().toString().trim(),
                documentType,
                fill_user_nationality_input.getText().toString().trim(),
                gender,
                fill_user_name_input.getText().toString().trim(),
                fill_user_name_spell_input.getText().toString().trim(),
                fill_user_nation_input.getText().toString().trim(),
                fill_user_nick_name_input.getText().toString().trim(),
                password,
                pcdCode,
                fill_user_city_input.getText().toString().trim(),
                phone,
                photoUrl,
                "",
                fill_user_orgid_input.getText().toString().trim(),
                fill_user_stu_num_input.getText().toString().trim()
        );
    }

    @Override
    public void toAddCert() {
        // Opens MainAct. This screen is not finished here, so it stays beneath MainAct.
        Intent intent = new Intent(FillUserAct.this, MainAct.class);
        startActivity(intent);
    }

    @Override
    public void toFillUserFail(String errorMsg) {
        ToastUtil.showLong(context, errorMsg);
    }

    @Override
    public void getUploadFile(BackUploadBean backUploadbean) {
        ToastUtil.showLong(context, backUploadbean.getMsg());
        // Keeps the returned URL for the next postRigisterBean; a later upload replaces it.
        photoUrl = backUploadbean.getUrl();
    }

    @Override
    public MultipartBody.Part file() {
        return body;
    }

    @Override
    public void getPcdBean(BackCommonPcdBean backCommonPcdBean) {
        // Re-serializes the response with Gson and caches it as PcdBean.txt, where the city click
        // handler reads it back. save shows its own toast before the server message appears.
        Gson gson = new Gson();
        String data = gson.toJson(backCommonPcdBean);
        save(this, "PcdBean.txt", data);
        ToastUtil.showLong(context, backCommonPcdBean.getMsg());
    }

    /**
     * Writes content in UTF-8 to dir/filename, replacing any earlier file. When storage is not
     * mounted, nothing is written and only a toast is shown; write errors are printed and reported
     * by toast.
     */
    public static void save(Activity mActivity, String filename, String content) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                dir.mkdirs();
                File file = new File(dir, filename);
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
                outputStreamWriter.append(content);
                outputStreamWriter.close();
                ToastUtil.showLong(mActivity,"保存成功");
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showLong(mActivity,"保存失败");
            }
        } else {
            ToastUtil.showLong(mActivity,"SDCard不存在或者为写保护状态");
        }
    }

    /**
     * Reads the file under dir one character at a time. On any exception, the text read so far is
     * returned, which is an empty string when the file is missing.
     */
    public static String readTextFile(String filePath){
        StringBuilder sb = new StringBuilder();
        try {
            File file = new File ( dir+"/" + filePath);
            InputStream in = new FileInputStream(file);
            InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            BufferedReader br = new BufferedReader(reader);
            int tempbyte;
            while ((tempbyte = br.read()) != -1) {
                sb.append((char) tempbyte);
            }
            br.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Returning true for KEYCODE_BACK consumes both the press and the release (see onKeyUp), so
     * the hardware back key never closes this screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 捕获返回按键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // 捕获返回按键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Returns true only when the path exists. An exception while checking counts as absent.
     */
    private boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
