/*
 * Wraps an inflated route-details header layout in an object holding typed references to its child
 * views, so callers reach each view by field instead of repeated lookups. The inflate overloads
 * build the view tree from the layout resource and pass its root to bind, which looks up every
 * required child by ID in a fixed order. If all eighteen children are found, the root and children
 * go to the private constructor. The first missing child stops binding with an exception naming
 * its resource.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TimeMapView;
import com.ralnozo.fans.view.TopicCityItemView;

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private;
 * every field is final, so a binding stays tied to the one view tree it was built from.
 */
public final class LayoutHeaderRoutedetailsTwoBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind casts the supplied root to LinearLayout, so
     * the layout's top-level view must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnApply;

    @NonNull
    public final TextView btnMap;

    @NonNull
    public final TextView btnSign;

    /**
     * Declared as Button while the other button-like fields are TextView; the findViewById result
     * in bind is assigned to this type, so the view in the layout must be a Button or a subclass.
     */
    @NonNull
    public final Button btnTiXin;

    @NonNull
    public final ImageView ivSigned;

    @NonNull
    public final LinearLayout layoutApplySignBtns;

    @NonNull
    public final LinearLayout layoutMap;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final TimeMapView tmvTimeMapView;

    @NonNull
    public final TextView tvActiveDoning;

    @NonNull
    public final TextView tvActiveEnd;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvApplyMax;

    @NonNull
    public final TextView tvApplyed;

    @NonNull
    public final TextView tvSignEnd;

    @NonNull
    public final TextView tvTiXinEd;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TopicCityItemView viewDetailsFlag;

    /**
     * Only stores references; bind has already done every lookup and null check, so no argument
     * here can be null.
     */
    private LayoutHeaderRoutedetailsTwoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnApply, @NonNull TextView btnMap, @NonNull TextView btnSign,
            @NonNull Button btnTiXin, @NonNull ImageView ivSigned,
            @NonNull LinearLayout layoutApplySignBtns, @NonNull LinearLayout layoutMap,
            @NonNull LinearLayout layoutTop, @NonNull TimeMapView tmvTimeMapView,
            @NonNull TextView tvActiveDoning, @NonNull TextView tvActiveEnd,
            @NonNull TextView tvAddress, @NonNull TextView tvApplyMax, @NonNull TextView tvApplyed,
            @NonNull TextView tvSignEnd, @NonNull TextView tvTiXinEd, @NonNull TextView tvTitle,
            @NonNull TopicCityItemView viewDetailsFlag) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnMap = btnMap;
        this.btnSign = btnSign;
        this.btnTiXin = btnTiXin;
        this.ivSigned = ivSigned;
        this.layoutApplySignBtns = layoutApplySignBtns;
        this.layoutMap = layoutMap;
        this.layoutTop = layoutTop;
        this.tmvTimeMapView = tmvTimeMapView;
        this.tvActiveDoning = tvActiveDoning;
        this.tvActiveEnd = tvActiveEnd;
        this.tvAddress = tvAddress;
        this.tvApplyMax = tvApplyMax;
        this.tvApplyed = tvApplyed;
        this.tvSignEnd = tvSignEnd;
        this.tvTiXinEd = tvTiXinEd;
        this.tvTitle = tvTitle;
        this.viewDetailsFlag = viewDetailsFlag;
    }

    /**
     * Returns the same root view that was passed to bind, as the ViewBinding contract requires.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so layout parameters on the layout's root are not
     * resolved against any container.
     */
    @NonNull
    public static LayoutHeaderRoutedetailsTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderRoutedetailsTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout's own root
        // rather than the parent; attaching happens separately below, while a given parent still
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.layout_header_routedetails_two, parent, false);
        // Passing attachToParent true with a null parent fails at addView with a
        // NullPointerException, so callers that attach must supply the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Records the current ID before each lookup so the failure path can report which view was
     * missing. Example: if btn_apply and btn_map are found but btn_Sign is absent, id holds
     * R.id.btn_Sign when the break happens, and the exception names that resource.
     */
    @NonNull
    public static LayoutHeaderRoutedetailsTwoBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error code below with one
        // break, skipping the constructor call.
        missingId: {
            id = R.id.btn_apply;
            TextView btnApply = rootView.findViewById(R.id.btn_apply);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btn_map;
            TextView btnMap = rootView.findViewById(R.id.btn_map);
            if (btnMap == null) {
                break missingId;
            }

            id = R.id.btn_Sign;
            TextView btnSign = rootView.findViewById(R.id.btn_Sign);
            if (btnSign == null) {
                break missingId;
            }

            id = R.id.btn_tiXin;
            Button btnTiXin = rootView.findViewById(R.id.btn_tiXin);
            if (btnTiXin == null) {
                break missingId;
            }

            id = R.id.iv_signed;
            ImageView ivSigned = rootView.findViewById(R.id.iv_signed);
            if (ivSigned == null) {
                break missingId;
            }

            id = R.id.layout_apply_sign_btns;
            LinearLayout layoutApplySignBtns = rootView.findViewById(R.id.layout_apply_sign_btns);
            if (layoutApplySignBtns == null) {
                break missingId;
            }

            id = R.id.layout_map;
            LinearLayout layoutMap = rootView.findViewById(R.id.layout_map);
            if (layoutMap == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = rootView.findViewById(R.id.layout_top);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.tmv_timeMapView;
            TimeMapView tmvTimeMapView = rootView.findViewById(R.id.tmv_timeMapView);
            if (tmvTimeMapView == null) {
                break missingId;
            }

            id = R.id.tv_active_doning;
            TextView tvActiveDoning = rootView.findViewById(R.id.tv_active_doning);
            if (tvActiveDoning == null) {
                break missingId;
            }

            id = R.id.tv_Active_End;
            TextView tvActiveEnd = rootView.findViewById(R.id.tv_Active_End);
            if (tvActiveEnd == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(R.id.tv_address);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_apply_max;
            TextView tvApplyMax = rootView.findViewById(R.id.tv_apply_max);
            if (tvApplyMax == null) {
                break missingId;
            }

            id = R.id.tv_applyed;
            TextView tvApplyed = rootView.findViewById(R.id.tv_applyed);
            if (tvApplyed == null) {
                break missingId;
            }

            id = R.id.tv_sign_end;
            TextView tvSignEnd = rootView.findViewById(R.id.tv_sign_end);
            if (tvSignEnd == null) {
                break missingId;
            }

            id = R.id.tv_tiXin_ed;
            TextView tvTiXinEd = rootView.findViewById(R.id.tv_tiXin_ed);
            if (tvTiXinEd == null) {
                break missingId;
            }

            // This ID comes from the io.rong.imkit R class rather than the app's own R, so the
            // layout must use that library's tv_title ID for the lookup to succeed.
            id = io.rong.imkit.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(io.rong.imkit.R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_details_flag;
            TopicCityItemView viewDetailsFlag = rootView.findViewById(R.id.view_details_flag);
            if (viewDetailsFlag == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new LayoutHeaderRoutedetailsTwoBinding((LinearLayout) rootView, btnApply, btnMap, btnSign, btnTiXin,
                    ivSigned, layoutApplySignBtns, layoutMap, layoutTop, tmvTimeMapView, tvActiveDoning, tvActiveEnd,
                    tvAddress, tvApplyMax, tvApplyed, tvSignEnd, tvTiXinEd, tvTitle, viewDetailsFlag);
        }
        // Turns the numeric ID of the first missing view into its full resource name for the
        // message, for example one ending in id/tv_address.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a partially filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
