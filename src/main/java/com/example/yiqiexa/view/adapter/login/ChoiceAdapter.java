/*
 * Shows a list of strings as single-choice rows in dialog_choice_text_content. The row at
 * lastPosition is styled as chosen (black, 20sp) and every other row as unchosen (gray, 16sp). A
 * tap on a row's text forwards its position and view to the registered listener. The highlight
 * moves only after setPosition stores a new index and the rows are bound again.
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

import java.util.ArrayList;

public class ChoiceAdapter extends RecyclerView.Adapter<ChoiceAdapter.MyHolder> {
    private ArrayList<String> list = new ArrayList<>();
    private Context context;
    /**
     * Index of the highlighted row. Starting at 0 makes the first item look chosen before any
     * setPosition call, and an index outside 0..size-1 highlights no row.
     */
    private int lastPosition=0;

    private OnRecyclerItemClickListener onRecyclerItemClickListener;
    public interface OnRecyclerItemClickListener{
        public void onItemClick(int position, View view);
    }
    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener){
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    public ChoiceAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_choice_text_content, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.dialog_choice_text_contentx_text.setText(list.get(position));
        // Both branches set colour and size because holders are recycled, and a row that was
        // highlighted must be reset. Example: with lastPosition 2, row 2 shows black at 20sp and
        // rows 0, 1 and 3 show gray at 16sp.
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
     * Stores the index only and does not notify, so existing rows keep their style until they are
     * bound again.
     */
    public void setPosition(Context context,int position) {
        this.context = context;
        this.lastPosition = position;
    }
    /**
     * Swaps the list reference without notifying; item count and text come from the new list on
     * later binds.
     */
    public void setData(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

}
