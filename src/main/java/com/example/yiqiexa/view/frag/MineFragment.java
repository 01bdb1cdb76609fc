/*
 * Shows the signed-in student's profile header and a set of shortcuts that each open an activity.
 * The name and the organisation label come from locally stored student and organisation data. The
 * label is computed in initData and again on every hide/show. The student number and avatar come
 * from the presenter, which is asked again in every onResume, and are filled in by getFragMine.
 * getUserId supplies the stored user id to the contract, and getFailed reports errors as a toast.
 */
package com.example.yiqiexa.view.frag;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.mine.BackStuInfoBean;
import com.example.yiqiexa.contract.mine.FragMineContract;
import com.example.yiqiexa.presenter.mine.FragMinePresenter;
import com.example.yiqiexa.view.act.MessageListAct;
import com.example.yiqiexa.view.act.exa.ExaMineAct;
import com.example.yiqiexa.view.act.mine.StuCertListAct;
import com.example.yiqiexa.view.act.mine.CollectDataAct;
import com.example.yiqiexa.view.act.mine.DingDanAct;
import com.example.yiqiexa.view.act.mine.JianCeAct;
import com.example.yiqiexa.view.act.mine.MineInfoAct;
import com.example.yiqiexa.view.act.mine.SettingsAct;
import com.example.yiqiexa.view.base.BaseFrag;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.statusbarutils.StatusBarUtil;
import com.example.yiqiexa.view.utils.view.ToastUtil;

public class MineFragment extends BaseFrag implements FragMineContract.IFragMineView {

    @BindView(R.id.immerBarView)
    View immerBarView;
    @BindView(R.id.frg_mine_setting)
    ImageView frg_mine_setting;

    @BindView(R.id.frg_mine_edit_info)
    RelativeLayout frg_mine_edit_info;
    @BindView(R.id.frg_mine_head_portrait)
    ImageView frg_mine_head_portrait;
    @BindView(R.id.frg_mine_name)
    TextView frg_mine_name;
    @BindView(R.id.frg_mine_num)
    TextView frg_mine_num;
    @BindView(R.id.frg_mine_renzheng)
    TextView frg_mine_renzheng;

    @BindView(R.id.frg_mine_dingdan)
    TextView frg_mine_dingdan;
    @BindView(R.id.frg_mine_jiance)
    TextView frg_mine_jiance;
    @BindView(R.id.frg_mine_shoucang)
    TextView frg_mine_shoucang;
    @BindView(R.id.frg_mine_xiaoxi)
    TextView frg_mine_xiaoxi;

    @BindView(R.id.frg_mine_zhengshu)
    TextView frg_mine_zhengshu;
    @BindView(R.id.frg_mine_kaoshi)
    TextView frg_mine_kaoshi;

    private FragMinePresenter fragMinePresenter;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initStatusBarUtils() {
        super.initStatusBarUtils();
        //透明状态栏
        StatusBarUtil.setRootViewFitsSystemWindows(MineFragment.this.getActivity(), false);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(MineFragment.this.getActivity());
        // The top margin equals the status bar height, so the bar sits below the translucent
        // status bar. The cast requires a RelativeLayout parent.
        if (immerBarView != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) immerBarView.getLayoutParams();
            layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(getActivity());
            immerBarView.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void initData() {
        fragMinePresenter = new FragMinePresenter(this);

        // Shows the attachOrg text of the organisation whose id equals the student's orgId. The
        // loop does not stop at a match, so with duplicate ids the last one wins. With no match
        // the label keeps the text it already has.
        for (int i = 0; i < SpUtil.getOrgList().size(); i++) {
            if (SpUtil.getOrgList().get(i).getId() == SpUtil.getStuInfo().getOrgId()){
                frg_mine_renzheng.setText(SpUtil.getOrgList().get(i).getAttachOrg());
            }
        }
        // The name is read from stored info only here; getFragMine does not update it.
        frg_mine_name.setText(SpUtil.getStuInfo().getNickName());
    }

    @OnClick({R.id.frg_mine_setting, R.id.frg_mine_edit_info, R.id.frg_mine_kaoshi, R.id.frg_mine_dingdan, R.id.frg_mine_jiance, R.id.frg_mine_shoucang, R.id.frg_mine_xiaoxi, R.id.frg_mine_zhengshu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frg_mine_setting:
                Intent intentSet = new Intent(getContext(), SettingsAct.class);
                startActivity(intentSet);
                break;
            case R.id.frg_mine_edit_info:
                Intent intentMe = new Intent(getContext(), MineInfoAct.class);
                startActivity(intentMe);
                break;
            case R.id.frg_mine_dingdan:
                Intent intentDing = new Intent(getContext(), DingDanAct.class);
                startActivity(intentDing);
                break;
            case R.id.frg_mine_jiance:
                Intent intentJian = new Intent(getContext(), JianCeAct.class);
                startActivity(intentJian);
                break;
            case R.id.frg_mine_shoucang:
                Intent intentShou = new Intent(getContext(), CollectDataAct.class);
                startActivity(intentShou);
                break;
            case R.id.frg_mine_xiaoxi:
                Intent intentMes = new Intent(getContext(), MessageListAct.class);
                startActivity(intentMes);
                break;
            case R.id.frg_mine_zhengshu:
                Intent intentCert = new Intent(getContext(), StuCertListAct.class);
                // isAdd=false is the only extra sent by any of these shortcuts.
                intentCert.putExtra("isAdd",false);
                startActivity(intentCert);
                break;
            case R.id.frg_mine_kaoshi:
                Intent intentKao = new Intent(getActivity(), ExaMineAct.class);
                startActivity(intentKao);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, and recomputes only the organisation label. Name, number and
        // avatar are left as they are.
        for (int i = 0; i < SpUtil.getOrgList().size(); i++) {
            if (SpUtil.getOrgList().get(i).getId() == SpUtil.getStuInfo().getOrgId()){
                frg_mine_renzheng.setText(SpUtil.getOrgList().get(i).getAttachOrg());
            }
        }
    }

    @Override
    public void getFragMine(BackStuInfoBean backStuInfoBean) {
            // Only the number and photo from the response are used, so the displayed name stays
            // the stored one.
            frg_mine_num.setText(backStuInfoBean.getData().getNumber());
            Glide.with(getContext())
                    .load(backStuInfoBean.getData().getPhoto())
                    .error(R.mipmap.icon_app)  // 出错显示的默认头像
                    .placeholder(R.mipmap.icon_app)  // 占位头像
                    .fallback(R.mipmap.icon_app)  // null时显示的默认头像
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))  // 圆形裁剪
                    .into(frg_mine_head_portrait);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume refreshes number and avatar each time the user returns from an
        // activity opened here.
        fragMinePresenter.getFragMine();
    }

    @Override
    public long getUserId() {
        // Read from stored student info, not from the last getFragMine response.
        return SpUtil.getStuInfo().getUserId();
    }

    @Override
    public void getFailed(String error) {
        // A failure shows a long toast and leaves the current number and avatar in place.
        ToastUtil.showLong(getContext(),error);
    }
}
