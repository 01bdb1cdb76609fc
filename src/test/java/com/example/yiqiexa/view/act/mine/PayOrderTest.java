/*
 * Covers paying for and cancelling an unpaid exam order, from both the order detail and the order
 * list, with Robolectric and a stub backend. signUpUnpaid signs up for exam 5 through
 * ExaBaoMingActTest.signUp and follows the finish panel to the orders screen. Every test therefore
 * starts with the unpaid order first and two paid ones after it. pay runs ExaPayNowAct and checks
 * that the order's status stays 0. status reads the status of the last order row on the server,
 * the one just created.
 */
package com.example.yiqiexa.view.act.mine;

import static com.example.yiqiexa.Backend.next;
import static com.example.yiqiexa.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.R;
import com.example.yiqiexa.view.act.exa.ExaBaoMingActTest;
import com.example.yiqiexa.view.act.exa.ExaBaoMingDetailActivity;
import com.example.yiqiexa.view.act.exa.ExaPayNowAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PayOrderTest {
    /**
     * Title of the unpaid order, used to find its row in the list.
     */
    static final String UNPAID = "钢琴1级考试";

    /** Signs up for the offline piano exam (fee 180) and opens the orders from the finish panel's 查看订单. */
    private static DingDanAct signUpUnpaid() {
        ExaBaoMingDetailActivity signUp = ExaBaoMingActTest.signUp(5, "钢琴");
        assertEquals("报名成功，请尽快完成支付", ShadowToast.getTextOfLatestToast());
        click(signUp.findViewById(R.id.act_third_exa_baoming_content_finish_chakan));
        DingDanAct orders = Robolectric.buildActivity(DingDanAct.class, next(signUp, DingDanAct.class)).setup().get();
        // Waits until the unpaid order heads the list, ahead of the two paid ones.
        Backend.await(() -> Backend.texts(orders.findViewById(R.id.act_second_mine_recycler), R.id.act_mine_dingdan_title)
                .equals(Arrays.asList(UNPAID, "朗诵5级考试", "钢琴2级考试")));
        return orders;
    }

    private static void click(View view) {
        // Runs pending main-looper work first, so that a click guard left by an earlier tap has
        // been lifted.
        Backend.idle();
        view.performClick();
    }

    private static int status(BackendServer server) {
        // The new order is the last row; its status is 0 while unpaid and 1 once cancelled.
        return server.rows("orders").get(server.rows("orders").size() - 1).get("status").getAsInt();
    }

    /** Pays on ExaPayNowAct: its finish panel shows and no payment service is called, so the order stays unpaid. */
    private static void pay(Intent payNow, BackendServer server) {
        ExaPayNowAct pay = Robolectric.buildActivity(ExaPayNowAct.class, payNow).setup().get();
        click(pay.findViewById(R.id.act_third_exa_pay_now));
        // Paying shows the finish panel yet leaves the server's status at 0.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.act_third_exa_pay_finish).getVisibility());
        assertEquals(0, status(server));
    }

    /** C12 from the order detail: the unpaid order's pay opens ExaPayNowAct; its cancel cancels the order and its sign-up. */
    @Test
    public void detailPaysOrCancelsTheUnpaidOrder() {
        BackendServer server = Backend.start();
        Backend.logIn();
        DingDanAct orders = signUpUnpaid();
        click(Backend.withText(orders.findViewById(R.id.act_second_mine_recycler), UNPAID));
        DingDanDetailAct detail = Robolectric.buildActivity(DingDanDetailAct.class, next(orders, DingDanDetailAct.class)).setup().get();
        Backend.await(() -> "待付款".equals(text(detail, R.id.act_dingdan_detail_time_text)));
        click(detail.findViewById(R.id.act_dingdan_detail_pay_pay));
        // The detail is still open after paying, so its cancel can be tapped next.
        pay(next(detail, ExaPayNowAct.class), server);

        click(detail.findViewById(R.id.act_dingdan_detail_pay_cancel));
        Backend.await(detail::isFinishing);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        // Cancelling sets status 1 and also removes the student's registration for exam 5.
        assertEquals(1, status(server));
        assertTrue(server.rows("registrations").stream().noneMatch(r -> r.get("examId").getAsLong() == 5 && r.get("studentId").getAsLong() == 1));
    }

    /** C12 from the order list: an unpaid row's pay opens ExaPayNowAct (a paid row's does not); its cancel removes the order. */
    @Test
    public void rowPaysOrCancelsTheUnpaidOrder() {
        BackendServer server = Backend.start();
        Backend.logIn();
        DingDanAct orders = signUpUnpaid();
        RecyclerView rows = orders.findViewById(R.id.act_second_mine_recycler);
        Backend.withText(rows, "朗诵5级考试").findViewById(R.id.act_second_exa_baoming_sign_up).performClick();
        // The paid row's button starts nothing, so no next activity is recorded.
        assertNull(shadowOf(orders).getNextStartedActivity());
        Backend.withText(rows, UNPAID).findViewById(R.id.act_second_exa_baoming_sign_up).performClick();
        pay(next(orders, ExaPayNowAct.class), server);

        Backend.titles(rows);
        Backend.withText(rows, UNPAID).findViewById(R.id.act_second_exa_baoming_cancel).performClick();
        Backend.await(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        // The cancelled order leaves the list, and the two paid orders stay in their order.
        assertEquals(Arrays.asList("朗诵5级考试", "钢琴2级考试"), Backend.texts(rows, R.id.act_mine_dingdan_title));
        assertEquals(1, status(server));
    }
}
