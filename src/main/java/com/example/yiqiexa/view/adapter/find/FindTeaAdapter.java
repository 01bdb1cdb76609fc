/*
 * Shows teacher rows in a RecyclerView: a circular avatar loaded with Glide, the name, the subject
 * and a level badge chosen from the row's level string. The list and context arrive through the
 * constructor or setData and are read on each bind and count. Taps report the row position to the
 * listener, and getItem turns that position back into the row from the same list.
 */
package com.example.yiqiexa.view.adapter.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackTeaBean;

import java.util.ArrayList;

/**
 * 发现老师的适配器
 */
public class FindTeaAdapter extends RecyclerView.Adapter<FindTeaAdapter.MyHolder> {
    /**
     * Starts empty, but the only constructor overwrites it with the caller's list.
     */
    private ArrayList<BackTeaBean.RowsBean> rowsBeanArrayList = new ArrayList<>();
    private Context context;

    //点击事件的接口
    public interface OnRecyclerItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Looked up when a row is tapped, so setting it after binding still works.
     */
    private OnRecyclerItemClickListener onRecyclerItemClickListener;

    //适配器的构造方法
    public FindTeaAdapter(Context context, ArrayList<BackTeaBean.RowsBean> rowsBeanArrayList) {
        this.context = context;
        this.rowsBeanArrayList = rowsBeanArrayList;
    }

    //给适配器传递数据的方法
    public void setData(Context context, ArrayList<BackTeaBean.RowsBean> rowsBeanArrayList) {
        this.context = context;
        // Swaps in the caller's list reference; the adapter holds no copy.
        this.rowsBeanArrayList = rowsBeanArrayList;
    }

    /**
     * Reads the current list, so a tapped position maps to a row of whatever list was last passed
     * in; an out-of-range position throws from ArrayList.get.
     */
    public BackTeaBean.RowsBean getItem(int position) {
        return rowsBeanArrayList.get(position);
    }

    //给Adapter添加一个接口
    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建Holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_tea, parent,
                false);
        return new MyHolder(view);
    }

    /**
     * The image request shows the app icon while loading, on a failed load and when the photo url
     * is null, and crops the loaded picture to a circle.
     */
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        //使用Glide把url转换为image
        Glide.with(context)
                .load(rowsBeanArrayList.get(position).getPhoto())
                .error(R.mipmap.icon_app)
                .placeholder(R.mipmap.icon_app)  //设置Glide加载中的图片
                .fallback(R.mipmap.icon_app)     //设置url为空的图片
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))//裁剪为圆形
                .into(holder.find_tea_image);
        //给组件赋值
        holder.find_tea_name.setText(rowsBeanArrayList.get(position).getName());
        holder.find_tea_major.setText(rowsBeanArrayList.get(position).getSubject());
        /**
         * 设置星级图标的显示与隐藏
         */
        if (rowsBeanArrayList.get(position).getLevel().equals("1")){
            // Levels 1, 2 and 3 each pick their own badge drawable and make it visible.
            holder.find_tea_level.setImageResource(R.drawable.sign_level_1);
            holder.find_tea_level.setVisibility(View.VISIBLE);
        }else if (rowsBeanArrayList.get(position).getLevel().equals("2")){
            holder.find_tea_level.setVisibility(View.VISIBLE);
            holder.find_tea_level.setImageResource(R.drawable.sign_level_2);
        }else if (rowsBeanArrayList.get(position).getLevel().equals("3")){
            holder.find_tea_level.setVisibility(View.VISIBLE);
            holder.find_tea_level.setImageResource(R.drawable.sign_level_3);
        }else if (rowsBeanArrayList.get(position).getLevel().equals("4")){
            holder.find_tea_level.setVisibility(View.VISIBLE);
            holder.find_tea_level.setImageResource(R.drawable.sign_level_3);
        }else {
            // Any level string not matched above hides the badge; setting it here matters because
            // recycled holders keep the visibility of their last row.
            holder.find_tea_level.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time.
                onRecyclerItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rowsBeanArrayList.size();
    }

    /**
     * Caches the four child views once per holder.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView find_tea_image;
        TextView find_tea_name;
        TextView find_tea_major;
        ImageView find_tea_level;

        public MyHolder(@NonNull View itemView) {
            //初始化控件
            super(itemView);
            find_tea_image = itemView.findViewById(R.id.find_tea_image);
            find_tea_name = itemView.findViewById(R.id.find_tea_name);
            find_tea_major = itemView.findViewById(R.id.find_tea_major);
            find_tea_level = itemView.findViewById(R.id.find_tea_level);
        }
    }
}
