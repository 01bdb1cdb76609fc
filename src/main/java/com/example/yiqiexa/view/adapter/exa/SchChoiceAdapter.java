/*
 * Shows organization rows in a RecyclerView: each row gets a picture loaded with Glide, its name,
 * address and subject, and an exam-site tag that is shown or hidden from the row's exam room
 * value. The constructor or setData hands in the list and context, and every bind and count reads
 * that same list. A tap on a row passes only its position to the listener set through
 * setOnRecyclerItemClickListener.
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

import com.bumptech.glide.Glide;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackOrgList;

import java.util.ArrayList;

/**
 * 选择机构页面的适配器
 */
public class SchChoiceAdapter extends RecyclerView.Adapter<SchChoiceAdapter.MyHolder> {
    /**
     * Starts as an empty list, but the only constructor overwrites it with the caller's list.
     */
    private ArrayList<BackOrgList.RowsBean> rowsBeans = new ArrayList<>();
    /**
     * Handed to Glide.with, so the image requests for the rows follow this context.
     */
    private Context context;
    //点击事件的接口
    public interface OnRecyclerItemClickListener {
        void onItemClick(int position);
    }
    /**
     * Read at tap time by each row's click handler, so a listener set after binding still takes
     * effect.
     */
    private OnRecyclerItemClickListener onRecyclerItemClickListener;

    //适配器的构造方法
    public SchChoiceAdapter(Context context, ArrayList<BackOrgList.RowsBean> rowsBeans) {
        this.context = context;
        this.rowsBeans = rowsBeans;
    }

    //给适配器传递数据的方法
    public void setData(Context context, ArrayList<BackOrgList.RowsBean> rowsBeans) {
        // Replaces the held list reference and context; the adapter keeps the caller's list rather
        // than a copy.
        this.context = context;
        this.rowsBeans = rowsBeans;
    }

    //给Adapter添加一个接口
    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建Holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_act_sch_choice, parent, false);
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // adds the view itself.
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        //使用Glide把url转换为image
        Glide.with(context)
                .load(rowsBeans.get(position).getPicture())
                .into(holder.act_sch_image);
        //不是考点时隐藏考点标签
        if (rowsBeans.get(position).getExamRoom() == 0) {
            // An exam room value of 0 hides both the tag text and its color block with GONE, so
            // they take no space; any other value, such as 1, shows them.
            holder.act_sch_kaodian.setVisibility(View.GONE);
            holder.act_sch_kaodian_color.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because holders are reused, and a recycled row
            // hidden earlier would otherwise stay hidden.
            holder.act_sch_kaodian.setVisibility(View.VISIBLE);
            holder.act_sch_kaodian_color.setVisibility(View.VISIBLE);
        }

        holder.act_sch_name.setText(rowsBeans.get(position).getName());
        holder.act_sch_address.setText(rowsBeans.get(position).getAddress());
        holder.act_sch_major.setText(rowsBeans.get(position).getSubject());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when this holder was bound.
                onRecyclerItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rowsBeans.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView act_sch_image;
        TextView act_sch_name;
        TextView act_sch_address;
        TextView act_sch_major;
        TextView act_sch_kaodian;
        TextView act_sch_jigou;
        View act_sch_kaodian_color;
        View act_sch_jigou_color;

        public MyHolder(@NonNull View itemView) {
            //初始化控件
            super(itemView);
            act_sch_image = itemView.findViewById(R.id.act_sch_image);
            act_sch_name = itemView.findViewById(R.id.act_sch_name);
            act_sch_address = itemView.findViewById(R.id.act_sch_address);
            act_sch_major = itemView.findViewById(R.id.act_sch_major);
            act_sch_kaodian = itemView.findViewById(R.id.act_sch_kaodian);
            act_sch_jigou = itemView.findViewById(R.id.act_sch_jigou);
            act_sch_kaodian_color = itemView.findViewById(R.id.act_sch_kaodian_color);
            act_sch_jigou_color = itemView.findViewById(R.id.act_sch_jigou_color);
        }
    }
}
