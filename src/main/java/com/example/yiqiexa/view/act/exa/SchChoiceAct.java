/*
 * Shows campuses in a RecyclerView and lets the student search and filter them before picking one.
 * The search box sets name, the org type popup sets orgType and the subject popup sets subjectId.
 * Each change asks the presenter for a new org list, and getOrgList puts the reply into the
 * adapter. The getters expose these filter fields plus orgId, which the item click sets before
 * posting the campus choice.
 */
package com.example.yiqiexa.view.act.exa;

import android.location.Address;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackOrgList;
import com.example.yiqiexa.bean.main.BackStudentCampusBean;
import com.example.yiqiexa.bean.main.BackSubjectListBean;
import com.example.yiqiexa.contract.main.SchChoiceContract;
import com.example.yiqiexa.presenter.main.SchChoicePresenter;
import com.example.yiqiexa.view.adapter.exa.SchChoiceAdapter;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.utils.LocationUtils;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists campuses filtered by name, org type and subject. Tapping one stores its id in SpUtil and
 * makes it the student's current campus, which closes the screen.
 */
public class SchChoiceAct extends BaseAct implements SchChoiceContract.ISchCHoiceView {
    @BindView(R.id.act_second_exa_sch_title_back)
    ImageView act_second_exa_sch_title_back;
    @BindView(R.id.act_second_exa_sch_title_text)
    TextView act_second_exa_sch_title_text;
    @BindView(R.id.act_second_exa_sch_add)
    TextView act_second_exa_sch_add;
    @BindView(R.id.act_second_exa_sch_search_edit)
    EditText act_second_exa_sch_search_edit;
    @BindView(R.id.act_second_exa_sch_search_clear)
    ImageView act_second_exa_sch_search_clear;
    @BindView(R.id.act_second_exa_sch)
    RecyclerView act_second_exa_sch;
    @BindView(R.id.act_second_exa_sch_type)
    TextView act_second_exa_sch_type;
    @BindView(R.id.act_second_exa_sch_subject)
    TextView act_second_exa_sch_subject;

    private SchChoicePresenter schChoicePresenter;
    private SchChoiceAdapter schChoiceAdapter;
    /**
     * Subject choices are copied from storage once; the subject popup and its click handler index
     * this list in the same order.
     */
    private List<BackSubjectListBean.RowsBean> rowsBeanList = new ArrayList<>();
    /**
     * This is the same list object the adapter holds, because getOrgList replaces both together,
     * so adapter positions index it directly.
     */
    private ArrayList<BackOrgList.RowsBean> rowsBeanArrayList = new ArrayList<>();
    /**
     * Both start at 0: orgId until a campus is tapped and subjectId until a subject is picked, and
     * the getters report 0 before then.
     */
    private long orgId,subjectId;
    private int orgType = 0;
    /**
     * Null until the first search action; the clear button does not reset it.
     */
    private String name;

    @Override
    protected int initLayout() {
        return R.layout.activity_sch_choice;
    }

    @Override
    protected void initView() {
        act_second_exa_sch_add.setVisibility(View.VISIBLE);
        act_second_exa_sch_title_text.setText("选择校区");
    }

    @Override
    protected void initData() {
        // getSubjectList is read without a null check, so it must return a list here.
        for (int i = 0; i < SpUtil.getSubjectList().size(); i++) {
            rowsBeanList.add(SpUtil.getSubjectList().get(i));
        }
        schChoicePresenter = new SchChoicePresenter(this);
        // The first request runs with the defaults: a null name, orgType 0 and subjectId 0.
        schChoicePresenter.getOrgList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        schChoiceAdapter = new SchChoiceAdapter(this, rowsBeanArrayList);
        act_second_exa_sch.setLayoutManager(linearLayoutManager);
        act_second_exa_sch.setAdapter(schChoiceAdapter);

        schChoiceAdapter.setOnRecyclerItemClickListener(new SchChoiceAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // orgId is set and saved before postStuCampus, so getOrgId returns the tapped
                // campus.
                orgId = rowsBeanArrayList.get(position).getId();
                SpUtil.saveOrgId(orgId);
                schChoicePresenter.postStuCampus();
            }
        });

        act_second_exa_sch_search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the send or done IME action or a hardware Enter key-down; the key-up of
                // the same press is ignored, so one press searches once.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                        || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    name = act_second_exa_sch_search_edit.getText().toString().trim();
                    schChoicePresenter.getOrgList();
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
    }

    @Override
    protected View getImmerBarView() {
        return findViewById(R.id.immerBarView);
    }

    @Override
    protected int getImmerBarColor() {
        return R.color.white;
    }

    @OnClick({R.id.act_second_exa_sch_search_clear, R.id.act_second_exa_sch_title_back, R.id.act_second_exa_sch_add
            , R.id.act_second_exa_sch_type,R.id.act_second_exa_sch_subject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_second_exa_sch_title_back:
                finish();
                break;
            case R.id.act_second_exa_sch_add:
                showLocation();
                break;
            case R.id.act_second_exa_sch_subject:
                showPopupMajor(view);
                break;
            case R.id.act_second_exa_sch_type:
                showPopupOrgType(view);
                break;
            case R.id.act_second_exa_sch_search_clear:
                // Only the text is cleared; name keeps the last searched value and the list is not
                // reloaded until the next search action.
                act_second_exa_sch_search_edit.setText("");
                break;
        }
    }

    private void showLocation(){
        // Registers callbacks on the shared LocationUtils instance; the results are only logged or
        // shown as a toast and do not change the campus filter.
        LocationUtils.getInstance(this).setAddressCallback(new LocationUtils.AddressCallback() {
            @Override
            public void onGetAddress(Address address) {
                String countryName = address.getCountryName(); //国家名称
                String adminArea = address.getAdminArea(); //省
                String locality = address.getLocality(); //市
                String subLocality=address.getSubLocality(); //县
                String featureName=address.getFeatureName();
                LogUtils.eTag("定位地址",countryName,adminArea,locality,subLocality,featureName);
            }

            @Override
            public void onGetLocation(double latitude, double longitude) {
                LogUtils.eTag("定位经纬度",latitude,longitude);
                ToastUtil.showLong(context,"已获取当前位置");
            }
        });
    }

    private boolean isType = false,isMajor = false;
    private void showPopupOrgType(View view) {
        final String items[] = {"考点", "培训机构", "考点&培训机构"};
        final ListPopupWindow listPopupWindow = new ListPopupWindow(context);

        listPopupWindow.setAdapter(new ArrayAdapter<>(context, R.layout.item_find_level, items));
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 1) {
                    orgType = 0;
                } else {
                    orgType = 1;
                }
                act_second_exa_sch_type.setText(items[position]);
                schChoicePresenter.getOrgList();
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.setAnchorView(view);
        if (isType) {
            listPopupWindow.dismiss();
            isType = false;
        } else {
            listPopupWindow.show();
            isType = true;
        }
    }

    private void showPopupMajor(View view) {
        // Labels are built in list order, so popup position i names rowsBeanList row i.
        final String[] items = new String[rowsBeanList.size()];
        for (int i = 0; i < rowsBeanList.size(); i++) {
            items[i] = rowsBeanList.get(i).getName();
        }

        final ListPopupWindow listPopupWindow = new ListPopupWindow(context);
        listPopupWindow.setAdapter(new ArrayAdapter<>(context, R.layout.item_find_mojar, items));
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // subjectId comes from the row at the tapped position, which matches the label
                // built at that index.
                subjectId = rowsBeanList.get(position).getId();
                act_second_exa_sch_subject.setText(rowsBeanList.get(position).getName());
                schChoicePresenter.getOrgList();
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.setAnchorView(view);
        if (isMajor) {
            listPopupWindow.dismiss();
            isMajor = false;
        } else {
            listPopupWindow.show();
            isMajor = true;
        }
    }

    @Override
    public void getOrgList(BackOrgList backOrgList) {
        // A fresh list replaces the field and is handed to the adapter. If data is null, both are
        // left empty, so no old row stays tappable.
        rowsBeanArrayList = new ArrayList<>();
        if (backOrgList.getData() != null) {
            for (int i = 0; i < backOrgList.getData().size(); i++) {
                rowsBeanArrayList.add(backOrgList.getData().get(i));
            }
        }
        schChoiceAdapter.setData(context, rowsBeanArrayList);
        schChoiceAdapter.notifyDataSetChanged();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getOrgType() {
        return orgType;
    }

    @Override
    public long getOrgId() {
        return orgId;
    }

    @Override
    public long getSubject() {
        return subjectId;
    }

    @Override
    public void postStuCampus(BackStudentCampusBean backStudentCampusBean) {
        // Any code other than 200 leaves the screen open with no message.
        if (backStudentCampusBean.getCode() == 200) {
            finish();
        }
    }

    @Override
    public void onFail(String errorMsg) {
        // Only a toast is shown; the current list and filters stay as they were.
        ToastUtil.showLong(context, errorMsg);
    }
}
