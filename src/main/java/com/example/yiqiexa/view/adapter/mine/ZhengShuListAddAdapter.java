/*
 * Shows a student's certificates as item_zhengshu_list_add rows. Binding maps the certificate
 * status to a label and badge background. It then fills the certifying unit, offline campus,
 * subject and grade lines, each behind a fixed Chinese prefix. A tap anywhere on the row passes
 * its bound position to the listener. The list comes from the constructor or setData and is only
 * read here.
 */
package com.example.yiqiexa.view.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackStuCertListBean;

import java.util.ArrayList;

public class ZhengShuListAddAdapter extends RecyclerView.Adapter<ZhengShuListAddAdapter.MyHolder> {
    /**
     * Reassigned by the constructor and setData to the caller's list object; getItemCount and
     * binding read it directly.
     */
    private ArrayList<BackStuCertListBean.RowsBean> rowsBeanArrayList = new ArrayList<>();
    private Context context;
    private OnRecyclerItemClickListener onRecyclerItemClickListener;

    public ZhengShuListAddAdapter(Context context, ArrayList<BackStuCertListBean.RowsBean> rowsBeanArrayList) {
        this.context = context;
        this.rowsBeanArrayList = rowsBeanArrayList;
    }

    /**
     * Swaps the list without notifying, so rows change when the RecyclerView next counts and binds
     * them.
     */
    public void setData(Context context, ArrayList<BackStuCertListBean.RowsBean> rowsBeanArrayList) {
        this.context = context;
        this.rowsBeanArrayList = rowsBeanArrayList;
    }


    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    @Override
    public ZhengShuListAddAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zhengshu_list_add, parent, false);
        return new ZhengShuListAddAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(ZhengShuListAddAdapter.MyHolder holder, int position) {
        // Status 0, 1 and 2 each choose a label (pending, certified, failed) and a matching
        // background drawable. Any other value changes neither, so the badge keeps its layout
        // default or what an earlier bind of the recycled holder set.
        switch (rowsBeanArrayList.get(position).getStatus()){
            case 0:
                holder.exa_zhengshu_add_status.setText("待认证");
                holder.exa_zhengshu_add_status.setBackgroundResource(R.drawable.act_cert_status_bg1);
                break;
            case 1:
                holder.exa_zhengshu_add_status.setText("已认证");
                holder.exa_zhengshu_add_status.setBackgroundResource(R.drawable.act_cert_status_bg2);
                break;
            case 2:
                holder.exa_zhengshu_add_status.setText("认证失败");
                holder.exa_zhengshu_add_status.setBackgroundResource(R.drawable.act_cert_status_bg3);
                break;
            default:
                break;
        }
        // Each line is its prefix plus the raw field, and string concatenation shows a null field
        // as the text "null".
        holder.exa_zhengshu_add_renzheng.setText("认证单位：" +rowsBeanArrayList.get(position).getAttachOrgName());
        holder.exa_zhengshu_add_creat_sch.setText("线下校区：" +rowsBeanArrayList.get(position).getOrgName());
        holder.exa_zhengshu_add_creat_major.setText("专业：" +rowsBeanArrayList.get(position).getSubjectName());
        // Grade gets a trailing 级, so grade 3 shows "3级".
        holder.exa_zhengshu_add_creat_level.setText(rowsBeanArrayList.get(position).getGrade()+"级");

        // The listener is looked up at tap time, and the position is the value from this bind.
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

    public interface OnRecyclerItemClickListener {
        public void onItemClick(int position);
    }

    /**
     * Holds the five text views, found once per inflated row.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        TextView exa_zhengshu_add_status;
        TextView exa_zhengshu_add_renzheng;
        TextView exa_zhengshu_add_creat_sch;
        TextView exa_zhengshu_add_creat_major;
        TextView exa_zhengshu_add_creat_level;

        public MyHolder(View itemView) {
            super(itemView);
            exa_zhengshu_add_status = itemView.findViewById(R.id.exa_zhengshu_add_status);
            exa_zhengshu_add_renzheng = itemView.findViewById(R.id.exa_zhengshu_add_renzheng);
            exa_zhengshu_add_creat_sch = itemView.findViewById(R.id.exa_zhengshu_add_creat_sch);
            exa_zhengshu_add_creat_major = itemView.findViewById(R.id.exa_zhengshu_add_creat_major);
            exa_zhengshu_add_creat_level = itemView.findViewById(R.id.exa_zhengshu_add_creat_level);

        }

    }
}
