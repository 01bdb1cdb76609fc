/*
 * Lists certificate rows in a RecyclerView, each showing a title built from the subject name and
 * grade, plus the row's creation date. The list and context come from the constructor or setData,
 * and each bind and count reads that list. A tap reports only the row position to the listener set
 * through setOnRecyclerItemClickListener.
 */
package com.example.yiqiexa.view.adapter.exa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackStuCertListBean;

import java.util.ArrayList;

/**
 * 证书页面的适配器
 */
public class ZhengShuListAdapter extends RecyclerView.Adapter<ZhengShuListAdapter.MyHolder> {
    private ArrayList<BackStuCertListBean.RowsBean> rowsBeanArrayList = new ArrayList<>();
    private Context context;
    //点击事件的接口
    public  interface   OnRecyclerItemClickListener {
        void onItemClick(int position);
    }
    /**
     * Read when a row is tapped, not when it is bound, so it may be set after binding.
     */
    private  OnRecyclerItemClickListener  onRecyclerItemClickListener;
    //适配器的构造方法
    public ZhengShuListAdapter(Context context,  ArrayList<BackStuCertListBean.RowsBean> rowsBeanArrayList) {
        this.context = context;
        this.rowsBeanArrayList = rowsBeanArrayList;
    }

    //给适配器传递数据的方法
    public void setData (Context context, ArrayList<BackStuCertListBean.RowsBean> rowsBeanArrayList){
        this.context = context;
        // Keeps the caller's list reference, not a copy.
        this.rowsBeanArrayList = rowsBeanArrayList;
    }
    //给Adapter添加一个接口
    public void   setOnRecyclerItemClickListener (OnRecyclerItemClickListener  onRecyclerItemClickListener){
        this.onRecyclerItemClickListener =  onRecyclerItemClickListener;
    }
    @NonNull
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建Holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zhengshu_list,
                parent, false);
        return new MyHolder(view);
    }

    /**
     * The title joins subject name and grade with two spaces and appends 级证书; for subject Piano
     * and grade 3 it reads Piano  3级证书.
     */
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

        //设置证书的名字
        holder.exa_zhengshu_name.setText(rowsBeanArrayList.get(position).getSubjectName() + "  " + rowsBeanArrayList.get(position).getGrade() + "级证书");
        // The creation date is shown as the bean returns it, with no formatting here.
        holder.exa_zhengshu_creat_time.setText(rowsBeanArrayList.get(position).getCreateDate());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rowsBeanArrayList.size();
    }

    /**
     * Finds both text views once per holder so binding only sets text.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        TextView exa_zhengshu_name;
        TextView exa_zhengshu_creat_time;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            exa_zhengshu_name = itemView.findViewById(R.id.exa_zhengshu_name);
            exa_zhengshu_creat_time = itemView.findViewById(R.id.exa_zhengshu_creat_time);
        }
    }
}
