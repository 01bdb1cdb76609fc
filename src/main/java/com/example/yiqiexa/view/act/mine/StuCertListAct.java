/*
 * Lists the logged-in student's certificates. initData reads the "isAdd" and "source" extras,
 * creates the presenter and adapter, and finds orgNum for the student's organisation. The list is
 * fetched in initData and again on every onResume; each reply replaces the adapter's data in
 * getStuCertList. Tapping a certificate with status 2 opens ChangeAddCertAct with its details, and
 * the add button opens AddCertAct with orgNum. Opened with source 1, the screen ignores the
 * hardware back key and its title back button goes to MainAct.
 */
package com.example.yiqiexa.view.act.mine;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackStuCertListBean;
import com.example.yiqiexa.contract.main.StuCertListContract;
import com.example.yiqiexa.presenter.main.StuCertListPresenter;
import com.example.yiqiexa.view.act.MainAct;
import com.example.yiqiexa.view.act.login.AddCertAct;
import com.example.yiqiexa.view.adapter.mine.ZhengShuListAddAdapter;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.view.ToastUtil;

import java.util.ArrayList;

public class StuCertListAct extends BaseAct implements StuCertListContract.IstuCertListView {
    @BindView(R.id.act_second_title_text)
    TextView act_second_title_text;
    @BindView(R.id.act_second_title_back)
    ImageView act_second_title_back;
    @BindView(R.id.act_second_exa_zhengshu_add_bg)
    ImageView act_second_exa_zhengshu_add_bg;
    @BindView(R.id.act_second_exa_zhengshu_add_list_add)
    ImageView act_second_exa_zhengshu_add_list_add;
    @BindView(R.id.act_second_exa_zhengshu_add_list)
    RecyclerView act_second_exa_zhengshu_add_list;

    /**
     * Each reply replaces this list with a new one. The click listener reads the field, not a
     * captured copy, so taps always index the latest list.
     */
    private ArrayList<BackStuCertListBean.RowsBean> rowsBeanArrayList = new ArrayList<>();
    private ZhengShuListAddAdapter zhengShuListAddAdapter;
    private StuCertListPresenter stuCertListPresenter;
    /**
     * Comes from the "isAdd" extra and only controls whether the add button is visible.
     */
    private boolean isAdd = false;

    //1从主页跳转
    private int source = 0;
    /**
     * The number of the organisation whose id matches the student's orgId. It stays null when
     * nothing matches, and then adding a certificate is refused.
     */
    private String orgNum = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_zheng_shu;
    }

    @Override
    protected void initView() {
        act_second_title_text.setText("证书详情");
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        isAdd = intent.getBooleanExtra("isAdd", false);
        source = intent.getIntExtra("source", 0);
        if (isAdd) {
            act_second_exa_zhengshu_add_list_add.setVisibility(View.VISIBLE);
        } else {
            act_second_exa_zhengshu_add_list_add.setVisibility(View.GONE);
        }

        stuCertListPresenter = new StuCertListPresenter(this);
        // The adapter below starts with the empty list; the reply to this request replaces that
        // list through setData.
        stuCertListPresenter.getStuCertList();

        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        zhengShuListAddAdapter = new ZhengShuListAddAdapter(StuCertListAct.this, rowsBeanArrayList);
        act_second_exa_zhengshu_add_list.setLayoutManager(manager);
        act_second_exa_zhengshu_add_list.setAdapter(zhengShuListAddAdapter);
        //单个证书item点击事件
        zhengShuListAddAdapter.setOnRecyclerItemClickListener(new ZhengShuListAddAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only items with status 2 react to a tap. The others are ignored.
                if (rowsBeanArrayList.get(position).getStatus() == 2) {
                    Intent intent = new Intent(context, ChangeAddCertAct.class);
                    intent.putExtra("orgId", rowsBeanArrayList.get(position).getOrgId());
                    intent.putExtra("orgName", rowsBeanArrayList.get(position).getOrgName());
                    intent.putExtra("attachOrgName", rowsBeanArrayList.get(position).getAttachOrgName());
                    intent.putExtra("subjectId", rowsBeanArrayList.get(position).getSubject());
                    intent.putExtra("grade", rowsBeanArrayList.get(position).getGrade());
                    intent.putExtra("subjectName", rowsBeanArrayList.get(position).getSubjectName());
                    intent.putExtra("reason", rowsBeanArrayList.get(position).getReasons());
                    intent.putExtra("certId", rowsBeanArrayList.get(position).getId());
                    startActivity(intent);
                }
            }
        });

        // Scans every stored organisation. If several match the student's orgId, the last one's
        // number wins.
        for (int i = 0; i < SpUtil.getOrgList().size(); i++) {
            if (SpUtil.getOrgList().get(i).getId() == SpUtil.getStuInfo().getOrgId())
                orgNum = SpUtil.getOrgList().get(i).getNumber();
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

    @OnClick({R.id.act_second_title_back, R.id.act_second_exa_zhengshu_add_list_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_second_title_back:
                // With source 1, MainAct starts before this screen finishes, because the back key
                // is disabled in that mode.
                if (source == 1) {
                    Intent intent = new Intent(StuCertListAct.this, MainAct.class);
                    startActivity(intent);
                }
                finish();
                break;
            case R.id.act_second_exa_zhengshu_add_list_add:
                if (orgNum != null) {
                    Intent intent2 = new Intent(context, AddCertAct.class);
                    intent2.putExtra("orgNum", orgNum);
                    startActivity(intent2);
                } else {
                    ToastUtil.showLong(context, "无绑定机构，不能添加证书");
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again each time the screen returns to the foreground, for example after
        // ChangeAddCertAct or AddCertAct close, so edits appear without a manual refresh.
        stuCertListPresenter.getStuCertList();
    }

    @Override
    public void getStuCertList(BackStuCertListBean backStuCertListBean) {
        // A new list each time means repeated replies replace the rows instead of adding to them.
        rowsBeanArrayList = new ArrayList<>();
        // Null rows hide the list and show the empty background. An empty but non-null list shows
        // an empty list instead.
        if (backStuCertListBean.getRows() != null) {
            for (int i = 0; i < backStuCertListBean.getRows().size(); i++) {
                rowsBeanArrayList.add(backStuCertListBean.getRows().get(i));
            }
            act_second_exa_zhengshu_add_list.setVisibility(View.VISIBLE);
            act_second_exa_zhengshu_add_bg.setVisibility(View.GONE);
            // setData hands the new list to the adapter, which is then told to redraw everything.
            zhengShuListAddAdapter.setData(context, rowsBeanArrayList);
            zhengShuListAddAdapter.notifyDataSetChanged();
        } else {
            act_second_exa_zhengshu_add_list.setVisibility(View.GONE);
            act_second_exa_zhengshu_add_bg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public long getStudentId() {
        // The presenter reads the student id from the stored student info. That info is
        // dereferenced directly, so it must exist.
        return SpUtil.getStuInfo().getUserId();
    }

    @Override
    public void onFail(String errorMsg) {
        ToastUtil.showLong(context, errorMsg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With source 1, both the press and the release of the back key are consumed, so the key
        // does nothing and only the title back button leaves.
        if (source == 1 && keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (source == 1 && keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
