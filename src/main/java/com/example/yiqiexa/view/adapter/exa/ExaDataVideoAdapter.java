/*
 * Shows video files as rows with a title, content text and a collect icon, from a caller-owned
 * list of BackFileListBean.RowsBean. Rows come from item_exa_data_video. onBindViewHolder sets the
 * texts and picks the filled or empty collect icon from isCollection. Row taps go to onItemClick
 * and collect-icon taps to onCollect, both with the bound position, through a listener that must
 * be set before any tap.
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
import com.example.yiqiexa.bean.main.BackFileListBean;

import java.util.ArrayList;

public class ExaDataVideoAdapter extends RecyclerView.Adapter<ExaDataVideoAdapter.MyHolder> {
    private Context context;
    /**
     * The constructor replaces this empty default with the caller's list. getItemCount reports
     * that list's size.
     */
    private ArrayList<BackFileListBean.RowsBean> beanArrayList = new ArrayList<>();
    private OnRecyclerItemClickListener onRecyclerItemClickListener;

    public ExaDataVideoAdapter(Context context, ArrayList<BackFileListBean.RowsBean> beanArrayList) {
        this.context = context;
        this.beanArrayList = beanArrayList;
    }

    /**
     * Swaps the list reference without notifying. The caller must call a notify method afterwards
     * for the rows to redraw.
     */
    public void setData(Context context, ArrayList<BackFileListBean.RowsBean> beanArrayList) {
        this.context = context;
        this.beanArrayList = beanArrayList;
    }

    /**
     * Positions passed here are the ones captured when the row was bound.
     */
    public interface OnRecyclerItemClickListener {
        void onItemClick(int position);

        void onCollect(int position);
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exa_data_video, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.exa_data_video_name.setText(beanArrayList.get(position).getTitle());
        holder.exa_data_video_content.setText(beanArrayList.get(position).getContent());
        // Both branches set an icon, so a recycled holder always matches the current row's collect
        // flag.
        if (beanArrayList.get(position).isCollection()) {
            holder.exa_data_video_shoucang.setImageResource(R.drawable.icon_play_collect_on);
        } else {
            holder.exa_data_video_shoucang.setImageResource(R.drawable.icon_play_collect_off);
        }


        //触发item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClickListener.onItemClick(position);
            }
        });
        // The collect icon has its own listener, so a tap on it reports onCollect instead of
        // onItemClick.
        holder.exa_data_video_shoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRecyclerItemClickListener.onCollect(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanArrayList.size();
    }

    /**
     * Looks up the row's views once per inflation so binding can reuse them.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView exa_data_video_image;
        TextView exa_data_video_name;
        TextView exa_data_video_content;
        ImageView exa_data_video_shoucang;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            exa_data_video_image = itemView.findViewById(R.id.exa_data_video_image);
            exa_data_video_name = itemView.findViewById(R.id.exa_data_video_name);
            exa_data_video_content = itemView.findViewById(R.id.exa_data_video_content);
            exa_data_video_shoucang = itemView.findViewById(R.id.exa_data_video_shoucang);
        }
    }
}
