/*
 * A RecyclerView adapter for FilterViewHolder rows that reports zero items, so a RecyclerView
 * attached to it shows nothing and never asks it to create or bind a holder.
 */
package org.lasque.tusdkvideodemo.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class FilterRecyclerAdapter extends RecyclerView.Adapter<FilterRecyclerAdapter.FilterViewHolder> {
    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {

    }

    class FilterViewHolder extends RecyclerView.ViewHolder {
        public FilterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
