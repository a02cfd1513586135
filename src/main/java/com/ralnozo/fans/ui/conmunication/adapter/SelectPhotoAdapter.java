/*
 * Shows selected photos as thumbnails with a delete icon, followed by one optional footer view
 * once `setFooterView` has been called. The footer takes index `photos.size()`, or index 0 when no
 * list is set, and `getItemViewType`, `getItemCount` and `onBindViewHolder` all depend on that
 * layout. Taps on a thumbnail or its delete icon go to `OnSelectPhotoListener` with the bound
 * position; the adapter does not change the list itself.
 */
package com.ralnozo.fans.ui.conmunication.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.tools.ImageLoader;

import java.io.File;
import java.util.List;

import photoselector.model.PhotoModel;

public class SelectPhotoAdapter extends RecyclerView.Adapter<SelectPhotoAdapter.ViewHodler> {

    /**
     * Footer type is 0 and photo type is 1; a footer holder is created only when `footerView` is
     * set.
     */
    public static final int TYPE_FOOTER = 0;  //说明是带有Footer的
    public static final int TYPE_NORMAL = 1;
    private List<PhotoModel> photos;
    private Context context;
    private OnSelectPhotoListener onSelectPhotoListener;
    private View footerView;

    public interface OnSelectPhotoListener {
        void onPhotoDelete(int pos);

        void onItemClick(int pos);
    }

    public SelectPhotoAdapter(Context context, OnSelectPhotoListener onSelectPhotoListener) {
        this.context = context;
        this.onSelectPhotoListener = onSelectPhotoListener;
    }

    /**
     * Keeps the caller's list as given and redraws every row, so later changes to that list need
     * another notify.
     */
    public void setPhotos(List<PhotoModel> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    @Override
    public int getItemViewType(int position) {
        // Without a footer every row is a photo; with a footer but a null list, the single row
        // reported by `getItemCount` is the footer.
        if (footerView == null) {
            return TYPE_NORMAL;
        }
        if (photos != null) {
            if (position == photos.size()) {
                return TYPE_FOOTER;
            }
            return TYPE_NORMAL;
        }
        return TYPE_FOOTER;
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        if (footerView != null && viewType == TYPE_FOOTER) {
            //设置了底部视图时，显示底部视图
            return new ViewHodler(footerView);
        }
        View view = View.inflate(context, R.layout.item_horizontal_local_image, null);
        ViewHodler viewHodler = new ViewHodler(view);
        viewHodler.img_select_photo = view.findViewById(R.id.img_select_photo);
        viewHodler.img_delete_photo = view.findViewById(R.id.img_delete_photo);
        return viewHodler;
    }

    @Override
    public void onBindViewHolder(ViewHodler holder, int position) {
        // Footer rows, a null list, indices past the list and null entries are left unbound.
        int type = getItemViewType(position);
        if (type == TYPE_FOOTER) {
            return;
        }
        if (photos == null) {
            return;
        } else {
            if (position < photos.size()) {
                if (photos.get(position) == null) {
                    return;
                }
            } else {
                return;
            }
        }
        final PhotoModel photo = photos.get(position);
        // Files that no longer exist show the default placeholder instead of a broken image.
        if(new File(photo.getOriginalPath()).exists()){
            ImageLoader.loadImage_NoWidth_Heigth(context,holder.img_select_photo,"file://"+photo.getOriginalPath());
        }else {
            holder.img_select_photo.setImageResource(R.drawable.default_loading_back);
        }

        holder.img_delete_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectPhotoListener != null) {
                    // Reports the position captured at bind time; the listener handles removal and
                    // must notify the adapter afterwards.
                    onSelectPhotoListener.onPhotoDelete(position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectPhotoListener != null) {
                    onSelectPhotoListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (footerView == null) {
            return photos == null ? 0 : photos.size();
        } else {
            // One extra slot for the footer, e.g. 3 photos give 4 rows and a null list gives 1.
            return photos == null ? 1 : photos.size() + 1;
        }
    }

    public class ViewHodler extends RecyclerView.ViewHolder {
        public SimpleDraweeView img_select_photo;
        public ImageView img_delete_photo;

        public ViewHodler(View itemView) {
            super(itemView);
        }
    }
}
