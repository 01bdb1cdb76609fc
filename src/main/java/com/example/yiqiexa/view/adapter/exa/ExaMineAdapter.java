/*
 * Shows the student's exam list as one card per BackStuExamListBean.RowsBean. Each card has a
 * status stamp, a colour band and a watermark chosen from the row's status codes, plus its name,
 * start time, organisation and address. onBindViewHolder first resets the views that one case
 * hides. It then walks ksStatus (2, 4 or 5), studentStatus, psStatus and resultStatus to pick
 * drawables and colours, and finally sets the shared texts. A tap on the card reaches onItemClick
 * and a tap on the go-in image reaches onItemGoingClick, both with the bound position. The
 * listener must be set before a tap, and setData swaps the list without notifying.
 */
package com.example.yiqiexa.view.adapter.exa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackStuExamListBean;

import java.util.ArrayList;

public class ExaMineAdapter extends RecyclerView.Adapter<ExaMineAdapter.MyHolder> {
    private Context context;
    /**
     * The constructor replaces this default with the caller's list, and every binding and the item
     * count read that list directly.
     */
    private ArrayList<BackStuExamListBean.RowsBean> backStuExamListBean = new ArrayList<>();
    private OnRecyclerItemClickListener onRecyclerItemClickListener;

    public ExaMineAdapter(Context context, ArrayList<BackStuExamListBean.RowsBean> backStuExamListBean) {
        this.context = context;
        this.backStuExamListBean = backStuExamListBean;
    }

    public void setData(Context context, ArrayList<BackStuExamListBean.RowsBean> backStuExamListBean) {
        this.context = context;
        this.backStuExamListBean = backStuExamListBean;
    }

    /**
     * onItemClick is for a tap anywhere on the card. onItemGoingClick is for a tap on the
     * act_second_exa_mine_getin image only.
     */
    public interface OnRecyclerItemClickListener {
        void onItemClick(int position);

        void onItemGoingClick(int position);
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exa_mine, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        //处理显示内容
        // Every other row shows the stamp image and watermark, not the text stamp, also on a holder
        // last bound to a ksStatus 5, studentStatus 0 row.
        holder.act_exa_mine_state.setVisibility(View.VISIBLE);
        holder.act_exa_mine_state_text.setVisibility(View.GONE);
        holder.act_second_exa_mine_online.setVisibility(View.VISIBLE);
        // With ksStatus 2 the stamp is the not-yet-started image. The colour and watermark then
        // depend only on the type text.
        if (backStuExamListBean.get(position).getKsStatus() == 2) {
            //准备考试
            holder.act_exa_mine_state.setImageResource(R.drawable.sign_card_test_wei);//考试状态图片
            // getType() must be non-null, since equals is called on it. "线上" selects the online
            // colour and watermark and "线下" the offline ones. Any other type text sets neither.
            if (backStuExamListBean.get(position).getType().equals("线上")) {
                holder.act_exa_mine_color.setBackgroundResource(R.color.act_exam_before_online);
                holder.act_second_exa_mine_online.setImageResource(R.drawable.pic_watermark_online);
            } else if (backStuExamListBean.get(position).getType().equals("线下")) {
                holder.act_exa_mine_color.setBackgroundResource(R.color.act_exam_before_offline);
                holder.act_second_exa_mine_online.setImageResource(R.drawable.pic_watermark_offline);
            }
        } else if (backStuExamListBean.get(position).getKsStatus() == 4) {
            //进行考试
            if (backStuExamListBean.get(position).getStudentStatus() < 2) {
                //进行中
                holder.act_exa_mine_state.setImageResource(R.drawable.sign_card_test_ing);//考试状态图片
                // Reached for ksStatus 4 with studentStatus 0 or 1. The in-progress stamp is set,
                // then the same type rule as in the ksStatus 2 case picks the colour and
                // watermark, so the two cases differ only in the stamp.
                if (backStuExamListBean.get(position).getType().equals("线上")) {
                    holder.act_exa_mine_color.setBackgroundResource(R.color.act_exam_before_online);
                    holder.act_second_exa_mine_online.setImageResource(R.drawable.pic_watermark_online);
                } else if (backStuExamListBean.get(position).getType().equals("线下")) {
                    holder.act_exa_mine_color.setBackgroundResource(R.color.act_exam_before_offline);
                    holder.act_second_exa_mine_online.setImageResource(R.drawable.pic_watermark_offline);
                }
            } else {
                //已完成
                if (backStuExamListBean.get(position).getPsStatus() == 4) {
                    // Here ksStatus is 4, studentStatus is 2 or more and psStatus is 4. A
                    // resultStatus of 2 gives the pass stamp, colour and watermark, and 3 gives
                    // the fail set; any other value sets none of them. For example, ksStatus 4,
                    // studentStatus 2, psStatus 4 and resultStatus 3 ends with the nopass stamp,
                    // colour and watermark.
                    if (backStuExamListBean.get(position).getResultStatus() == 2) {
                        holder.act_exa_mine_state.setImageResource(R.drawable.sign_card_test_pass);//考试状态图片
                        holder.act_exa_mine_color.setBackgroundResource(R.color.act_exam_after_pass);
                        holder.act_second_exa_mine_online.setImageResource(R.drawable.pic_watermark_pass);
                    } else if (backStuExamListBean.get(position).getResultStatus() == 3) {
                        holder.act_exa_mine_state.setImageResource(R.drawable.sign_card_test_nopass);//考试状态图片
                        holder.act_exa_mine_color.setBackgroundResource(R.color.act_exam_after_nopass);
                        holder.act_second_exa_mine_online.setImageResource(R.drawable.pic_watermark_nopass);
                    }
                } else {
                    // In this finished ksStatus 4 case, any psStatus other than 4 shows the
                    // waiting stamp, colour and watermark, whatever the resultStatus.
                    holder.act_exa_mine_state.setImageResource(R.drawable.sign_card_test_wait);//考试状态图片
                    holder.act_exa_mine_color.setBackgroundResource(R.color.act_exam_after);
                    holder.act_second_exa_mine_online.setImageResource(R.drawable.pic_watermark_wait);
                }
            }
        } else if (backStuExamListBean.get(position).getKsStatus() == 5) {
            //已结束考试
            if (backStuExamListBean.get(position).getStudentStatus() == 0) {
                // ksStatus 5 with studentStatus 0 is the only case that hides the stamp image and
                // watermark and shows the text stamp instead. The visibility reset at the top of
                // this method undoes it when the holder is bound to another row.
                holder.act_exa_mine_state.setVisibility(View.GONE);
                holder.act_exa_mine_state_text.setVisibility(View.VISIBLE);

                holder.act_exa_mine_color.setBackgroundResource(R.color.act_exam_after_nofinish);
                holder.act_second_exa_mine_online.setVisibility(View.GONE);
            } else if (backStuExamListBean.get(position).getStudentStatus() == 1) {
                // After ksStatus 5, studentStatus 1 pairs the unfinished stamp and colour with the
                // waiting watermark.
                holder.act_exa_mine_state.setImageResource(R.drawable.sign_card_test_nofinish);//考试状态图片
                holder.act_exa_mine_color.setBackgroundResource(R.color.act_exam_after_nofinish);
                holder.act_second_exa_mine_online.setImageResource(R.drawable.pic_watermark_wait);
            } else {
                // With studentStatus 2 or more after ksStatus 5, the psStatus and resultStatus
                // rules match the finished ksStatus 4 case, except that resultStatus 1 here also
                // maps to the waiting set. For example, psStatus 4 with resultStatus 1 gives the
                // wait stamp, act_exam_after and the wait watermark.
                if (backStuExamListBean.get(position).getPsStatus() == 4) {
                    if (backStuExamListBean.get(position).getResultStatus() == 1) {
                        holder.act_exa_mine_state.setImageResource(R.drawable.sign_card_test_wait);//考试状态图片
                        holder.act_exa_mine_color.setBackgroundResource(R.color.act_exam_after);
                        holder.act_second_exa_mine_online.setImageResource(R.drawable.pic_watermark_wait);
                    } else if (backStuExamListBean.get(position).getResultStatus() == 2) {
                        holder.act_exa_mine_state.setImageResource(R.drawable.sign_card_test_pass);//考试状态图片
                        holder.act_exa_mine_color.setBackgroundResource(R.color.act_exam_after_pass);
                        holder.act_second_exa_mine_online.setImageResource(R.drawable.pic_watermark_pass);
                    } else if (backStuExamListBean.get(position).getResultStatus() == 3) {
                        holder.act_exa_mine_state.setImageResource(R.drawable.sign_card_test_nopass);//考试状态图片
                        holder.act_exa_mine_color.setBackgroundResource(R.color.act_exam_after_nopass);
                        holder.act_second_exa_mine_online.setImageResource(R.drawable.pic_watermark_nopass);
                    }
                } else {
                    holder.act_exa_mine_state.setImageResource(R.drawable.sign_card_test_wait);//考试状态图片
                    holder.act_exa_mine_color.setBackgroundResource(R.color.act_exam_after);
                    holder.act_second_exa_mine_online.setImageResource(R.drawable.pic_watermark_wait);
                }
            }
        }
        //处理共同显示内容
        holder.act_exa_mine_title.setText(backStuExamListBean.get(position).getName());
        // These four texts are set for every row whatever its status, including ksStatus values
        // other than 2, 4 and 5, which pass through none of the branches above.
        holder.act_exa_mine_time.setText(backStuExamListBean.get(position).getKsStartTime());
        holder.act_exa_mine_name.setText(backStuExamListBean.get(position).getOrgName());
        holder.act_exa_mine_address.setText(backStuExamListBean.get(position).getOrgAddress());


        //触发item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClickListener.onItemClick(position);
            }
        });
        // The go-in image has its own click listener, so a tap on it reports onItemGoingClick and
        // not the card's onItemClick.
        holder.act_second_exa_mine_getin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClickListener.onItemGoingClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return backStuExamListBean.size();
    }

    /**
     * Caches the card's views once per inflation so the status branches can reuse them.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        /**
         * Shown only for a ksStatus 5 row with studentStatus 0, where it replaces the stamp image.
         */
        TextView act_exa_mine_state_text;//状态盖章
        ImageView act_exa_mine_state;//状态盖章
        /**
         * Only its background is set, to a colour resource chosen by status.
         */
        View act_exa_mine_color;
        TextView act_exa_mine_title;//考试标题
        TextView act_exa_mine_time;//考试时间
        TextView act_exa_mine_name;//考试单位
        TextView act_exa_mine_address;//考试地址
        ImageView act_second_exa_mine_online;//考试盖章图片
        ImageView act_second_exa_mine_getin;//考试跳转图片

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            act_exa_mine_state = itemView.findViewById(R.id.act_exa_mine_state);
            act_exa_mine_color = itemView.findViewById(R.id.act_exa_mine_color);
            act_exa_mine_title = itemView.findViewById(R.id.act_exa_mine_title);
            act_exa_mine_time = itemView.findViewById(R.id.act_exa_mine_time);
            act_exa_mine_name = itemView.findViewById(R.id.act_exa_mine_name);
            act_exa_mine_address = itemView.findViewById(R.id.act_exa_mine_address);
            act_second_exa_mine_online = itemView.findViewById(R.id.act_second_exa_mine_online);
            act_second_exa_mine_getin = itemView.findViewById(R.id.act_second_exa_mine_getin);
            act_exa_mine_state_text = itemView.findViewById(R.id.act_exa_mine_state_text);
        }
    }
}
