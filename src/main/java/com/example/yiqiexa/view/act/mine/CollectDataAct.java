/*
 * Collected exam-materials screen. Four collection fragments for pictures, documents, audio and
 * video are paged in a CustomViewPager with a tab strip, with a search box above them. When the
 * keyboard sends or finishes, or an Enter key-down arrives, the trimmed query goes to onSearch on
 * all four fragments, so every tab filters together rather than just the visible one. The clear
 * icon only empties the text field and does not run the search again.
 */
package com.example.yiqiexa.view.act.mine;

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

import com.example.yiqiexa.R;
import com.example.yiqiexa.view.adapter.exa.ViewPagerAdapter;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.frag.mine.CollectAudioFragment;
import com.example.yiqiexa.view.frag.mine.CollectDocFragment;
import com.example.yiqiexa.view.frag.mine.CollectPicFragment;
import com.example.yiqiexa.view.frag.mine.CollectVideoFragment;
import com.example.yiqiexa.view.utils.view.ToastUtil;
import com.example.yiqiexa.view.utils.view.buildins.CustomViewPager;
import com.example.yiqiexa.view.utils.view.buildins.IndicTabView;

import java.util.ArrayList;
import java.util.List;

//考试资料-收藏
public class CollectDataAct extends BaseAct {
    @BindView(R.id.act_second_title_back)
    ImageView act_second_title_back;
    @BindView(R.id.act_second_title_text)
    TextView act_second_title_text;
    @BindView(R.id.act_second_exa_data_collect)
    TextView act_second_exa_data_collect;
    @BindView(R.id.act_second_exa_data_collect_search_edit)
    EditText act_second_exa_data_collect_search_edit;
    @BindView(R.id.act_second_exa_data_collect_search_clear)
    ImageView act_second_exa_data_collect_search_clear;

    @BindView(R.id.act_second_exa_data_collect_tab)
    IndicTabView act_second_exa_data_collect_tab;
    @BindView(R.id.act_second_exa_data_collect_view)
    CustomViewPager act_second_exa_data_collect_view;
    /**
     * fragments and titleStrings are parallel lists: title i labels fragment i, in the order
     * pictures, documents, audio, video.
     */
    private List<Fragment> fragments=new ArrayList<>();
    private List<String> titleStrings=new ArrayList<>();
    private ViewPagerAdapter mPagerAdapter;

    /**
     * Direct references are kept so the search can reach every fragment, not only the page on
     * screen.
     */
    private CollectPicFragment picFragment;
    private CollectDocFragment docFragment;
    private CollectAudioFragment audioFragment;
    private CollectVideoFragment videoFragment;
    /**
     * Starting page index; 0 selects the picture tab.
     */
    private int curPos=0;

    @Override
    protected int initLayout() {
        return R.layout.activity_collect_data;
    }

    @Override
    protected void initView() {
        act_second_title_text.setText("考试资料");
        act_second_title_text.setGravity(Gravity.CENTER);
        // The right-hand title action is hidden on this screen.
        act_second_exa_data_collect.setVisibility(View.GONE);

        picFragment=new CollectPicFragment();
        docFragment=new CollectDocFragment();
        audioFragment=new CollectAudioFragment();
        videoFragment=new CollectVideoFragment();

        fragments.add(picFragment);
        fragments.add(docFragment);
        fragments.add(audioFragment);
        fragments.add(videoFragment);
        titleStrings.add("图片");
        titleStrings.add("文档");
        titleStrings.add("音频");
        titleStrings.add("视频");
        mPagerAdapter=new ViewPagerAdapter(getSupportFragmentManager(),fragments,-1);
        act_second_exa_data_collect_view.setAdapter(mPagerAdapter);
        // The tab strip is tied to the pager and takes the titles in the same order as the
        // fragments.
        act_second_exa_data_collect_tab.setTitleDatas(titleStrings, act_second_exa_data_collect_view);
        // With four pages and page 0 showing, a limit of 2 keeps pages 1 and 2 alive beside it;
        // page 3 is created only when the user moves toward it.
        act_second_exa_data_collect_view.setOffscreenPageLimit(2);
        act_second_exa_data_collect_view.setCurrentItem(curPos);


        act_second_exa_data_collect_search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // IME actions arrive with a null event, hence the null check. A hardware Enter is
                // matched only on key-down, so its key-up does not run the search a second time.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event!=null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())
                ) {
                    ToastUtil.showLong(context,act_second_exa_data_collect_search_edit.getText()+"-----"+v.getId());
                    // Each fragment gets the same trimmed query; input of only spaces becomes an
                    // empty string.
                    picFragment.onSearch(act_second_exa_data_collect_search_edit.getText().toString().trim());
                    docFragment.onSearch(act_second_exa_data_collect_search_edit.getText().toString().trim());
                    audioFragment.onSearch(act_second_exa_data_collect_search_edit.getText().toString().trim());
                    videoFragment.onSearch(act_second_exa_data_collect_search_edit.getText().toString().trim());
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                return false;

            }
        });
    }

    /**
     * All setup happens in initView; this screen loads no data here.
     */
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


    @OnClick({R.id.act_second_title_back, R.id.act_second_exa_data_collect_search_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_second_title_back:
                finish();
                break;
            case R.id.act_second_exa_data_collect_search_clear:
                // Only the text is cleared; the fragments keep their last filter until the next
                // search.
                act_second_exa_data_collect_search_edit.setText("");
                break;
            default:
                break;
        }
    }
}
