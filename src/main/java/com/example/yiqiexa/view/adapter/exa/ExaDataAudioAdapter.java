/*
 * Lists audio files, showing each title, its content text and a collect icon that reflects the
 * bean's isCollection flag. Row taps and collect-icon taps are both forwarded to
 * OnRecyclerItemClickListener with the row's position. The collect callback also receives the icon
 * view, so the host can change the icon immediately. The list is held by reference and replaced
 * through setData without a refresh.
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
import com.example.yiqiexa.bean.main.BackFileListBean;

import java.util.ArrayList;

public class ExaDataAudioAdapter extends RecyclerView.Adapter<ExaDataAudioAdapter.MyHolder> {


    private Context context;
    /**
     * Replaced by the constructor's list and later by setData.
     */
    private ArrayList<BackFileListBean.RowsBean>beanArrayList = new ArrayList<>();

    private OnRecyclerItemClickListener onRecyclerItemClickListener;


    public ExaDataAudioAdapter(Context mContext, ArrayList<BackFileListBean.RowsBean>mbeanArrayList) {
        context = mContext;
        beanArrayList = mbeanArrayList;
    }

    /**
     * The caller has to notify the adapter after this, since only the references change.
     */
    public void setData(Context context, ArrayList<BackFileListBean.RowsBean>beanArrayList){
        this.context = context;
        this.beanArrayList = beanArrayList;

    }


    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }


    @Override
    public ExaDataAudioAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView attaches the row itself, so attachToRoot stays false.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exa_data_audio, parent, false);
        return new MyHolder(v);
    }


    @Override
    public void onBindViewHolder(ExaDataAudioAdapter.MyHolder holder, final int position) {

        holder.exa_data_audio_name.setText(beanArrayList.get(position).getTitle());
        holder.exa_data_audio_content.setText(beanArrayList.get(position).getContent());
        // The icon is drawn from the bean on every bind. A change made directly to the view,
        // without also updating isCollection, is undone when the row is rebound.
        if(beanArrayList.get(position).isCollection()){
            holder.exa_data_audio_shoucang.setImageResource(R.drawable.icon_play_collect_on);
        }else{
            holder.exa_data_audio_shoucang.setImageResource(R.drawable.icon_play_collect_off);
        }


        // The whole row reports the position captured at bind time, and the listener must be set
        // before the first tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClickListener.onItemClick(position);
            }
        });


        // The collect icon's own listener consumes its taps, so they never also trigger the row
        // click.
        holder.exa_data_audio_shoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this holder's icon so the host can swap its image in place. The bean is
                // left unchanged here.
                onRecyclerItemClickListener.onCollect(position,holder.exa_data_audio_shoucang);
            }
        });


    }


    @Override
    public int getItemCount() {
        return beanArrayList.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder {

        TextView exa_data_audio_name;
        TextView exa_data_audio_content;
        ImageView exa_data_audio_shoucang;

        public MyHolder(View itemView) {
            super(itemView);

            exa_data_audio_name = itemView.findViewById(R.id.exa_data_audio_name);
            exa_data_audio_content = itemView.findViewById(R.id.exa_data_audio_content);
            exa_data_audio_shoucang = itemView.findViewById(R.id.exa_data_audio_shoucang);
        }
    }

    //定义一个回调接口
    public interface OnRecyclerItemClickListener {
        void onItemClick(int position);
        /**
         * Receives the row position and the icon view that was tapped in that row.
         */
        void onCollect(int position, ImageView Image);
    }


}
