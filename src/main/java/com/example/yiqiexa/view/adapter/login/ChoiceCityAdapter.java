/*
 * Presents CityDataBean entries as single-choice rows, showing only each entry's getName() text in
 * the shared dialog_choice_text_content layout. Row style comes from comparing the bound position
 * with lastPosition: a match draws black 20sp text and anything else gray 16sp. A tap on the text
 * hands the position and view to the listener. setPosition and setData only store new state, which
 * shows up when rows are next bound.
 */
package com.example.yiqiexa.view.adapter.login;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.CityDataBean;

import java.util.ArrayList;

public class ChoiceCityAdapter extends RecyclerView.Adapter<ChoiceCityAdapter.MyHolder> {
    private ArrayList<CityDataBean> list = new ArrayList<>();
    private Context context;
    /**
     * Highlighted index, 0 by default, so the first city is styled as chosen until setPosition
     * says otherwise. A value such as -1 leaves every row gray.
     */
    private int lastPosition=0;

    private ChoiceCityAdapter.OnRecyclerItemClickListener onRecyclerItemClickListener;
    public interface OnRecyclerItemClickListener{
        public void onItemClick(int position, View view);
    }
    public void setOnRecyclerItemClickListener(ChoiceCityAdapter.OnRecyclerItemClickListener onRecyclerItemClickListener){
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    public ChoiceCityAdapter(Context context, ArrayList<CityDataBean> list) {
        this.context = context;
        this.list = list;
    }
    @Override
    public ChoiceCityAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_choice_text_content, parent, false);
        return new ChoiceCityAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(ChoiceCityAdapter.MyHolder holder, final int position) {
        holder.dialog_choice_text_contentx_text.setText(list.get(position).getName());
        // Each bind resets both colour and size, so a recycled holder drops its earlier highlight.
        // Example: after setPosition(ctx, 3) and a rebind, only row 3 is black at 20sp.
        if (lastPosition==position){
            holder.dialog_choice_text_contentx_text.setTextColor(Color.BLACK);
            holder.dialog_choice_text_contentx_text.setTextSize(20);
        }else{
            holder.dialog_choice_text_contentx_text.setTextColor(Color.GRAY);
            holder.dialog_choice_text_contentx_text.setTextSize(16);
        }
        holder.dialog_choice_text_contentx_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound, looking up the listener
                // at tap time.
                onRecyclerItemClickListener.onItemClick(position,v);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        TextView dialog_choice_text_contentx_text;

        public MyHolder(View itemView) {
            super(itemView);
            dialog_choice_text_contentx_text = itemView.findViewById(R.id.dialog_choice_text_contentx_text);
        }
    }
    /**
     * Records the new choice without notifying the adapter, so the highlight moves only when rows
     * are rebound.
     */
    public void setPosition(Context context,int position) {
        this.context = context;
        this.lastPosition = position;
    }
    /**
     * Replaces the backing list reference; size and names are read from it on later binds.
     */
    public void setData(Context context, ArrayList<CityDataBean> list) {
        this.context = context;
        this.list = list;
    }
}
