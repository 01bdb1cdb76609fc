/*
 * Renders exam registration rows into item_exa_baoming holders and sends the two action buttons
 * back to the host through OnRecyclerItemClickListener. Each callback carries the row's position.
 * The list arrives through the constructor or setData and is held by reference, so getItemCount
 * always reflects its current size. The listener has to be set before any button can be tapped,
 * because the click handlers call it directly.
 */
package com.example.yiqiexa.view.adapter.exa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackExamListBean;

import java.util.ArrayList;

public class ExaBaoMingAdapter extends RecyclerView.Adapter<ExaBaoMingAdapter.MyHolder> {


    private Context context;
    /**
     * This initial empty list is replaced by whatever the constructor receives.
     */
    private ArrayList<BackExamListBean.RowsBean> rowsBeans = new ArrayList<>();

    private OnRecyclerItemClickListener onRecyclerItemClickListener;


    public ExaBaoMingAdapter(Context mContext, ArrayList<BackExamListBean.RowsBean> mrowsBeans) {
        context = mContext;
        rowsBeans = mrowsBeans;
    }

    /**
     * Swaps the context and the list reference without notifying RecyclerView. The caller has to
     * request a refresh afterwards for rows to redraw.
     */
    public void setData(Context context, ArrayList<BackExamListBean.RowsBean> rowsBeans) {
        this.context = context;
        this.rowsBeans = rowsBeans;
    }


    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }


    @Override
    public ExaBaoMingAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent for layout params, but with attachToRoot false, because
        // RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exa_baoming, parent, false);
        return new MyHolder(v);
    }


    @Override
    public void onBindViewHolder(ExaBaoMingAdapter.MyHolder holder, final int position) {

        // Only a type exactly equal to "线上" shows the online badge; every other value shows the
        // offline one.
        if (rowsBeans.get(position).getType().equals("线上")) {
            holder.act_exa_baoming_online.setImageResource(R.drawable.sing_test_online);
        } else {
            holder.act_exa_baoming_online.setImageResource(R.drawable.sing_test_offline);
        }

        // Each label prefixes the raw bean value with fixed text. For example, type "线上" renders
        // as "考试方式: 线上".
        holder.act_exa_baoming_line.setText("考试方式: " + rowsBeans.get(position).getType());
        holder.act_exa_baoming_title.setText(rowsBeans.get(position).getName());
        holder.act_exa_baoming_name.setText("校区名称: " + rowsBeans.get(position).getOrgName());
        holder.act_exa_baoming_address.setText("详细地址: " + rowsBeans.get(position).getOrgAddress());
        holder.act_exa_baoming_time.setText("考试时间: " + rowsBeans.get(position).getKsStartTime());

        // Exactly one action button is visible per row. payType "1" shows only the code button,
        // and any other value shows only the register-now button. Both views are set in each
        // branch because holders are recycled.
        if(rowsBeans.get(position).getPayType().equals("1")){
            holder.act_second_exa_baoming_now.setVisibility(View.GONE);
            holder.act_second_exa_baoming_code.setVisibility(View.VISIBLE);
        }else{
            holder.act_second_exa_baoming_now.setVisibility(View.VISIBLE);
            holder.act_second_exa_baoming_code.setVisibility(View.GONE);
        }


        // A new listener is attached on every bind and captures the position passed to this bind.
        // That index is what the host receives to look up rowsBeans.
        holder.act_second_exa_baoming_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClickListener.onItemCodeClick(position);
            }
        });


        holder.act_second_exa_baoming_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClickListener.onItemGetClick(position);
            }
        });


    }


    @Override
    public int getItemCount() {
        return rowsBeans.size();
    }


    /**
     * Looks up each child view once per inflated row, so binding only assigns values.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        ImageView act_exa_baoming_online;

        TextView act_exa_baoming_title;
        TextView act_exa_baoming_name;
        TextView act_exa_baoming_address;
        TextView act_exa_baoming_time;
        TextView act_exa_baoming_line;
        TextView act_second_exa_baoming_now;
        TextView act_second_exa_baoming_code;

        public MyHolder(View itemView) {
            super(itemView);

            act_exa_baoming_online = itemView.findViewById(R.id.act_exa_baoming_online);
            act_exa_baoming_title = itemView.findViewById(R.id.act_exa_baoming_title);
            act_exa_baoming_name = itemView.findViewById(R.id.act_exa_baoming_name);
            act_exa_baoming_address = itemView.findViewById(R.id.act_exa_baoming_address);
            act_exa_baoming_time = itemView.findViewById(R.id.act_exa_baoming_time);
            act_exa_baoming_line = itemView.findViewById(R.id.act_exa_baoming_line);
            act_second_exa_baoming_now = itemView.findViewById(R.id.act_second_exa_baoming_now);
            act_second_exa_baoming_code = itemView.findViewById(R.id.act_second_exa_baoming_code);

        }
    }

    //定义一个回调接口
    public interface OnRecyclerItemClickListener {
        /**
         * Called with the row index when that row's code button is tapped.
         */
        void onItemCodeClick(int position);

        /**
         * Called with the row index when that row's register-now button is tapped.
         */
        void onItemGetClick(int position);
    }


}
