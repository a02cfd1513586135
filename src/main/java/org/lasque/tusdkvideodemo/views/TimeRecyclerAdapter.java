/*
 * Declares a RecyclerView adapter whose view holder looks up a title text, an image, a selection
 * image, a FrameLayout and a RelativeLayout by id from the item view. Because getItemCount reports
 * zero, RecyclerView never asks this adapter to create or bind holders.
 */
package org.lasque.tusdkvideodemo.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public class TimeRecyclerAdapter extends RecyclerView.Adapter<TimeRecyclerAdapter.TimeViewHolder> {

    @Override
    public TimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(TimeViewHolder holder, int position) {
    }

    public class TimeViewHolder extends RecyclerView.ViewHolder {
        public TextView mTitleView;
        public SimpleDraweeView mItemImage;
        public ImageView mSelectLayout;
        public FrameLayout mNoneLayout;
        public RelativeLayout mImageLayout;

        /**
         * findViewById returns null for any id the item layout lacks, so any of these fields can
         * be null if the holder is built from a different layout.
         */
        public TimeViewHolder(View itemView) {
            super(itemView);
            mTitleView = itemView.findViewById(R.id.lsq_item_title);
            mItemImage = itemView.findViewById(R.id.lsq_item_image);
            mSelectLayout = itemView.findViewById(R.id.lsq_select_layout);
            mNoneLayout = itemView.findViewById(R.id.lsq_none_layout);
            mImageLayout = itemView.findViewById(R.id.lsq_image_layout);
        }
    }

    /**
     * A count of zero tells RecyclerView that there is nothing to display, so onCreateViewHolder
     * and onBindViewHolder are not called.
     */
    @Override
    public int getItemCount() {
        return 0;
    }
}
