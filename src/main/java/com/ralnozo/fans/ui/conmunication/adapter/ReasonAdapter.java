/*
 * Shows a list of reason names and reports the tapped row's position to an optional click
 * listener. The list is held as passed in; a null list shows no rows, and a null entry shows an
 * empty row that cannot be clicked.
 */
package com.ralnozo.fans.ui.conmunication.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.ReasonBean;
import com.ralnozo.fans.listener.OnItemClickListenner;

import java.util.List;

public class ReasonAdapter extends RecyclerView.Adapter<ReasonAdapter.ViewHodler> {
    private Context context;
    private List<ReasonBean> reasonBeanList;
    private OnItemClickListenner itemClickListenner;
    public ReasonAdapter(Context context, List<ReasonBean> reasonBeanList){

        this.context = context;
        this.reasonBeanList = reasonBeanList;
    }
    public void setItemClickListenner(OnItemClickListenner itemClickListenner){

        this.itemClickListenner = itemClickListenner;
    }
    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout params from the item's root are not applied against
        // the RecyclerView.
        View view = View.inflate(context, R.layout.item_reason,null);
        ViewHodler viewHodler = new ViewHodler(view);
        viewHodler.txt_reason_name = view.findViewById(R.id.txt_reason_name);
        return viewHodler;
    }

    @Override
    public void onBindViewHolder(ViewHodler holder, int position) {

        if(reasonBeanList == null){
            return;
        }
        // `position` is also captured by the click listener below, so the reported index is the
        // one bound, not a live adapter position.
        final ReasonBean reasonBean  = reasonBeanList.get(position);
        if(reasonBean != null){
            holder.txt_reason_name.setText(reasonBean.getName());
        }else {
            holder.txt_reason_name.setText("");
            // Clears any listener left from an earlier bind of this recycled holder, so the empty
            // row does not report clicks.
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemClickListenner != null){
                    itemClickListenner.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return reasonBeanList == null? 0:reasonBeanList.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {
        private TextView txt_reason_name;
        public ViewHodler(View itemView) {
            super(itemView);
        }
    }
}
