/*
 * Binds the order-details screen layout to typed fields by looking up eight required child views
 * by ID. Callers either inflate the layout, optionally attaching it to a parent, or pass an
 * already-inflated root to bind. Both paths end in bind, which is the only place an instance is
 * built. Either every field is filled, or an exception names the first view that is absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MyPullToRefreshScrollView;
import com.ralnozo.fans.view.TitleBar;

public final class ActivityMineOrderDetatilsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnBottom;

    @NonNull
    public final Button btnBottomKefu;

    @NonNull
    public final Button btnBottomSureShouHuo;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutBottomTwo;

    @NonNull
    public final RelativeLayout layoutMain;

    @NonNull
    public final MyPullToRefreshScrollView pullRefreshScrollview;

    @NonNull
    public final TitleBar tbTitleBar;

    private ActivityMineOrderDetatilsBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnBottom, @NonNull Button btnBottomKefu,
            @NonNull Button btnBottomSureShouHuo, @NonNull LinearLayout layoutBottom,
            @NonNull LinearLayout layoutBottomTwo, @NonNull RelativeLayout layoutMain,
            @NonNull MyPullToRefreshScrollView pullRefreshScrollview,
            @NonNull TitleBar tbTitleBar) {
        this.rootView = rootView;
        this.btnBottom = btnBottom;
        this.btnBottomKefu = btnBottomKefu;
        this.btnBottomSureShouHuo = btnBottomSureShouHuo;
        this.layoutBottom = layoutBottom;
        this.layoutBottomTwo = layoutBottomTwo;
        this.layoutMain = layoutMain;
        this.pullRefreshScrollview = pullRefreshScrollview;
        this.tbTitleBar = tbTitleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineOrderDetatilsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout_* attributes have no container to resolve
        // against, so the returned root carries no parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineOrderDetatilsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets LayoutParams suited to it, but attaching is left
        // to the next step. This lets bind run on the same root whether or not it was attached.
        View root = inflater.inflate(R.layout.activity_mine_order_detatils, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineOrderDetatilsBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a break it still names the view that
        // was not found.
        int id;
        // Any null lookup breaks out of this labeled block to the throw below. Reaching the return
        // means all eight views were found.
        missingId: {
            // Lookups run in a fixed order, so when several views are absent only the first one in
            // this sequence is reported. For example, if both btn_bottom_kefu and tb_titleBar are
            // absent, the message names btn_bottom_kefu.
            id = R.id.btn_bottom;
            Button btnBottom = rootView.findViewById(id);
            if (btnBottom == null) {
                break missingId;
            }

            id = R.id.btn_bottom_kefu;
            Button btnBottomKefu = rootView.findViewById(id);
            if (btnBottomKefu == null) {
                break missingId;
            }

            id = R.id.btn_bottom_sure_ShouHuo;
            Button btnBottomSureShouHuo = rootView.findViewById(id);
            if (btnBottomSureShouHuo == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_bottom_two;
            LinearLayout layoutBottomTwo = rootView.findViewById(id);
            if (layoutBottomTwo == null) {
                break missingId;
            }

            id = R.id.layout_main;
            RelativeLayout layoutMain = rootView.findViewById(id);
            if (layoutMain == null) {
                break missingId;
            }

            id = R.id.pull_refresh_scrollview;
            MyPullToRefreshScrollView pullRefreshScrollview = rootView.findViewById(id);
            if (pullRefreshScrollview == null) {
                break missingId;
            }

            id = R.id.tb_titleBar;
            TitleBar tbTitleBar = rootView.findViewById(id);
            if (tbTitleBar == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout. Any other root
            // type throws ClassCastException here, even though all eight lookups succeeded.
            return new ActivityMineOrderDetatilsBinding((LinearLayout) rootView, btnBottom,
                    btnBottomKefu, btnBottomSureShouHuo, layoutBottom, layoutBottomTwo, layoutMain,
                    pullRefreshScrollview, tbTitleBar);
        }
        // Turns the numeric ID into its full resource name, of the form package:id/entry, so the
        // error is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a binding with some
        // fields unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
