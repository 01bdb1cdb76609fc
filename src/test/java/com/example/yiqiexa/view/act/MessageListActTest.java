/*
 * Tests MessageListAct against the stub server's seeded messages: paging with load more and
 * refresh, stopping spinners on network failure, marking messages read one at a time or all at
 * once, and copying an exchange code. setUp logs in, opens the screen and waits for a first page
 * of ten rows. The assertions rely on a seed with eleven messages for user 1, two of them unread,
 * and at least one message for user 2.
 */
package com.example.yiqiexa.view.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.BackMessageListBean;
import com.example.yiqiexa.view.adapter.MessageListAdapter;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MessageListActTest {
    private BackendServer server;
    private MessageListAct act;
    /**
     * The adapter on this list supplies the data that rows() reads.
     */
    private RecyclerView list;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.logIn();
        act = Robolectric.buildActivity(MessageListAct.class).setup().get();
        list = act.findViewById(R.id.act_message_list_content);
        // Every test starts from a loaded first page of ten rows.
        Backend.await(() -> rows().size() == 10);
    }

    private List<BackMessageListBean.DataBean> rows() {
        // This reads the adapter's data rather than views, so it reflects loads before any layout.
        return ((MessageListAdapter) list.getAdapter()).getData();
    }

    /** How many of the seeded student's messages the server holds unread. */
    private long unread() {
        // The count is taken on the server, not the list, so it proves the read state was saved.
        return server.rows("messages").stream().filter(m -> m.get("userId").getAsLong() == 1 && m.get("status").getAsInt() == 0).count();
    }

    /** I1: ten newest first, load more appends the last one, then "无更多数据"; refresh reloads page 1; a tapped unread message is read. */
    @Test
    public void pagesLoadAndATappedUnreadMessageIsMarkedRead() {
        SmartRefreshLayout refresh = act.findViewById(R.id.refreshLayout);
        assertEquals("考试提醒", rows().get(0).getTitle());
        // Load more appends page two, which holds the eleventh message.
        Backend.pull(refresh::autoLoadMore);
        Backend.await(() -> rows().size() == 11);
        Backend.pull(refresh::autoLoadMore);
        // The next load more brings nothing and only shows the toast, so the row count stays at
        // 11.
        Backend.await(() -> "无更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(11, rows().size());
        Backend.pull(refresh::autoRefresh);
        // Refresh replaces the list with page 1, going back from 11 rows to 10.
        Backend.await(() -> rows().size() == 10);

        assertEquals(2, unread());
        // Layout is needed so child 0 exists to receive the click.
        Backend.titles(list);
        list.getChildAt(0).performClick();
        // Row 0 was unread, and its status turning to 1 shows the reply reached the list.
        Backend.await(() -> rows().get(0).getStatus() == 1);
        assertEquals(1, unread());
    }

    /** I1: a refresh or load more that fails on the network shows why and stops its spinner. */
    @Test
    public void failedPageRequestsStopTheirSpinners() {
        SmartRefreshLayout refresh = act.findViewById(R.id.refreshLayout);
        // With the server gone both gestures fail, and each spinner must still stop.
        server.stop();
        Backend.pull(refresh::autoRefresh);
        Backend.await(() -> !refresh.isRefreshing());
        Backend.pull(refresh::autoLoadMore);
        Backend.await(() -> !refresh.isLoading());
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
        // Back online, the next load more asks for the page that failed, not the one after it.
        Backend.start();
        Backend.passwordLogin("13800000001", "123456");
        Backend.pull(refresh::autoLoadMore);
        // Eleven rows show that page two was requested again, not page three.
        Backend.await(() -> rows().size() == 11);
    }

    /** I2: confirming "清除全部未读记录" marks every message read, on the server and in the list. */
    @Test
    public void markAllReadClearsEveryUnreadMessage() {
        act.findViewById(R.id.act_second_exa_data_clear).performClick();
        // The clear button opens a confirmation dialog, and confirming it sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Backend.await(() -> rows().stream().allMatch(m -> m.getStatus() == 1));
        assertEquals(0, unread());
        // User 2's message stays unread, so the action touched only the logged-in user's rows.
        JsonObject other = server.rows("messages").stream().filter(m -> m.get("userId").getAsLong() == 2).findFirst().get();
        assertEquals(0, other.get("status").getAsInt());
    }

    /** I3: an exchange-code message copies its code; others have no code to copy. */
    @Test
    public void exchangeCodeIsCopied() {
        // Layout creates the row views that the clicks below need.
        Backend.titles(list);
        // This checks the seeded order before clicking: row 1 is the message with typeId 5.
        assertEquals(5, rows().get(1).getTypeId());
        list.getChildAt(1).findViewById(R.id.item_message_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A1B2C3D4E5F6G7H8", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制兑换码成功", ShadowToast.getTextOfLatestToast());

        // Row 0's button is hidden, but performClick still reaches its handler, which refuses the
        // empty code.
        View noCode = list.getChildAt(0).findViewById(R.id.item_message_btn);
        assertEquals(View.GONE, noCode.getVisibility());
        noCode.performClick();
        assertEquals("兑换码为空", ShadowToast.getTextOfLatestToast());
        // The empty remarks are why nothing was copied for row 0.
        assertTrue(rows().get(0).getRemarks().isEmpty());
    }
}
