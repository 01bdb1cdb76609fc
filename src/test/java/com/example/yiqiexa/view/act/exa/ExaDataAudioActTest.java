/*
 * Robolectric tests of ExaDataAudioAct, the page for one study file, whose layout follows the type
 * extra: 1 picture, 2 document, 3 audio, 4 video. page() logs in and builds the page from a type
 * and an id. It keeps the page's controller in a field so that leavePage() can let pending
 * requests end and then destroy the page after every test. audio() gives ShadowMediaPlayer the
 * demo track's duration so the shadow player can prepare it. The tests observe the captured
 * player, toasts, icon resource ids and the intents the page starts. The document test goes on
 * into FileDisplayActivity and checks the file it saves.
 */
package com.example.yiqiexa.view.act.exa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.example.yiqiexa.view.utils.doc.FileDisplayActivity;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;

import cn.jzvd.JzvdStd;
import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ExaDataAudioActTest {

    /**
     * Set by page() and destroyed in leavePage(). A test that never calls page() would make
     * leavePage() fail on null.
     */
    private ActivityController<ExaDataAudioAct> page;

    /** A file's page as its list row opens it (type and id extras), for the logged-in student. */
    private ExaDataAudioAct page(String type, String id) {
        Backend.logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExaDataAudioAct.class);
        // Both extras are strings, as a list row puts them.
        page = Robolectric.buildActivity(ExaDataAudioAct.class, intent.putExtra("type", type).putExtra("id", id)).setup();
        return page.get();
    }

    /** Lets the page's chained requests (its four relation lists) end, then leaves it, before the next test. */
    @After
    public void leavePage() throws InterruptedException {
        // Thirty rounds of idling plus a 10 ms sleep, about 300 ms in all, give the four
        // related-list requests time to answer before the page is torn down.
        for (int i = 0; i < 30; i++) {
            Backend.idle();
            Thread.sleep(10);
        }
        // The lifecycle runs pause, then stop, then destroy, the order a real exit takes.
        page.pause().stop().destroy();
    }

    private static String text(ExaDataAudioAct act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    private static int icon(ExaDataAudioAct act, int id) {
        return shadowOf(((ImageView) act.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void click(ExaDataAudioAct act, int id) {
        Backend.idle();
        act.findViewById(id).performClick();
    }

    private static void audio(BackendServer server) {
        // ShadowMediaPlayer prepares only data sources it has been told about. This registers the
        // server's demo.wav with a 125500 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "/platform/profile/files/demo.wav"),
                new ShadowMediaPlayer.MediaInfo(125500, 0));
    }

    /** E4: a picture file shows its title, intro and album; tapping the album shows the big image, tapping that hides it. */
    @Test
    public void pictureShowsAlbumAndBigImage() {
        Backend.start();
        ExaDataAudioAct act = page("1", "50");
        Backend.await(() -> text(act, R.id.act_third_pic_name).equals("少儿书画作品欣赏"));
        assertEquals("图片详情", text(act, R.id.act_second_title_text));
        assertEquals("优秀考生作品集", text(act, R.id.act_third_data_content));
        // The banner's first child is its ViewPager, and an adapter count of 2 means the album has
        // two images.
        ViewPager album = (ViewPager) ((Banner) act.findViewById(R.id.bannerView)).getChildAt(0);
        assertEquals(2, album.getAdapter().getCount());

        // Clicking the first page shows the big image. Its drawable arrives later, so it is
        // awaited, and clicking the big image hides it again.
        album.getChildAt(0).performClick();
        ImageView big = act.findViewById(R.id.act_third_pic_image_big);
        assertEquals(View.VISIBLE, big.getVisibility());
        Backend.await(() -> big.getDrawable() != null);
        click(act, R.id.act_third_pic_image_big);
        assertEquals(View.GONE, big.getVisibility());
    }

    /**
     * E5: an audio file plays its first track; play/pause, previous/next over the three tracks (with the first and
     * last track checks), seek; a track starts again when it ends until the loop button turns that off.
     */
    @Test
    public void audioPlaysPausesSwitchesLoopsAndSeeks() {
        audio(Backend.start());
        MediaPlayer[] player = new MediaPlayer[1];
        // The create listener keeps the MediaPlayer the page makes, giving the test a handle for
        // isPlaying and the playback position.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player[0] = mp);
        ExaDataAudioAct act = page("3", "52");
        Backend.await(() -> player[0] != null && player[0].isPlaying());
        assertEquals("《春晓》示范朗诵", text(act, R.id.act_third_audio_name));
        // 125500 ms is 2 minutes and 5.5 seconds. The label shows whole seconds with no zero
        // padding, hence 2:5.
        assertEquals("2:5", text(act, R.id.act_third_audio_end_time));
        assertEquals(R.drawable.icon_play_stop, icon(act, R.id.act_third_audio_play));

        click(act, R.id.act_third_audio_play);
        assertFalse(player[0].isPlaying());
        assertEquals(R.drawable.icon_play_continue, icon(act, R.id.act_third_audio_play));
        click(act, R.id.act_third_audio_play);
        assertTrue(player[0].isPlaying());

        // Previous on the first track and next on the third only show a toast. Two presses of next
        // move from track 1 to track 3, which shows in its radio button.
        click(act, R.id.act_third_audio_back);
        assertEquals("当前是第一曲", ShadowToast.getTextOfLatestToast());
        click(act, R.id.act_third_audio_next);
        click(act, R.id.act_third_audio_next);
        assertTrue(((RadioButton) act.findViewById(R.id.act_third_audio_3)).isChecked());
        Backend.await(() -> player[0].isPlaying());
        click(act, R.id.act_third_audio_next);
        assertEquals("当前是最后一曲", ShadowToast.getTextOfLatestToast());
        click(act, R.id.act_third_audio_back);
        assertTrue(((RadioButton) act.findViewById(R.id.act_third_audio_2)).isChecked());
        Backend.await(() -> player[0].isPlaying());

        SeekBar seek = act.findViewById(R.id.act_third_audio_seek_bar);
        // Setting the progress alone does not seek. The page seeks to the bar's 60000 ms when
        // onStopTrackingTouch is called.
        seek.setProgress(60000);
        act.onStopTrackingTouch(seek);
        Backend.idle();
        assertEquals(60000, player[0].getCurrentPosition());

        // Seventy seconds on from 60000 ms passes the 125500 ms end. With looping on, the track
        // has restarted and is under 10 s in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertTrue(player[0].isPlaying() && player[0].getCurrentPosition() < 10000);
        // This click turns looping off, which the loop button's off icon confirms.
        click(act, R.id.act_third_audio_restart);
        assertEquals(R.drawable.icon_play_xunhuan_off, icon(act, R.id.act_third_audio_restart));
        // With looping off, 130 s outruns the whole track, so playback ends and does not start
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(130));
        assertFalse(player[0].isPlaying());
    }

    /** E5: before there is a player (its detail failed), play, another track and the seek bar do nothing. */
    @Test
    public void audioControlsWithoutAPlayerDoNothing() {
        Backend.start();
        // There is no file with id 99, so the detail fails with a toast and no player is ever
        // made.
        ExaDataAudioAct act = page("3", "99");
        Backend.await(() -> "资料不存在".equals(ShadowToast.getTextOfLatestToast()));
        click(act, R.id.act_third_audio_play);
        click(act, R.id.act_third_audio_2);
        act.onStopTrackingTouch(act.findViewById(R.id.act_third_audio_seek_bar));
        // The unchanged toast shows that none of the three controls produced a message of its own.
        assertEquals("资料不存在", ShadowToast.getTextOfLatestToast());
    }

    /** E6: a video file sets the player up with its URL and title. */
    @Test
    public void videoSetsThePlayerUpWithTheFileUrl() {
        BackendServer server = Backend.start();
        ExaDataAudioAct act = page("4", "53");
        Backend.await(() -> text(act, R.id.act_third_video_name).equals("钢琴演奏示范"));
        JzvdStd video = act.findViewById(R.id.act_third_video_image);
        // The player's URL is the server's base URL joined with the file's path.
        assertEquals(server.baseUrl() + "/platform/profile/files/demo.mp4", video.jzDataSource.getCurrentUrl());
        assertEquals("钢琴演奏示范", video.jzDataSource.title);
    }

    /**
     * E7: a document asks for storage access first; then its viewer downloads it and, where the PDF renderer
     * cannot run (as here), hands the downloaded file to the system viewer.
     */
    @Test
    public void documentAsksForStorageThenDownloadsAndOpensIt() throws Exception {
        BackendServer server = Backend.start();
        // FileProvider keeps its path strategies in a static cache. Clearing it by reflection
        // makes the provider read its paths again for this test's application.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((HashMap<?, ?>) cache.get(null)).clear();
        ExaDataAudioAct act = page("2", "51");
        Backend.await(() -> text(act, R.id.act_third_doc_name).equals("朗诵考级大纲"));

        // Without storage permission, the first click only asks for it, and the request shows as a
        // started REQUEST_PERMISSIONS activity.
        click(act, R.id.act_third_doc_onclick);
        assertTrue(Arrays.asList(shadowOf(act).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(act).getNextStartedActivity().getAction());
        // With both storage permissions granted, the second click opens FileDisplayActivity with
        // the file's full URL as its path extra.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(act, R.id.act_third_doc_onclick);
        Intent open = shadowOf(act).getNextStartedActivity();
        assertEquals(FileDisplayActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/platform/profile/files/demo.pdf", open.getStringExtra("path"));

        FileDisplayActivity viewer = Robolectric.buildActivity(FileDisplayActivity.class, open).setup().get();
        assertEquals("朗诵考级大纲.pdf", ((TextView) viewer.findViewById(R.id.act_second_title_text)).getText().toString());
        Intent[] view = new Intent[1];
        // The array carries the started intent out of the lambda. The wait ends once the viewer
        // hands the file on with ACTION_VIEW.
        Backend.await(() -> (view[0] = shadowOf(viewer).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, view[0].getAction());
        assertEquals("application/pdf", view[0].getType());
        assertTrue(viewer.isFinishing());
        File saved = new File(viewer.getExternalFilesDir("Documents"), "demo.pdf");
        // The copy saved under the app's Documents folder must match the server's source file byte
        // for byte.
        assertTrue(Arrays.equals(Files.readAllBytes(Paths.get("stubs/server/files/demo.pdf")), Files.readAllBytes(saved.toPath())));
    }

    /** E3 from the file's page: collect, then a reopened page reports it collected; uncollect. */
    @Test
    public void pageCollectsAndUncollectsTheFile() {
        BackendServer server = Backend.start();
        ExaDataAudioAct act = page("1", "50");
        Backend.await(() -> text(act, R.id.act_third_pic_name).length() > 0);
        assertEquals(R.drawable.icon_play_collect_off, icon(act, R.id.act_third_pic_collection));
        click(act, R.id.act_third_pic_collection);
        Backend.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.icon_play_collect_on, icon(act, R.id.act_third_pic_collection));
        assertEquals(50, server.rows("collections").get(0).get("fileId").getAsInt());

        // A fresh page for the same file must read the collected state from the server, which
        // shows the first click was stored and not only drawn.
        Intent again = new Intent(act, ExaDataAudioAct.class).putExtra("type", "1").putExtra("id", "50");
        ExaDataAudioAct reopened = Robolectric.buildActivity(ExaDataAudioAct.class, again).setup().get();
        Backend.await(() -> text(reopened, R.id.act_third_pic_name).length() > 0);
        assertEquals(R.drawable.icon_play_collect_on, icon(reopened, R.id.act_third_pic_collection));
        click(reopened, R.id.act_third_pic_collection);
        Backend.await(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.icon_play_collect_off, icon(reopened, R.id.act_third_pic_collection));
        assertTrue(server.rows("collections").isEmpty());
    }

    /** The related files show by type (not the page's own type), and a related row opens that file's page. */
    @Test
    public void relatedFilesShowAndOpen() {
        audio(Backend.start());
        ExaDataAudioAct act = page("3", "52");
        // An audio page lists related files of the other types: videos, pictures and documents,
        // but no audio.
        RecyclerView videos = act.findViewById(R.id.act_third_audio_recy);
        Backend.await(() -> Backend.titles(videos).equals(Arrays.asList("钢琴演奏示范")));
        assertEquals(Arrays.asList("少儿书画作品欣赏"), Backend.titles(act.findViewById(R.id.act_third_pic_recy)));
        assertEquals(Arrays.asList("朗诵考级大纲"), Backend.titles(act.findViewById(R.id.act_third_doc_recy)));
        // On the audio page card 5 is hidden and card 6 shown. The video page checked below
        // reverses both, and also hides cards 3 and 4.
        assertEquals(View.GONE, act.findViewById(R.id.act_third_data_card5).getVisibility());
        assertEquals(View.VISIBLE, act.findViewById(R.id.act_third_data_card6).getVisibility());

        Backend.idle();
        Backend.withText(videos, "钢琴演奏示范").performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals("4", next.getStringExtra("type"));
        assertEquals("53", next.getStringExtra("id"));
        ExaDataAudioAct video = Robolectric.buildActivity(ExaDataAudioAct.class, next).setup().get();
        // The opened video page lists the audio file as related. card4's visibility is awaited
        // rather than read at once.
        Backend.await(() -> Backend.titles(video.findViewById(R.id.act_third_video_recy)).equals(Arrays.asList("《春晓》示范朗诵")));
        Backend.await(() -> video.findViewById(R.id.act_third_data_card4).getVisibility() == View.GONE);
        assertEquals(View.GONE, video.findViewById(R.id.act_third_data_card3).getVisibility());
        assertEquals(View.VISIBLE, video.findViewById(R.id.act_third_data_card5).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.act_third_data_card6).getVisibility());
    }

    /** Checks: a file the server does not have shows its message, and its document button says it does not exist. */
    @Test
    public void missingFileAndDocumentShowTheirMessages() {
        Backend.start();
        ExaDataAudioAct act = page("2", "99");
        Backend.await(() -> "资料不存在".equals(ShadowToast.getTextOfLatestToast()));
        // With no detail loaded, the document button shows the missing-document toast instead of
        // asking for permission.
        click(act, R.id.act_third_doc_onclick);
        assertEquals("该文档不存在", ShadowToast.getTextOfLatestToast());

        // A path with no file behind it makes the viewer show its load-failure text both as a
        // toast and in its message view.
        Intent open = new Intent(act, FileDisplayActivity.class).putExtra("path", "/platform/profile/files/missing.pdf").putExtra("name", "missing.pdf");
        FileDisplayActivity viewer = Robolectric.buildActivity(FileDisplayActivity.class, open).setup().get();
        Backend.await(() -> "文档加载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("文档加载失败", ((TextView) viewer.findViewById(R.id.act_file_display_msg)).getText().toString());
    }
}
