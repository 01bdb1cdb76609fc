/*
 * Shows the exam materials screen: four fragments for pictures, documents, audio and video sit in
 * a swipeable pager under a tab strip, with a search box and subject and grade dropdowns above
 * them as filters. initView fills the subject labels from the list returned by
 * SpUtil.getOrgBindList, creates the fragments and wires up the pager, tabs and search box. Every
 * filter change is pushed to all four fragments at once, through onSearch, setSubjectId or
 * setGrade, so each tab keeps its own copy of the filter and the activity only forwards values.
 * Clicks on the back, clear, collect, subject and grade views all arrive in onViewClicked.
 */
package com.example.yiqiexa.view.act.exa;

import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackSubjectListBean;
import com.example.yiqiexa.view.act.mine.CollectDataAct;
import com.example.yiqiexa.view.adapter.exa.ViewPagerAdapter;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.frag.file.AudioFragment;
import com.example.yiqiexa.view.frag.file.DocFragment;
import com.example.yiqiexa.view.frag.file.PicFragment;
import com.example.yiqiexa.view.frag.file.VideoFragment;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.view.ToastUtil;
import com.example.yiqiexa.view.utils.view.buildins.CustomViewPager;
import com.example.yiqiexa.view.utils.view.buildins.IndicTabView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

public class ExaDataAct extends BaseAct {
    @BindView(R.id.act_second_title_back)
    ImageView act_second_title_back;
    @BindView(R.id.act_second_title_text)
    TextView act_second_title_text;
    @BindView(R.id.act_second_exa_data_collect)
    TextView act_second_exa_data_collect;
    @BindView(R.id.tv_subject)
    TextView tv_subject;
    @BindView(R.id.tv_grade)
    TextView tv_grade;
    @BindView(R.id.act_second_exa_data_search_edit)
    EditText act_second_exa_data_search_edit;
    @BindView(R.id.act_second_exa_data_search_clear)
    ImageView act_second_exa_data_search_clear;
    @BindView(R.id.act_second_exa_data_tab)
    IndicTabView act_second_exa_data_tab;
    @BindView(R.id.act_second_exa_data_view)
    CustomViewPager act_second_exa_data_view;
    private ViewPagerAdapter mPagerAdapter;
    private PicFragment picFragment;
    private DocFragment docFragment;
    private AudioFragment audioFragment;
    private VideoFragment videoFragment;
    /**
     * Both lists are filled in the same order in initView, so index i in each refers to the same
     * page.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titleStrings = new ArrayList<>();
    private final int curPos = 0;
    /**
     * Dropdown labels for subjects: index 0 is the catch-all first entry and index i+1 is the name
     * of subjectListBean row i. It stays null when no subject rows were stored.
     */
    private String[] subjectArray;
    /**
     * Grade labels; the picked index itself (0 to 10) becomes grade, so the first entry is sent as
     * 0.
     */
    private final String[] gradeArray = new String[]{"全部", "一级", "二级", "三级", "四级", "五级", "六级", "七级", "八级", "九级", "十级"};
    private List<BackSubjectListBean.RowsBean> subjectListBean = new ArrayList<>();
    /**
     * Popup width in pixels; initView replaces it with a value derived from the screen width, so
     * 100 only holds until then.
     */
    private int filterWidth=100;
    private int grade = 0;
    /**
     * Empty means no subject filter; otherwise it holds the chosen row's id as text.
     */
    private String subjectId="";

    @Override
    protected int initLayout() {
        return R.layout.activity_exa_data;
    }

    @Override
    protected void initView() {
        act_second_title_text.setText("考试资料");
        act_second_title_text.setGravity(Gravity.CENTER);
        act_second_exa_data_collect.setVisibility(View.VISIBLE);
        int screenWidth = ScreenUtils.getScreenWidth();
        // Screen width less 48dp, halved. Example: a 1080px-wide screen at density 3 gives (1080 -
        // 144) / 2 = 468px for each dropdown.
        filterWidth =(screenWidth -ConvertUtils.dp2px(48))/2;

        BackSubjectListBean subjectList = SpUtil.getOrgBindList();
        // Only a non-empty row list builds subjectArray; a null bean, null rows or zero rows leave
        // it null, and the subject click below then does nothing.
        if(subjectList!=null&&subjectList.getRows()!=null&&subjectList.getRows().size()>0){
            subjectListBean = subjectList.getRows();
            // One extra slot at the front holds the catch-all entry, so rows [A, B] give a
            // three-entry array with A at 1 and B at 2.
            subjectArray = new String[subjectListBean.size()+1];
            subjectArray[0] = "全部";
            for(int i=0;i<subjectListBean.size();i++){
                subjectArray[i+1] = subjectListBean.get(i).getName();
            }
        }

        picFragment = new PicFragment();
        docFragment = new DocFragment();
        audioFragment = new AudioFragment();
        videoFragment = new VideoFragment();

        // This order sets the page order and must stay in step with the titles added next.
        fragments.add(picFragment);
        fragments.add(docFragment);
        fragments.add(audioFragment);
        fragments.add(videoFragment);
        titleStrings.add("图片");
        titleStrings.add("文档");
        titleStrings.add("音频");
        titleStrings.add("视频");
        // 实例化一个adapter
        mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments,-1);
        // 绑定adapter
        act_second_exa_data_view.setAdapter(mPagerAdapter);
        act_second_exa_data_tab.setTitleDatas(titleStrings, act_second_exa_data_view);
        // With four pages, a limit of 4 covers every other page, so no fragment is torn down while
        // the user swipes between tabs.
        act_second_exa_data_view.setOffscreenPageLimit(4);
        // curPos is fixed at 0, so the screen always opens on the first tab.
        act_second_exa_data_view.setCurrentItem(curPos);
        act_second_exa_data_search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The send and done actions search. A hardware Enter also counts, but only on
                // key-down, so one press searches once.
                if ((actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE)
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    ToastUtil.showLong(context,act_second_exa_data_search_edit.getText()+"-----"+v.getId());
                    // The same trimmed query goes to every fragment, so all tabs are filtered by
                    // it, not just the visible one.
                    picFragment.onSearch(act_second_exa_data_search_edit.getText().toString().trim());
                    docFragment.onSearch(act_second_exa_data_search_edit.getText().toString().trim());
                    audioFragment.onSearch(act_second_exa_data_search_edit.getText().toString().trim());
                    videoFragment.onSearch(act_second_exa_data_search_edit.getText().toString().trim());
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // of it still runs afterwards.
                return false;
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View getImmerBarView() {
        // Hands BaseAct the view with id immerBarView from this layout for its status-bar
        // handling.
        return findViewById(R.id.immerBarView);
    }

    @Override
    protected int getImmerBarColor() {
        return R.color.white;
    }

    @OnClick({R.id.act_second_title_back, R.id.act_second_exa_data_search_clear, R.id.act_second_exa_data_collect, R.id.tv_subject, R.id.tv_grade})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_second_title_back:
                finish();
                break;
            case R.id.act_second_exa_data_search_clear:
                // Only empties the box; the fragments keep the last query until a new search is
                // submitted.
                act_second_exa_data_search_edit.setText("");
                break;
            case R.id.act_second_exa_data_collect:
                Intent intent = new Intent(this, CollectDataAct.class);
                startActivity(intent);
                // This screen closes after the collection screen opens, so going back from there
                // does not return here.
                finish();
                break;
            case R.id.tv_subject:
                // Guards the case where no subject rows were stored and subjectArray stayed null.
                if(subjectArray!=null&&subjectArray.length>0){
                    new XPopup.Builder(this)
                            .hasShadowBg(false) // 去掉半透明背景
                            .isLightStatusBar(true)// 判断是否是浅色状态 改变背景为浅色 字体为暗色
                            .popupPosition(PopupPosition.Bottom)
                            .popupWidth(filterWidth)
                            .atView(view)
                            .asAttachList(subjectArray,
                                    null,
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            tv_subject.setText(text);
                                            // Position 0 is the catch-all entry and clears the
                                            // filter; any other position p maps to row p-1. For
                                            // example, with rows [A (id 7), B (id 9)], picking
                                            // position 2 sends "9".
                                            if(position==0){
                                                subjectId = "";
                                            }
                                            else{
                                                subjectId = String.valueOf(subjectListBean.get(position-1).getId());
                                            }
                                            // Each of the four fragments receives the new subject
                                            // id, whichever tab is showing.
                                            picFragment.setSubjectId(subjectId);
                                            docFragment.setSubjectId(subjectId);
                                            audioFragment.setSubjectId(subjectId);
                                            videoFragment.setSubjectId(subjectId);
                                        }
                                    })
                            .show();
                }
                break;
            case R.id.tv_grade:
                new XPopup.Builder(this)
                        .hasShadowBg(false) // 去掉半透明背景
                        .isLightStatusBar(true)// 判断是否是浅色状态 改变背景为浅色 字体为暗色
                        .popupPosition(PopupPosition.Bottom)
                        .popupWidth(filterWidth)
                        .atView(view)
                        .asAttachList(gradeArray,
                                null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        tv_grade.setText(text);
                                        // The list position is used directly as the grade number,
                                        // with no lookup.
                                        grade = position;
                                        picFragment.setGrade(grade);
                                        docFragment.setGrade(grade);
                                        audioFragment.setGrade(grade);
                                        videoFragment.setGrade(grade);
                                    }
                                })
                        .show();
                break;
            default:
                break;
        }
    }
}
