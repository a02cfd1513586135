/*
 * Gives typed access to the views of the view_prize_status layout: a LinearLayout root, one nested
 * LinearLayout and five TextViews. Both inflate overloads end in bind, which finds each child once
 * and stores it in a final field, so later reads need no tree search.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ViewPrizeStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutDaiQueRen;

    @NonNull
    public final TextView tvConfirmReceipt;

    @NonNull
    public final TextView tvLiJiLinQu;

    @NonNull
    public final TextView tvLinQuChengGong;

    @NonNull
    public final TextView tvReadyToShip;

    @NonNull
    public final TextView tvWuLiu;

    private ViewPrizeStatusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutDaiQueRen,
            @NonNull TextView tvConfirmReceipt, @NonNull TextView tvLiJiLinQu,
            @NonNull TextView tvLinQuChengGong, @NonNull TextView tvReadyToShip,
            @NonNull TextView tvWuLiu) {
        this.rootView = rootView;
        this.layoutDaiQueRen = layoutDaiQueRen;
        this.tvConfirmReceipt = tvConfirmReceipt;
        this.tvLiJiLinQu = tvLiJiLinQu;
        this.tvLinQuChengGong = tvLinQuChengGong;
        this.tvReadyToShip = tvReadyToShip;
        this.tvWuLiu = tvWuLiu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a detached tree: with no parent, the root gets no layout params from a container,
     * and the caller must add getRoot() somewhere itself.
     */
    @NonNull
    public static ViewPrizeStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPrizeStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // params; addView below then attaches root with them. A null parent with attachToParent
        // true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_prize_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPrizeStatusBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so a break leaves it set to the first ID not
        // found; lookups run in field order, so if tv_LiJiLinQu and tv_WuLiu are both absent, only
        // tv_LiJiLinQu is reported.
        int id;
        missingId: {
            id = R.id.layout_DaiQueRen;
            LinearLayout layoutDaiQueRen = rootView.findViewById(R.id.layout_DaiQueRen);
            if (layoutDaiQueRen == null) {
                break missingId;
            }

            id = R.id.tv_ConfirmReceipt;
            TextView tvConfirmReceipt = rootView.findViewById(R.id.tv_ConfirmReceipt);
            if (tvConfirmReceipt == null) {
                break missingId;
            }

            id = R.id.tv_LiJiLinQu;
            TextView tvLiJiLinQu = rootView.findViewById(R.id.tv_LiJiLinQu);
            if (tvLiJiLinQu == null) {
                break missingId;
            }

            id = R.id.tv_LinQuChengGong;
            TextView tvLinQuChengGong = rootView.findViewById(R.id.tv_LinQuChengGong);
            if (tvLinQuChengGong == null) {
                break missingId;
            }

            id = R.id.tv_Ready_To_Ship;
            TextView tvReadyToShip = rootView.findViewById(R.id.tv_Ready_To_Ship);
            if (tvReadyToShip == null) {
                break missingId;
            }

            id = R.id.tv_WuLiu;
            TextView tvWuLiu = rootView.findViewById(R.id.tv_WuLiu);
            if (tvWuLiu == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new ViewPrizeStatusBinding((LinearLayout) rootView, layoutDaiQueRen,
                    tvConfirmReceipt, tvLiJiLinQu, tvLinQuChengGong, tvReadyToShip, tvWuLiu);
        }
        // getResourceName turns the numeric ID into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
