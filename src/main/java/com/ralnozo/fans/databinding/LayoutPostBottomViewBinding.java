/*
 * Binds the post bottom view layout, which is inflated straight into a caller's parent rather than
 * as a separate tree, and exposes its eleven child views: four ImageViews, two LinearLayouts, a
 * ProgressWheel, a RecyclerView, an AutoScrollTextView and two TextViews. Because the children
 * land directly in the parent, the binding's root is that parent, and inflate cannot be used
 * without one. inflate attaches the layout and then calls bind on the parent, which finds each
 * child by ID in a fixed order and throws with the name of the first one missing.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.ralnozo.fans.R;

import org.lasque.tusdkvideodemo.views.AutoScrollTextView;

public final class LayoutPostBottomViewBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever parent was given to inflate or whatever view was
     * passed to bind; no cast is made, so a root of any view type is accepted.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivMusicClose;

    @NonNull
    public final ImageView ivMusicLeft;

    @NonNull
    public final ImageView ivPbImage;

    @NonNull
    public final ImageView ivPbText;

    @NonNull
    public final LinearLayout layoutMusic;

    @NonNull
    public final LinearLayout layoutPbToupiao;

    @NonNull
    public final ProgressWheel musicLoading;

    @NonNull
    public final RecyclerView rvHorRecycle;

    @NonNull
    public final AutoScrollTextView tvMusicTitle;

    @NonNull
    public final TextView tvToupiaoMore;

    @NonNull
    public final TextView tvToupiaoTime;

    private LayoutPostBottomViewBinding(@NonNull View rootView, @NonNull ImageView ivMusicClose,
            @NonNull ImageView ivMusicLeft, @NonNull ImageView ivPbImage,
            @NonNull ImageView ivPbText, @NonNull LinearLayout layoutMusic,
            @NonNull LinearLayout layoutPbToupiao, @NonNull ProgressWheel musicLoading,
            @NonNull RecyclerView rvHorRecycle, @NonNull AutoScrollTextView tvMusicTitle,
            @NonNull TextView tvToupiaoMore, @NonNull TextView tvToupiaoTime) {
        this.rootView = rootView;
        this.ivMusicClose = ivMusicClose;
        this.ivMusicLeft = ivMusicLeft;
        this.ivPbImage = ivPbImage;
        this.ivPbText = ivPbText;
        this.layoutMusic = layoutMusic;
        this.layoutPbToupiao = layoutPbToupiao;
        this.musicLoading = musicLoading;
        this.rvHorRecycle = rvHorRecycle;
        this.tvMusicTitle = tvMusicTitle;
        this.tvToupiaoMore = tvToupiaoMore;
        this.tvToupiaoTime = tvToupiaoTime;
    }

    /**
     * Returns the parent the layout was inflated into or the view given to bind, not a view this
     * layout created.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Only this one inflate form exists, and parent is required because the layout's views are
     * placed into it directly.
     */
    @NonNull
    public static LayoutPostBottomViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit check so that a null parent fails with a message naming it before any inflation
        // happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null root, so the layout's children become
        // children of parent; the returned view is parent itself, so it is ignored and bind
        // searches parent instead.
        inflater.inflate(R.layout.layout_post_bottom_view, parent);
        // bind sees everything under parent, including views that were already there before this
        // inflation.
        return bind(parent);
    }

    /**
     * Also works on any view that already contains this layout's children; rootView is kept as the
     * root unchanged.
     */
    @NonNull
    public static LayoutPostBottomViewBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that a break leaves it on the missing view: if
        // iv_pb_image is absent, the first two image lookups pass, id becomes R.id.iv_pb_image,
        // and the error names it.
        int id;
        missingId: {
            // The order of these lookups decides which ID the error names when several are
            // missing.
            id = R.id.iv_music_close;
            ImageView ivMusicClose = rootView.findViewById(id);
            if (ivMusicClose == null) {
                break missingId;
            }

            id = R.id.iv_music_left;
            ImageView ivMusicLeft = rootView.findViewById(id);
            if (ivMusicLeft == null) {
                break missingId;
            }

            id = R.id.iv_pb_image;
            ImageView ivPbImage = rootView.findViewById(id);
            if (ivPbImage == null) {
                break missingId;
            }

            id = R.id.iv_pb_text;
            ImageView ivPbText = rootView.findViewById(id);
            if (ivPbText == null) {
                break missingId;
            }

            id = R.id.layout_music;
            LinearLayout layoutMusic = rootView.findViewById(id);
            if (layoutMusic == null) {
                break missingId;
            }

            id = R.id.layout_pb_toupiao;
            LinearLayout layoutPbToupiao = rootView.findViewById(id);
            if (layoutPbToupiao == null) {
                break missingId;
            }

            id = R.id.music_loading;
            ProgressWheel musicLoading = rootView.findViewById(id);
            if (musicLoading == null) {
                break missingId;
            }

            id = R.id.rv_hor_recycle;
            RecyclerView rvHorRecycle = rootView.findViewById(id);
            if (rvHorRecycle == null) {
                break missingId;
            }

            id = R.id.tv_music_title;
            AutoScrollTextView tvMusicTitle = rootView.findViewById(id);
            if (tvMusicTitle == null) {
                break missingId;
            }

            id = R.id.tv_toupiao_more;
            TextView tvToupiaoMore = rootView.findViewById(id);
            if (tvToupiaoMore == null) {
                break missingId;
            }

            id = R.id.tv_toupiao_time;
            TextView tvToupiaoTime = rootView.findViewById(id);
            if (tvToupiaoTime == null) {
                break missingId;
            }

            // rootView is passed in unchanged, so getRoot returns exactly the view that was
            // searched.
            return new LayoutPostBottomViewBinding(rootView, ivMusicClose, ivMusicLeft, ivPbImage,
                    ivPbText, layoutMusic, layoutPbToupiao, musicLoading, rvHorRecycle,
                    tvMusicTitle, tvToupiaoMore, tvToupiaoTime);
        }
        // Reached only through a break; getResourceName gives the full name of the ID left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
