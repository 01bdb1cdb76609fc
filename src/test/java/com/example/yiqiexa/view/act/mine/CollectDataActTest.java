/*
 * Drives the collections flow end to end under Robolectric against a stub backend. A picture file
 * is collected from ExaDataAct, and the collections screen that it opens is then checked for the
 * listing, the title search and uncollecting. Each screen is built from the intent that the
 * previous screen started. Every step waits on the server's rows or on the list titles before
 * acting, because the replies arrive asynchronously.
 */
package com.example.yiqiexa.view.act.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.example.yiqiexa.view.act.MainAct;
import com.example.yiqiexa.view.act.exa.ExaDataAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CollectDataActTest {

    /**
     * E8: a file collected in the study files shows under my collections (reached from the study files' title
     * button); the search finds it by title; uncollecting it there takes it off the list.
     */
    @Test
    public void collectedFilesShowSearchAndUncollect() {
        BackendServer server = Backend.start();
        MainAct main = Backend.logIn();
        main.findViewById(R.id.frg_exa_ziliao).performClick();
        // The click only records the started intent in the shadow; the test builds and sets up
        // ExaDataAct from that intent itself.
        ExaDataAct data = Robolectric.buildActivity(ExaDataAct.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView pics = data.findViewById(R.id.frg_exa_data_pic);
        // Waits for exactly one picture row, so that the titled row exists before anything is
        // tapped.
        Backend.await(() -> Backend.titles(pics).size() == 1);
        Backend.idle();
        Backend.withText(pics, "少儿书画作品欣赏").findViewById(R.id.exa_data_pic_shoucang).performClick();
        // Checking the server's collections table, not the screen, shows that the collect request
        // reached the backend.
        Backend.await(() -> server.rows("collections").size() == 1);

        Backend.idle();
        data.findViewById(R.id.act_second_exa_data_collect).performClick();
        // The title button closes the study files screen as it opens the collections.
        assertTrue(data.isFinishing());
        Intent next = shadowOf(data).getNextStartedActivity();
        assertEquals(CollectDataAct.class.getName(), next.getComponent().getClassName());
        CollectDataAct act = Robolectric.buildActivity(CollectDataAct.class, next).setup().get();
        RecyclerView collected = act.findViewById(R.id.frg_exa_data_pic);
        Backend.await(() -> Backend.titles(collected).equals(Arrays.asList("少儿书画作品欣赏")));
        // The collected file is a picture, so the document list must stay empty.
        Backend.await(() -> Backend.titles(act.findViewById(R.id.frg_exa_data_doc)).isEmpty());

        EditText search = act.findViewById(R.id.act_second_exa_data_collect_search_edit);
        // 大纲 matches no collected title, so sending it must empty the list. 书画 then brings the
        // file back, which shows that the search filters by part of the title rather than clearing
        // the list for good.
        search.setText("大纲");
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Backend.await(() -> Backend.titles(collected).isEmpty());
        search.setText("书画");
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Backend.await(() -> Backend.titles(collected).equals(Arrays.asList("少儿书画作品欣赏")));

        Backend.idle();
        Backend.withText(collected, "少儿书画作品欣赏").findViewById(R.id.exa_data_pic_shoucang).performClick();
        // The uncollect toast names the file. After it, the list empties and the server's
        // collections table must end with no rows.
        Backend.await(() -> "已取消收藏少儿书画作品欣赏".equals(ShadowToast.getTextOfLatestToast()));
        Backend.await(() -> Backend.titles(collected).equals(Collections.emptyList()));
        assertTrue(server.rows("collections").isEmpty());
    }
}
