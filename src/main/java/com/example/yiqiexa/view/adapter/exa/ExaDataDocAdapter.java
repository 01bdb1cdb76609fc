/*
 * Shows a list of files as rows with a title, content text, a file-type icon and a collect icon,
 * read from a caller-owned list of BackFileListBean.RowsBean. The constructor or setData supplies
 * the list. onCreateViewHolder inflates item_exa_data_doc, MyHolder caches its four views, and
 * onBindViewHolder fills them for one row. A tap on a row or on its collect icon goes out through
 * OnRecyclerItemClickListener with the bound position, so the listener must be set before any row
 * can be tapped.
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

public class ExaDataDocAdapter extends RecyclerView.Adapter<ExaDataDocAdapter.MyHolder> {
    private Context context;
    /**
     * The constructor replaces this empty default with the caller's list. getItemCount and
     * onBindViewHolder both read that same list object, so changes the caller makes to it appear
     * once the adapter is notified.
     */
    private ArrayList<BackFileListBean.RowsBean> beanArrayList = new ArrayList<>();
    private OnRecyclerItemClickListener onRecyclerItemClickListener;

    public ExaDataDocAdapter(Context context, ArrayList<BackFileListBean.RowsBean> beanArrayList) {
        this.context = context;
        this.beanArrayList = beanArrayList;
    }

    /**
     * Only swaps the references and does not notify. The caller must call notifyDataSetChanged, or
     * a finer notify method, afterwards for the rows to redraw.
     */
    public void setData(Context context, ArrayList<BackFileListBean.RowsBean> beanArrayList) {
        this.context = context;
        this.beanArrayList = beanArrayList;
    }

    /**
     * Both callbacks get the position captured when the row was bound. onItemClick is for a tap on
     * the whole row, onCollect for a tap on the collect icon only.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exa_data_doc, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.exa_data_doc_name.setText(beanArrayList.get(position).getTitle());
        holder.exa_data_doc_content.setText(beanArrayList.get(position).getContent());

        // Both branches set an icon, so a recycled holder always shows the collect state of the
        // row it is bound to now.
        if (beanArrayList.get(position).isCollection()) {
            holder.exa_data_doc_shoucang.setImageResource(R.drawable.icon_play_collect_on);
        } else {
            holder.exa_data_doc_shoucang.setImageResource(R.drawable.icon_play_collect_off);
        }

        // Switching on a null String throws a NullPointerException in Java, so a row without a
        // thumbnail skips the switch and leaves the type icon as it is.
        if (beanArrayList.get(position).getThumbnail() != null) {
            // The thumbnail is matched as a file extension, and the match is case-sensitive. "doc"
            // and "docx" give the Word icon, "xls" and "xlsx" the Excel icon. "PDF" or "png" fall
            // to the default and also show the Word icon.
            switch (beanArrayList.get(position).getThumbnail()) {
                case "doc":
                    holder.exa_data_doc_image.setImageResource(R.drawable.pic_file_word);
                    break;
                case "ppt":
                    holder.exa_data_doc_image.setImageResource(R.drawable.pic_file_ppt);
                    break;
                case "xls":
                    holder.exa_data_doc_image.setImageResource(R.drawable.pic_file_excel);
                    break;
                case "docx":
                    holder.exa_data_doc_image.setImageResource(R.drawable.pic_file_word);
                    break;
                case "pptx":
                    holder.exa_data_doc_image.setImageResource(R.drawable.pic_file_ppt);
                    break;
                case "xlsx":
                    holder.exa_data_doc_image.setImageResource(R.drawable.pic_file_excel);
                    break;
                case "pdf":
                    holder.exa_data_doc_image.setImageResource(R.drawable.pic_file_pdf);
                    break;
                default:
                    holder.exa_data_doc_image.setImageResource(R.drawable.pic_file_word);
                    break;
            }
        }




        //触发item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClickListener.onItemClick(position);
            }
        });
        // The collect icon has its own listener, so a tap on it reports onCollect and not
        // onItemClick.
        holder.exa_data_doc_shoucang.setOnClickListener(new View.OnClickListener() {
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
     * Finds the four views once per inflated row, so onBindViewHolder can reuse them without
     * further findViewById lookups.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView exa_data_doc_image;
        TextView exa_data_doc_name;
        TextView exa_data_doc_content;
        ImageView exa_data_doc_shoucang;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            exa_data_doc_image = itemView.findViewById(R.id.exa_data_doc_image);
            exa_data_doc_name = itemView.findViewById(R.id.exa_data_doc_name);
            exa_data_doc_content = itemView.findViewById(R.id.exa_data_doc_content);
            exa_data_doc_shoucang = itemView.findViewById(R.id.exa_data_doc_shoucang);
        }
    }
}
