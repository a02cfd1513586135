/*
 * Binds the movie_range_selection_time layout, whose LinearLayout root holds left, play and right
 * time TextViews, a LineView from the tusdk editor views and a RelativeLayout item. bind finds
 * these five children by id in a fixed order, throws on the first missing one, and also exposes
 * the root as movieRangeSelectionTime.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

import org.lasque.tusdkvideodemo.views.editor.LineView;

public final class MovieRangeSelectionTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView lsqLeftTime;

    @NonNull
    public final TextView lsqPlayTime;

    @NonNull
    public final LineView lsqRangeLine;

    @NonNull
    public final TextView lsqRightTime;

    @NonNull
    public final RelativeLayout lsqTimeItem;

    /**
     * Same object as rootView, taken by casting the root after the lookups.
     */
    @NonNull
    public final LinearLayout movieRangeSelectionTime;

    private MovieRangeSelectionTimeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView lsqLeftTime, @NonNull TextView lsqPlayTime,
            @NonNull LineView lsqRangeLine, @NonNull TextView lsqRightTime,
            @NonNull RelativeLayout lsqTimeItem,
            @NonNull LinearLayout movieRangeSelectionTime) {
        this.rootView = rootView;
        this.lsqLeftTime = lsqLeftTime;
        this.lsqPlayTime = lsqPlayTime;
        this.lsqRangeLine = lsqRangeLine;
        this.lsqRightTime = lsqRightTime;
        this.lsqTimeItem = lsqTimeItem;
        this.movieRangeSelectionTime = movieRangeSelectionTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MovieRangeSelectionTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MovieRangeSelectionTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params; attaching is left to the flag and needs a
        // non-null parent when true.
        View root = inflater.inflate(R.layout.movie_range_selection_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MovieRangeSelectionTimeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run left time, play time, range line, right time, time item; if lsq_range_line
        // is missing, the break leaves id at that view's id and the two later views are not
        // searched.
        missingId: {
            id = R.id.lsq_left_time;
            TextView lsqLeftTime = ViewBindings.findChildViewById(rootView, id);
            if (lsqLeftTime == null) {
                break missingId;
            }

            id = R.id.lsq_play_time;
            TextView lsqPlayTime = ViewBindings.findChildViewById(rootView, id);
            if (lsqPlayTime == null) {
                break missingId;
            }

            id = R.id.lsq_range_line;
            // The found view is cast to LineView by the generic lookup, so a view of another class
            // under this id throws ClassCastException rather than breaking out.
            LineView lsqRangeLine = ViewBindings.findChildViewById(rootView, id);
            if (lsqRangeLine == null) {
                break missingId;
            }

            id = R.id.lsq_right_time;
            TextView lsqRightTime = ViewBindings.findChildViewById(rootView, id);
            if (lsqRightTime == null) {
                break missingId;
            }

            id = R.id.lsq_time_item;
            RelativeLayout lsqTimeItem = ViewBindings.findChildViewById(rootView, id);
            if (lsqTimeItem == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, so the root is cast instead; a
            // non-LinearLayout root throws ClassCastException.
            LinearLayout movieRangeSelectionTime = (LinearLayout) rootView;

            return new MovieRangeSelectionTimeBinding((LinearLayout) rootView, lsqLeftTime,
                    lsqPlayTime, lsqRangeLine, lsqRightTime, lsqTimeItem, movieRangeSelectionTime);
        }
        // Turns the id of the first missing view into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
