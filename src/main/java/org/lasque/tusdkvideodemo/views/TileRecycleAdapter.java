/*
 * Feeds a RecyclerView one tile per entry in a fixed array of eight sticker drawables. Each tile
 * is inflated from the lsq_tile_recycle_item layout, and an item click callback can be stored
 * through setItemClickListener.
 */
package org.lasque.tusdkvideodemo.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnozo.fans.R;

public class TileRecycleAdapter extends RecyclerView.Adapter<TileRecycleAdapter.TileViewHolder>
{
    /**
     * The array length sets the item count, so adding or removing an entry changes how many tiles
     * are shown.
     */
    private int[] images = {
    		R.drawable.sticker_10342,
            R.drawable.sticker_10344,
            R.drawable.sticker_10345,
            R.drawable.sticker_10346,
            R.drawable.sticker_10348,
            R.drawable.sticker_10347,
            R.drawable.sticker_10343,
            R.drawable.sticker_10341,
    };

    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener)
    {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public TileViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflating with a null parent means the item root's layout_ attributes from XML are not
        // applied, so RecyclerView gives the item its default layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsq_tile_recycle_item, null);
        return new TileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TileViewHolder holder, final int position)
    {
    }

    @Override
    public int getItemCount()
    {
        return images.length;
    }

    class TileViewHolder extends RecyclerView.ViewHolder
    {
        public TileViewHolder(View itemView)
        {
            super(itemView);
        }
    }

    public interface OnItemClickListener
    {
        void onItemClick(int position);
    }
}
