/*
 * Lists files related to a document, showing each title with a small icon chosen by typeId. A tap
 * on the row forwards its position to OnRecyclerItemClickListener, and a tap on the title shows a
 * toast with the position instead. getItem lets the host turn a reported position back into its
 * bean. The list is held by reference, and setData replaces it without a refresh.
 */
package com.example.yiqiexa.view.adapter.exa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackFileDetailReLationListBean;
import com.example.yiqiexa.view.utils.view.ToastUtil;

import java.util.ArrayList;

public class ExaDataAdapter extends RecyclerView.Adapter<ExaDataAdapter.MyHolder> {


    private Context context;
    /**
     * Replaced by the constructor's list and later by setData.
     */
    private ArrayList<BackFileDetailReLationListBean.RowsBean>rowsBeans = new ArrayList<>();

    private OnRecyclerItemClickListener onRecyclerItemClickListener;


    public ExaDataAdapter(Context mContext, ArrayList<BackFileDetailReLationListBean.RowsBean>mrowsBeans) {
        context = mContext;
        rowsBeans = mrowsBeans;
    }

    /**
     * Only swaps references; the caller has to notify the adapter for visible rows to change.
     */
    public void setData(Context context, ArrayList<BackFileDetailReLationListBean.RowsBean>rowsBeans){
        this.context = context;
        this.rowsBeans = rowsBeans;

    }


    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }


    @Override
    public ExaDataAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot stays false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exa_data, parent, false);
        return new MyHolder(v);
    }


    @Override
    public void onBindViewHolder(ExaDataAdapter.MyHolder holder, final int position) {

        holder.exa_data_name.setText(rowsBeans.get(position).getTitle());

        // typeId 1 to 4 map to the picture, document, music and video icons; for example, 3 shows
        // pic_file_music_small. Other values set no image, so a recycled row keeps its previous
        // icon.
        switch (rowsBeans.get(position).getTypeId()){
            case 1:
                holder.exa_data_image.setImageResource(R.drawable.pic_file_pic_small);
                break;
            case 2:
                holder.exa_data_image.setImageResource(R.drawable.pic_file_word_small);
                break;
            case 3:
                holder.exa_data_image.setImageResource(R.drawable.pic_file_music_small);
                break;
            case 4:
                holder.exa_data_image.setImageResource(R.drawable.pic_file_video_small);
                break;
        }


        // Row taps report the position captured at this bind, and the listener must already be
        // set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClickListener.onItemClick(position);
            }
        });


        // The title has its own click listener, so taps on it are consumed there and never reach
        // the row listener. For example, tapping the title in row 2 shows "---2" and calls no
        // callback.
        holder.exa_data_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(context,"---"+position,Toast.LENGTH_LONG);
            }
        });


    }


    /**
     * Reads from the current list, so the position must be within 0 to getItemCount minus one or
     * the list throws.
     */
    public BackFileDetailReLationListBean.RowsBean getItem(int position) {
        return rowsBeans.get(position);
    }

    @Override
    public int getItemCount() {
        return rowsBeans.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder {

        TextView exa_data_name;
        ImageView exa_data_image;

        public MyHolder(View itemView) {
            super(itemView);

            exa_data_name = itemView.findViewById(R.id.exa_data_name);
            exa_data_image = itemView.findViewById(R.id.exa_data_image);
        }
    }

    //定义一个回调接口
    public interface OnRecyclerItemClickListener {
        /**
         * Receives the position of the row whose body was tapped.
         */
        void onItemClick(int position);
    }


}
