/*
 * Shows the "my exams" screen, where a two-button radio group switches one container between two
 * fragments. initView builds the fragment list, shows the first entry and checks the matching
 * button. Clicks on either button set position and call switchFragment, which hides the fragment
 * held in mContent and adds or shows the chosen one. A fragment is added to the container only the
 * first time it is switched to; after that it is only hidden or shown, so its views and state
 * survive switching.
 */
package com.example.yiqiexa.view.act.exa;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yiqiexa.R;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.base.BaseFrag;
import com.example.yiqiexa.view.frag.exa.ExaAfterFragment;
import com.example.yiqiexa.view.frag.exa.ExaBeforeFragment;

import java.util.ArrayList;
import java.util.List;

public class ExaMineAct extends BaseAct {
    @BindView(R.id.act_second_title_back)
    ImageView act_second_title_back;
    @BindView(R.id.act_second_title_text)
    TextView act_second_title_text;
    @BindView(R.id.act_second_exa_mine_exa)
    RadioGroup act_second_exa_mine_exa;
    @BindView(R.id.act_second_exa_mine_rb_before)
    RadioButton act_second_exa_mine_rb_before;
    @BindView(R.id.act_second_exa_mine_rb_after)
    RadioButton act_second_exa_mine_rb_after;
    /**
     * The index order matters. Entry 0 goes with the "before" button and entry 1 with the "after"
     * button, matching the two values position takes in onViewClicked.
     */
    private List<BaseFrag> mBaseFragment;

    /**
     * The fragment now visible in the container. It is null until the first switch, so
     * switchFragment skips the hide step that time.
     */
    private Fragment mContent;
    /**
     * 当前Fragment的位置
     */
    private int position = 0;

    @Override
    protected int initLayout() {
        return R.layout.activity_exa_mine;
    }

    @Override
    protected void initView() {
        act_second_title_text.setText("我的考试");
        // The fragments must exist before setListener runs, because it reads
        // mBaseFragment.get(position).
        initFragment();
        setListener();
    }

    private void initFragment() {
        mBaseFragment = new ArrayList<>();
        mBaseFragment.add(new ExaBeforeFragment());
        mBaseFragment.add(new ExaAfterFragment());
    }

    private void setListener() {
        BaseFrag bf = getFragment();
        // mContent is still null here, so this only adds the fragment at position 0 and hides
        // nothing.
        switchFragment(mContent, bf);
        // Checking the button keeps the radio group in step with the fragment just shown. check()
        // does not fire the click handler, so no second switch happens.
        act_second_exa_mine_exa.check(R.id.act_second_exa_mine_rb_before);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View getImmerBarView() {
        return findViewById(R.id.immerBarView);
    }

    @Override
    protected int getImmerBarColor() {
        return R.color.white;
    }

    @OnClick({R.id.act_second_title_back, R.id.act_second_exa_mine_rb_before, R.id.act_second_exa_mine_rb_after})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_second_title_back:
                finish();
                break;
            case R.id.act_second_exa_mine_rb_before:
                position = 0;
                break;
            case R.id.act_second_exa_mine_rb_after:
                position = 1;
                break;
        }
        BaseFrag bf = getFragment();
        //根据位置得到对应的Fragment
        //然后替换
        switchFragment(mContent, bf);
    }

    private BaseFrag getFragment() {
        // Throws IndexOutOfBoundsException if position falls outside 0..1; the click handler only
        // ever sets those two values.
        return mBaseFragment.get(position);
    }

    private void switchFragment(Fragment from, Fragment to) {
        // Tapping the button of the fragment already shown makes from == to, so no transaction is
        // started.
        if (from != to) {
            // mContent is updated before commit, so the next click hides this fragment.
            mContent = to;
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // 先判断是否被add过
            if (!to.isAdded()) {
                // 隐藏当前的fragment，add下一个到Activity中
                if (from != null) {
                    ft.hide(from);
                }
                if (to != null) {
                    ft.add(R.id.fragment_exa, to).commit();
                }
            } else {
                // 隐藏当前的fragment，显示下一个
                if (from != null) {
                    ft.hide(from);
                }
                if (to != null) {
                    ft.show(to).commit();
                }
            }
        }
    }
}
