/*
 * Shows a searchable list of teachers with two filter menus, major and level, and opens a
 * teacher's page or the message list when tapped. initData creates the presenter and asks it for
 * the unfiltered list through getTeaLists. The same call runs again on every hide/show after all
 * filters are reset. A search, major pick or level pick sets teaName, subject or levelId and calls
 * the presenter's getTeaList, and the three getters expose those values through the view contract.
 * Both result callbacks copy the rows they receive into a fresh list and install it in the
 * adapter. Only the getTeaLists copy is kept for deciding which majors the major popup offers.
 */
package com.example.yiqiexa.view.frag;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackSubjectListBean;
import com.example.yiqiexa.bean.main.BackTeaBean;
import com.example.yiqiexa.contract.main.FragFindContract;
import com.example.yiqiexa.presenter.main.FragFindPresenter;
import com.example.yiqiexa.view.act.MessageListAct;
import com.example.yiqiexa.view.act.tea.FindTeaAct;
import com.example.yiqiexa.view.adapter.find.FindTeaAdapter;
import com.example.yiqiexa.view.base.BaseFrag;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.statusbarutils.StatusBarUtil;
import com.example.yiqiexa.view.utils.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends BaseFrag implements FragFindContract.IFragFindView {

    @BindView(R.id.immerBarView)
    View immerBarView;
    @BindView(R.id.act_first_title)
    TextView act_first_title;
    @BindView(R.id.act_first_title_msg)
    ImageView act_first_title_msg;
    @BindView(R.id.frg_find_search_edit)
    EditText frg_find_search_edit;
    @BindView(R.id.frg_find_search_clear)
    ImageView frg_find_search_clear;
    @BindView(R.id.frg_find_major)
    TextView frg_find_major;
    @BindView(R.id.frg_find_level)
    TextView frg_find_level;
    @BindView(R.id.frg_find_tea)
    RecyclerView frg_find_tea;
    private FindTeaAdapter findTeaAdapter;
    private FragFindPresenter fragFindPresenter;

    /**
     * Subject catalogue copied once in initData from the stored org binding list. Each major popup
     * filters this same list.
     */
    private final List<BackSubjectListBean.RowsBean> rowsBeanList = new ArrayList<BackSubjectListBean.RowsBean>();
    /**
     * Majors offered by the current major popup, rebuilt on every open. The popup's item listener
     * maps position p (p > 0) to entry p-1 of this list.
     */
    private List<BackSubjectListBean.RowsBean> rowsList = new ArrayList<BackSubjectListBean.RowsBean>();
    /**
     * Copy of the latest getTeaLists result, the unfiltered teacher list. Its subjects decide
     * which catalogue majors the popup shows.
     */
    private ArrayList<BackTeaBean.RowsBean> rowsBeanArraysList = new ArrayList<BackTeaBean.RowsBean>();
    /**
     * Copy of the latest getTeaList result. It is also the list the adapter starts with, so it is
     * empty until a result arrives.
     */
    private ArrayList<BackTeaBean.RowsBean> rowsBeanArrayList = new ArrayList<BackTeaBean.RowsBean>();

    //搜索名字
    private String teaName;
    //等级 1,2,3,4
    private String levelId = null;
    //专业 专业id
    private String subject = null;
    /**
     * Each flag flips on every tap of its header and is cleared when an item is picked, so the
     * next tap after a pick opens the popup again.
     */
    private boolean isMajorOpen = false;
    private boolean isLevelOpen = false;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_find;
    }

    @Override
    public void initStatusBarUtils() {
        super.initStatusBarUtils();
        //透明状态栏
        StatusBarUtil.setRootViewFitsSystemWindows(FindFragment.this.getActivity(), false);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(FindFragment.this.getActivity());
        // Moves the bar below the now translucent status bar by giving it a top margin equal to
        // the status bar height. The cast requires the bar's parent to be a RelativeLayout, and
        // the whole step is skipped when the bar is not bound.
        if (immerBarView != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) immerBarView.getLayoutParams();
            layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(getActivity());
            immerBarView.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void initData() {
        fragFindPresenter = new FragFindPresenter(this);
        // Starts with the unfiltered list, since teaName, levelId and subject are all still null
        // here.
        fragFindPresenter.getTeaLists();

        BackSubjectListBean backSubjectListBean = SpUtil.getOrgBindList();
        // The catalogue is copied only when it has at least one row; otherwise the major popup
        // offers just 全部.
        if (backSubjectListBean != null && backSubjectListBean.getRows() != null && backSubjectListBean.getRows().size() > 0) {
            for (int i = 0; i < backSubjectListBean.getRows().size(); i++) {
                rowsBeanList.add(SpUtil.getOrgBindList().getRows().get(i));
            }
        }

        act_first_title.setVisibility(View.VISIBLE);
        act_first_title.setText("发现");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // The adapter starts on the empty rowsBeanArrayList. Later results reach it through
        // setData, because the callbacks replace the field with a new list rather than filling
        // this one.
        findTeaAdapter = new FindTeaAdapter(mContext, rowsBeanArrayList);
        frg_find_tea.setLayoutManager(linearLayoutManager);
        frg_find_tea.setAdapter(findTeaAdapter);

        findTeaAdapter.setOnRecyclerItemClickListener(new FindTeaAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int Position) {
                Intent intent = new Intent(getContext(), FindTeaAct.class);
                // Position indexes whatever list setData installed last, so the id belongs to the
                // row currently on screen.
                intent.putExtra("teaId", findTeaAdapter.getItem(Position).getId());
                startActivity(intent);
            }
        });

        /**
         * 输入框输入监听
         * */
        frg_find_search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Searches on the keyboard's send or done action, or on an Enter key-down from a
                // hardware key. The key-up is not matched, so one Enter press searches once.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                        || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    teaName = frg_find_search_edit.getText().toString().trim();
                    // A name search drops the major and level filters, so the query carries only
                    // the trimmed name. An empty box gives an empty string, not null.
                    levelId = null;
                    subject = null;
                    fragFindPresenter.getTeaList();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    @OnClick({R.id.act_first_title_msg, R.id.frg_find_search_clear, R.id.frg_find_major, R.id.frg_find_level})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frg_find_search_clear:
                // Clears only the box. teaName keeps its last searched value until the next search
                // or hide/show.
                frg_find_search_edit.setText("");
                break;
            case R.id.frg_find_major:
                showPopupMajor(view);
                break;
            case R.id.frg_find_level:
                showPopupLevel(view);
                break;
            case R.id.act_first_title_msg:
                Intent intent = new Intent(getContext(), MessageListAct.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 显示或隐藏时重置筛选条件并重新加载
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        frg_find_search_edit.setText("");
        frg_find_major.setText("专业");
        frg_find_level.setText("考官级别");
        levelId = null;
        subject = null;
        teaName = null;
        // Reloads through getTeaLists, so the unfiltered result also refreshes rowsBeanArraysList
        // for the major popup.
        fragFindPresenter.getTeaLists();
    }

    /**
     * 弹出考官等级筛选框
     */
    private void showPopupLevel(View view) {
        // The position doubles as the level code: 0 (全部) clears the filter, and 1 to 4 become
        // levelId "1" to "4". For example, picking 中级 at position 2 sets levelId to "2".
        final String[] items = {"全部","初级","中级","高级","特级"};
        final ListPopupWindow listPopupWindow = new ListPopupWindow(getContext());
        listPopupWindow.setAdapter(new ArrayAdapter<String>(getContext(), R.layout.item_find_level, items));
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0){
                    levelId = null;
                }else {
                    levelId = "" + position;
                }
                frg_find_level.setText(items[position]);
                fragFindPresenter.getTeaList();
                listPopupWindow.dismiss();
                isLevelOpen = false;
            }
        });
        listPopupWindow.setAnchorView(view);
        // A new popup is built on each call. The tap after one was shown (and not picked from)
        // only clears the flag, since dismissing an unshown popup has no effect.
        if (isLevelOpen){
            listPopupWindow.dismiss();
            isLevelOpen = false;
        }else {
            listPopupWindow.show();
            isLevelOpen = true;
        }
    }

    /**
     * 弹出考官专业筛选框
     */
    private void showPopupMajor(View view) {
        //组装专业
        String subjectAll = "";
        // Rebuilt on each open because the teacher list may have changed since the last popup.
        rowsList = new ArrayList<BackSubjectListBean.RowsBean>();
        for (int i = 0; i < rowsBeanArraysList.size(); i++) {
            // Joins every teacher's subject with a leading comma. For example, teachers teaching
            // Piano and Violin give ",Piano,Violin".
            subjectAll = subjectAll + "," + rowsBeanArraysList.get(i).getSubject();
        }
        for (int i = 0; i < rowsBeanList.size(); i++) {
            // A catalogue entry is kept when its name occurs anywhere in that string as a
            // substring. The result follows catalogue order, and an entry appears once however
            // many teachers share it.
            if (subjectAll.indexOf(rowsBeanList.get(i).getName()) != -1) {
                rowsList.add(rowsBeanList.get(i));
            }
        }
        // Slot 0 holds 全部, so the array is one longer than rowsList and item p maps to rowsList
        // entry p-1.
        final String[] items = new String[rowsList.size() + 1];
        items[0] = "全部";
        for (int i = 0; i < rowsList.size(); i++) {
            items[i + 1] = rowsList.get(i).getName();
        }
        final ListPopupWindow listPopupWindow = new ListPopupWindow(getContext());
        listPopupWindow.setAdapter(new ArrayAdapter<String>(getContext(), R.layout.item_find_mojar, items));
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cleared before either branch, so the next header tap opens a new popup.
                isMajorOpen = false;
                if (position == 0) {
                    // Choosing 全部 writes 全部 on the header instead of restoring the 专业 label, and
                    // drops the subject filter.
                    frg_find_major.setText("全部");
                    listPopupWindow.dismiss();
                    subject = null;
                    fragFindPresenter.getTeaList();
                } else {
                    // The filter value is the catalogue id as a string, not the displayed name.
                    subject = "" + rowsList.get(position - 1).getId();
                    frg_find_major.setText(items[position]);
                    fragFindPresenter.getTeaList();
                    listPopupWindow.dismiss();
                }
            }
        });
        listPopupWindow.setAnchorView(view);
        if (isMajorOpen){
            listPopupWindow.dismiss();
            isMajorOpen = false;
        }else {
            listPopupWindow.show();
            isMajorOpen = true;
        }
    }

    @Override
    public void getTeaLists(BackTeaBean backTeaBean) {
        // A fresh list each time, so the adapter never holds an instance that gets refilled. On a
        // null result the field becomes empty, which limits the major popup to 全部, while the
        // adapter keeps its previous rows.
        rowsBeanArraysList = new ArrayList<BackTeaBean.RowsBean>();
        if (backTeaBean != null) {
            for (int i = 0; i < backTeaBean.getRows().size(); i++) {
                rowsBeanArraysList.add(backTeaBean.getRows().get(i));
            }
            findTeaAdapter.setData(mContext, rowsBeanArraysList);
            findTeaAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getTeaList(BackTeaBean backTeaBean) {
        // Kept apart from getTeaLists, so a filtered result never changes which majors the popup
        // offers.
        rowsBeanArrayList = new ArrayList<BackTeaBean.RowsBean>();
        if (backTeaBean != null) {
            for (int i = 0; i < backTeaBean.getRows().size(); i++) {
                rowsBeanArrayList.add(backTeaBean.getRows().get(i));
            }
            findTeaAdapter.setData(mContext, rowsBeanArrayList);
            findTeaAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getLevel() {
        // null when the level is 全部, or after a search or hide/show reset.
        return levelId;
    }

    @Override
    public String getName() {
        // null after a hide/show reset; after a search it is the trimmed text, possibly empty.
        return teaName;
    }

    @Override
    public String getSubject() {
        return subject;
    }

    @Override
    public void onFail(String errorMsg) {
        // Only a long toast is shown; the list and filters stay as they were.
        ToastUtil.showLong(getContext(), errorMsg);
    }
}
