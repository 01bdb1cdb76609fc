/*
 * Displays one item_add_cert row per AddCertBean, so the row count follows the list size. Binding
 * only wires each row's close icon, whose tap passes the row's position and the tapped view to the
 * listener set through setOnRecyclerItemClickListener. The adapter never edits the list itself.
 */
package com.example.yiqiexa.view.adapter.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiqiexa.R;
import com.example.yiqiexa.view.bean.AddCertBean;

import java.util.ArrayList;

public class AddCertAdapter extends RecyclerView.Adapter<AddCertAdapter.MyHolder> {
    /**
     * The constructor and setData replace this with the caller's list object, so the adapter reads
     * the same list the caller holds.
     */
    private ArrayList<AddCertBean> mAddCertList = new ArrayList<>();
    private Context context;
    private AddCertAdapter.OnRecyclerItemClickListener onRecyclerItemClickListener;
    public interface OnRecyclerItemClickListener{
        public void onItemClick(int position, View view);
    }
    public void setOnRecyclerItemClickListener(AddCertAdapter.OnRecyclerItemClickListener onRecyclerItemClickListener){
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    public AddCertAdapter(Context context,ArrayList<AddCertBean> mAddCertList) {
        this.context = context;
        this.mAddCertList = mAddCertList;
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_cert, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final  int position) {
        // The listener field is read when the tap happens, not at bind time, so a listener set
        // after binding still gets taps. The position is the value captured at this bind.
        holder.fill_user_cert_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClickListener.onItemClick(position,v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAddCertList.size();
    }
    /**
     * Only swaps the list reference and issues no notify call, so rows reflect the new list when
     * RecyclerView next counts and binds them.
     */
    public void setData(Context context, ArrayList<AddCertBean> certBean) {
        this.context = context;
        this.mAddCertList = certBean;
    }
    /**
     * Caches the row's close icon and four input fields once, so binding does not search the view
     * tree again.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        ImageView fill_user_cert_close;
        EditText fill_user_unit_input,fill_user_school_input,fill_user_cert_major__input,fill_user_cert_level_input;

        public MyHolder(View itemView) {
            super(itemView);
            fill_user_cert_close = itemView.findViewById(R.id.fill_user_cert_close);
            fill_user_unit_input = itemView.findViewById(R.id.fill_user_unit_input);
            fill_user_school_input = itemView.findViewById(R.id.fill_user_school_input);
            fill_user_cert_major__input = itemView.findViewById(R.id.fill_user_cert_major__input);
            fill_user_cert_level_input = itemView.findViewById(R.id.fill_user_cert_level_input);

        }
    }
}
