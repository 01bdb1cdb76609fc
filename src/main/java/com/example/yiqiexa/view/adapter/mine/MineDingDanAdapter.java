/*
 * Lists exam orders as item_mine_dingdan cards, and also implements the order-details view
 * interface so a card can send a deleteExamOrder request through ExamOrdersDetailsPresenter.
 * Binding picks icons and visibility from the order status, fills title, grade, organisation,
 * amount and subject from the row, and reads the student name from SpUtil. Tapping cancel stores
 * the row's id in cancelId before the request. On success, deleteExamOrder removes the row with
 * that id. Tapping pay on a status-0 order opens ExaPayNowAct, and tapping a card reports its
 * position.
 */
package com.example.yiqiexa.view.adapter.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.mine.BackExamOrderDetailBean;
import com.example.yiqiexa.bean.mine.BackExamOrdersListBean;
import com.example.yiqiexa.contract.mine.ExamOrdersDetailsContract;
import com.example.yiqiexa.presenter.mine.ExamOrdersDetailsPresenter;
import com.example.yiqiexa.view.act.exa.ExaPayNowAct;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.view.ToastUtil;

import java.util.ArrayList;

/**
 * <pre>
 *     desc : 订单
 * </pre>
 */
public class MineDingDanAdapter extends RecyclerView.Adapter<MineDingDanAdapter.MyHolder> implements ExamOrdersDetailsContract.IExamOrdersDetailsView {
    private ArrayList<BackExamOrdersListBean.RowsBean> rowsBeans = new ArrayList<>();
    /**
     * Id of the order whose cancel button was tapped most recently. The cancel handler, getId and
     * the removal loop in deleteExamOrder all share it.
     */
    private long cancelId;
    private Context context;
    private OnRecyclerItemClickListener onRecyclerItemClickListener;

    public MineDingDanAdapter(Context context, ArrayList<BackExamOrdersListBean.RowsBean> rowsBeans) {
        this.context = context;
        this.rowsBeans = rowsBeans;
    }

    public void setData(Context context, ArrayList<BackExamOrdersListBean.RowsBean> rowsBeans) {
        this.context = context;
        this.rowsBeans = rowsBeans;
    }


    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    @Override
    public MineDingDanAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_dingdan, parent, false);
        return new MineDingDanAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MineDingDanAdapter.MyHolder holder, final int position) {
       // Status 0 shows the off state icon, the back-time text and the cancel button, with the
       // plain pay image. Status 2 hides back time and cancel and switches both images to their on
       // variants. Any other status touches none of these views, so they keep what the recycled
       // holder last showed.
       if (rowsBeans.get(position).getStatus() == 0) {
            holder.act_mine_dingdan_state.setImageResource(R.drawable.sign_card_orderpage_pay_off);
            holder.act_mine_dingdan_back_time.setVisibility(View.VISIBLE);
            holder.act_second_exa_baoming_cancel.setVisibility(View.VISIBLE);
            holder.act_second_exa_baoming_sign_up.setImageResource(R.drawable.button_card_pay);
       } else if (rowsBeans.get(position).getStatus() == 2) {
            holder.act_mine_dingdan_state.setImageResource(R.drawable.sign_card_orderpage_pay_on);
            holder.act_mine_dingdan_back_time.setVisibility(View.GONE);
            holder.act_second_exa_baoming_cancel.setVisibility(View.GONE);
            holder.act_second_exa_baoming_sign_up.setImageResource(R.drawable.button_card_pay_on);
        }
           // Card taps pass the position from this bind to the registered listener.
           holder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   onRecyclerItemClickListener.onItemClick(position);
               }
           });
       // The title joins subject name, grade and a fixed suffix. For example, subject "Piano" with
       // grade 5 gives "Piano5级考试".
       holder.act_mine_dingdan_title.setText(rowsBeans.get(position).getSubjectName() + rowsBeans.get(position).getGrade() + "级考试");
       holder.act_mine_dingdan_level.setText(rowsBeans.get(position).getGrade() + "级");
       // The student name comes from stored student info rather than the order row, so it is the
       // same on every card.
       holder.act_mine_dingdan_stu_name.setText(SpUtil.getStudentInfo().getName());
       holder.act_mine_dingdan_jigou.setText(rowsBeans.get(position).getOrgName());
       // Appending an empty string turns the amount into text. If the amount is an int, setText
       // would otherwise use the overload that looks it up as a string resource id.
       holder.act_second_exa_baoming_money.setText(rowsBeans.get(position).getPayAmount() + "");
       holder.act_mine_dingdan_major.setText(rowsBeans.get(position).getSubjectName());
       holder.act_second_exa_baoming_sign_up.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The status is read at tap time, so only orders with status 0 open the payment
               // screen and other statuses ignore the tap.
               if (rowsBeans.get(position).getStatus() == 0) {
                   context.startActivity(new Intent(context, ExaPayNowAct.class));
               }
           }
       });
       holder.act_second_exa_baoming_cancel.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // cancelId is set before the request, so getId and the later success callback see
               // this order's id.
               cancelId = rowsBeans.get(position).getId();
               // Each tap builds a new presenter with this adapter as its view; the adapter
               // implements deleteExamOrder and onFail for the results.
               new ExamOrdersDetailsPresenter(MineDingDanAdapter.this).deleteExamOrder(cancelId);
           }
       });
    }



    @Override
    public int getItemCount() {
        return rowsBeans.size();
    }

    /**
     * Returns the id stored by the latest cancel tap, or 0 (the long default) before any.
     */
    @Override
    public long getId() {
        return cancelId;
    }

    @Override
    public void getExamOrdersDetails(BackExamOrderDetailBean backExamOrderDetailBean) {
    }

    /**
     * A cancelled order leaves the list, as it would on reloading (only statuses 0 and 2 are
     * listed).
     */
    @Override
    public void deleteExamOrder(BackExamOrderDetailBean backExamOrderDetailBean) {
        // The result bean's message is shown first, whether or not a matching row is found
        // afterwards.
        ToastUtil.showLong(context, backExamOrderDetailBean.getMsg());
        // Linear search by id: the first match is removed and the loop stops, so if two rows share
        // cancelId only one leaves. When nothing matches, the list and display stay unchanged.
        for (int i = 0; i < rowsBeans.size(); i++) {
            if (rowsBeans.get(i).getId() == cancelId) {
                rowsBeans.remove(i);
                // A full refresh also rebinds the remaining rows, so their click handlers capture
                // the shifted positions.
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onFail(String e) {
        // The failure text is only shown; cancelId and the list stay as they were.
        ToastUtil.showLong(context, e);
    }

    public interface OnRecyclerItemClickListener {
        public void onItemClick(int position);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView act_mine_dingdan_state;
        TextView act_mine_dingdan_back_time;
        TextView act_mine_dingdan_title;
        TextView act_mine_dingdan_level;
        TextView act_mine_dingdan_stu_name;
        TextView act_mine_dingdan_major;
        TextView act_mine_dingdan_jigou;
        ImageView act_second_exa_baoming_sign_up,act_second_exa_baoming_cancel;
        TextView act_second_exa_baoming_money;

        public MyHolder(View itemView) {
            super(itemView);
            act_mine_dingdan_state = itemView.findViewById(R.id.act_mine_dingdan_state);
            act_mine_dingdan_back_time = itemView.findViewById(R.id.act_mine_dingdan_back_time);
            act_mine_dingdan_title = itemView.findViewById(R.id.act_mine_dingdan_title);
            act_mine_dingdan_level = itemView.findViewById(R.id.act_mine_dingdan_level);
            act_mine_dingdan_stu_name = itemView.findViewById(R.id.act_mine_dingdan_stu_name);
            act_mine_dingdan_major = itemView.findViewById(R.id.act_mine_dingdan_major);
            act_mine_dingdan_jigou = itemView.findViewById(R.id.act_mine_dingdan_jigou);
            act_second_exa_baoming_sign_up = itemView.findViewById(R.id.act_second_exa_baoming_sign_up);
            act_second_exa_baoming_cancel = itemView.findViewById(R.id.act_second_exa_baoming_cancel);
            act_second_exa_baoming_money = itemView.findViewById(R.id.act_second_exa_baoming_money);

        }

    }

}
