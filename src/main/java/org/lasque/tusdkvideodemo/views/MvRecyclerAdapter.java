/*
 * A RecyclerView adapter for MvViewHolder rows that always reports an empty list.
 */
package org.lasque.tusdkvideodemo.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * MV资源列表
 */
public class MvRecyclerAdapter extends RecyclerView.Adapter<MvRecyclerAdapter.MvViewHolder> {
    @Override
    public int getItemCount() {
        // With a count of zero, RecyclerView never calls onCreateViewHolder or onBindViewHolder,
        // so their bodies are not reached.
        return 0;
    }

    @Override
    public MvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(MvViewHolder holder, int position) {

    }

    class MvViewHolder extends RecyclerView.ViewHolder {
        public MvViewHolder(View itemView) {
            super(itemView);
        }
    }
}
