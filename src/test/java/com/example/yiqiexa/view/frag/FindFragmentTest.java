/*
 * Checks the Find tab's examiner list: it loads four examiners, narrows them by the major and
 * level popups and by a name search, and a tapped row opens the examiner's detail with teaId. Each
 * popup is driven through Robolectric's latest ListPopupWindow, and every filter change is awaited
 * through the adapter's item count. The test also checks that a popup opens again after a pick.
 */
package com.example.yiqiexa.view.frag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.example.yiqiexa.view.act.MainAct;
import com.example.yiqiexa.view.act.tea.FindTeaAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {

    /** F1 and F2: the Find tab lists the examiners, filters them by major, level and name, and a row opens its detail. */
    @Test
    public void examinersAreFilteredAndARowOpensItsDetail() {
        Backend.start();
        MainAct main = Backend.logIn();
        main.findViewById(R.id.rb_cam).performClick();
        Backend.idle();
        RecyclerView list = main.findViewById(R.id.frg_find_tea);
        // Four is the full, unfiltered examiner list of the current campus.
        Backend.await(() -> list.getAdapter().getItemCount() == 4);

        Backend.idle();
        main.findViewById(R.id.frg_find_major).performClick();
        pick(2); // 全部, 朗诵, 声乐, 钢琴: the majors of the campus that some examiner teaches
        // Position 2 picks 声乐, and one examiner teaches it.
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("声乐", ((TextView) main.findViewById(R.id.frg_find_major)).getText().toString());

        Backend.idle();
        main.findViewById(R.id.frg_find_major).performClick(); // after a pick, the next tap opens the popup again
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().isShowing());
        // Position 1 picks 朗诵, which two examiners teach.
        pick(1);
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        Backend.idle();
        main.findViewById(R.id.frg_find_level).performClick();
        // Level position 2 narrows those two to one, 王老师.
        pick(2);
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("王老师", Backend.rowText(list, 0, R.id.find_tea_name));
        Backend.idle();
        main.findViewById(R.id.frg_find_level).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().isShowing());

        EditText search = main.findViewById(R.id.frg_find_search_edit);
        search.setText("赵");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE); // a name search drops the major and level
        Backend.await(() -> list.getAdapter().getItemCount() == 1 && "赵老师".equals(Backend.rowText(list, 0, R.id.find_tea_name)));

        list.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FindTeaAct.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the chosen examiner's id, 3 for 赵老师, as the long extra teaId.
        assertEquals(3L, next.getLongExtra("teaId", -1));
        FindTeaAct detail = Robolectric.buildActivity(FindTeaAct.class, next).setup().get();
        TextView teaName = detail.findViewById(R.id.find_tea_name);
        // The detail loads asynchronously, so the name is polled before the major and text are
        // read.
        Backend.await(() -> "赵老师".contentEquals(teaName.getText()));
        assertEquals("钢琴", ((TextView) detail.findViewById(R.id.find_tea_major)).getText().toString());
        assertEquals("钢琴演奏硕士，考级评委。", ((TextView) detail.findViewById(R.id.find_tea_detail)).getText().toString());
    }

    /**
     * Clicks an item in the most recently shown list popup, which is the one opened by the last
     * tap.
     */
    private static void pick(int position) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(position);
    }
}
