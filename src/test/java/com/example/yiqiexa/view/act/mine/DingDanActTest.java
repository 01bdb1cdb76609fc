/*
 * Checks the orders screen and its detail screen under Robolectric with a stub backend.
 * signUpUnpaid creates a fresh unpaid order through the sign-up detail screen and returns its
 * server id. The tests compare that id with the id extra that a tapped order row puts in its
 * started intent. The list test walks the all, unpaid and paid tabs and counts the rows on each.
 * The detail test reads the status, the pay bar and the labelled fields of one paid and one unpaid
 * order. tab taps after letting the main looper settle, and text reads a TextView.
 */
package com.example.yiqiexa.view.act.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.mine.BackExamOrdersListBean;
import com.example.yiqiexa.bean.mine.BackStuInfoBean;
import com.example.yiqiexa.view.act.MainAct;
import com.example.yiqiexa.view.act.exa.ExaBaoMingDetailActivity;
import com.example.yiqiexa.view.utils.SpUtil;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DingDanActTest {

    /** G8: after signing up for a paid exam, 订单 on the Mine tab lists all orders, the unpaid one and the paid ones on their tabs. */
    @Test
    public void ordersShowOnTheirTabs() {
        BackendServer server = Backend.start();
        MainAct main = Backend.logIn();
        // After this the server holds three orders for the student: the new unpaid one plus the
        // two paid ones that the list expects.
        long unpaid = signUpUnpaid(server);
        main.findViewById(R.id.rb_mine).performClick();
        Backend.idle();
        main.findViewById(R.id.frg_mine_dingdan).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        DingDanAct orders = Robolectric.buildActivity(DingDanAct.class, next).setup().get();
        RecyclerView rows = orders.findViewById(R.id.act_second_mine_recycler);
        Backend.await(() -> rows.getAdapter().getItemCount() == 3);
        // The unpaid order is listed first, ahead of the two paid ones.
        assertEquals(Arrays.asList("钢琴1级考试", "朗诵5级考试", "钢琴2级考试"), Backend.texts(rows, R.id.act_mine_dingdan_title));
        // The unpaid row opens its own order too, not only the paid rows.
        rows.getChildAt(0).performClick();
        // The id extra must equal the server row id returned by signUpUnpaid; the default of -1
        // makes a missing extra fail the comparison.
        assertEquals(unpaid, shadowOf(orders).getNextStartedActivity().getLongExtra("id", -1));
        tab(orders, R.id.act_second_mine_rb_before);
        Backend.await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("钢琴1级考试"), Backend.texts(rows, R.id.act_mine_dingdan_title));
        // The unpaid tab's money column shows the exam fee, 180.
        assertEquals("180", Backend.rowText(rows, 0, R.id.act_second_exa_baoming_money));
        tab(orders, R.id.act_second_mine_rb_after);
        Backend.await(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("朗诵5级考试", "钢琴2级考试"), Backend.texts(rows, R.id.act_mine_dingdan_title));
        tab(orders, R.id.act_second_mine_rb_all);
        Backend.await(() -> rows.getAdapter().getItemCount() == 3);

        // A reply without rows empties the list the screen shows, so no tap reaches an order that is gone.
        BackExamOrdersListBean noRows = new Gson().fromJson("{\"code\":200}", BackExamOrdersListBean.class);
        // Both callbacks, getExamOrdersLists and getExamOrdersList, are fed the reply directly,
        // without a request. The tab click between them reloads three rows, so the second call has
        // rows to clear.
        orders.getExamOrdersLists(noRows);
        assertEquals(0, rows.getAdapter().getItemCount());
        tab(orders, R.id.act_second_mine_rb_all);
        Backend.await(() -> rows.getAdapter().getItemCount() == 3);
        orders.getExamOrdersList(noRows);
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    /** G9: a paid row opens its detail (signed up, no pay bar) for a passport holder; an unpaid order's detail waits for payment. */
    @Test
    public void orderDetailShowsItsStatus() {
        BackendServer server = Backend.start();
        Backend.logIn();
        BackStuInfoBean.DataBean student = SpUtil.getStudentInfo();
        // Card type 2 with this number; the detail must show the stored number under 证件号码.
        student.setCardType("2");
        student.setCardNumber("E12345678");
        SpUtil.saveStudentInfo(student);
        // Built with no intent and before any sign-up in this test, so only the two paid orders
        // load.
        DingDanAct orders = Robolectric.buildActivity(DingDanAct.class).setup().get();
        RecyclerView rows = orders.findViewById(R.id.act_second_mine_recycler);
        Backend.await(() -> rows.getAdapter().getItemCount() == 2);
        Backend.titles(rows);
        rows.getChildAt(0).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        // The first paid row carries order id 2.
        assertEquals(2L, next.getLongExtra("id", -1));
        DingDanDetailAct paid = Robolectric.buildActivity(DingDanDetailAct.class, next).setup().get();
        // Waits until the detail reply has filled the exam title before reading the other fields.
        Backend.await(() -> text(paid, R.id.act_dingdan_detail_exam_title).length() > 0);
        assertEquals("报名成功", text(paid, R.id.act_dingdan_detail_time_text));
        assertEquals(View.GONE, paid.findViewById(R.id.act_dingdan_detail_pay).getVisibility());
        assertEquals("2026年夏季朗诵考级", text(paid, R.id.act_dingdan_detail_exam_title));
        assertEquals("校区名称  阳光艺术培训学校东城校区", text(paid, R.id.act_dingdan_detail_order_name));
        assertEquals("证件号码  E12345678", text(paid, R.id.act_dingdan_detail_stu_num));
        assertEquals("考试专业  朗诵", text(paid, R.id.act_dingdan_detail_stu_major));
        assertEquals("订单编号：  DD202605150002", text(paid, R.id.act_dingdan_detail_total_num));
        assertEquals("付款方式：  微信", text(paid, R.id.act_dingdan_detail_total_pay));

        // The unpaid order is created only now, after the list was loaded, which is why it was not
        // among the two rows above.
        long unpaid = signUpUnpaid(server);
        DingDanDetailAct waiting = Robolectric.buildActivity(DingDanDetailAct.class,
                new Intent().putExtra("id", unpaid)).setup().get();
        Backend.await(() -> text(waiting, R.id.act_dingdan_detail_exam_title).length() > 0);
        assertEquals("待付款", text(waiting, R.id.act_dingdan_detail_time_text));
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.act_dingdan_detail_pay).getVisibility());
        // An unpaid order shows its fee, 180, above a visible pay bar.
        assertEquals("180", text(waiting, R.id.act_dingdan_detail_total_money_tx));
    }

    /** Signs up for the offline piano exam (fee 180) as ExaBaoMingAct opens its detail; returns the new unpaid order's id. */
    private static long signUpUnpaid(BackendServer server) {
        Intent intent = new Intent().putExtra("examId", 5L).putExtra("major", "钢琴").putExtra("subjectId", 3L).putExtra("level", "1");
        // The count taken before signing up is the index where the new order row is read later, so
        // the new row must be appended at the end.
        int before = server.rows("orders").size();
        ExaBaoMingDetailActivity signUp = Robolectric.buildActivity(ExaBaoMingDetailActivity.class, intent).setup().get();
        // The commit is tapped only after the exam title has loaded.
        Backend.await(() -> text(signUp, R.id.act_third_exa_baoming_content_exa_title).length() > 0);
        Backend.idle();
        signUp.findViewById(R.id.act_third_exa_baoming_content_commit).performClick();
        Backend.await(() -> server.rows("orders").size() == before + 1);
        // The wait above reads the server, so it may end before the main looper has run the task that
        // turns clicks back on after the commit's tap.
        Backend.idle();
        // Reads the id of the appended row. For example, with two orders before, before is 2 and
        // the new row is at index 2.
        return server.rows("orders").get(before).get("id").getAsLong();
    }

    private static void tab(DingDanAct orders, int id) {
        // Runs pending main-looper work before the tap, so the previous tap's click guard has been
        // lifted.
        Backend.idle();
        orders.findViewById(id).performClick();
    }

    private static String text(Activity activity, int id) {
        // The cast is unchecked, so the id must name a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
