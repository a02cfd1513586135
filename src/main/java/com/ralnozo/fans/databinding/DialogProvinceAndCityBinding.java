/*
 * Binds the dialog_province_and_city layout: cancel and OK buttons, a view under ll_pop and two
 * WheelViews, one for cities and one for provinces. The inflate overloads build the tree and pass
 * the root to bind, which checks five IDs in a fixed order. The binding is built only when every
 * lookup succeeds; otherwise the first missing ID is named in a NullPointerException.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.weight.wheel.WheelView;

public final class DialogProvinceAndCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSelectCityCancel;

    @NonNull
    public final Button btnSelectCityOk;

    /**
     * Held as a plain View, so any view type placed under ll_pop passes the lookup.
     */
    @NonNull
    public final View llPop;

    @NonNull
    public final WheelView wheelViewCity;

    @NonNull
    public final WheelView wheelViewProvince;

    private DialogProvinceAndCityBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnSelectCityCancel, @NonNull Button btnSelectCityOk,
            @NonNull View llPop, @NonNull WheelView wheelViewCity,
            @NonNull WheelView wheelViewProvince) {
        this.rootView = rootView;
        this.btnSelectCityCancel = btnSelectCityCancel;
        this.btnSelectCityOk = btnSelectCityOk;
        this.llPop = llPop;
        this.wheelViewCity = wheelViewCity;
        this.wheelViewProvince = wheelViewProvince;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProvinceAndCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProvinceAndCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching, so the root gets layout parameters for
        // that parent; addView attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_province_and_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProvinceAndCityBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_select_city_cancel;
            Button btnSelectCityCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectCityCancel == null) {
                break missingId;
            }

            id = R.id.btn_select_city_ok;
            Button btnSelectCityOk = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectCityOk == null) {
                break missingId;
            }

            id = R.id.ll_pop;
            View llPop = ViewBindings.findChildViewById(rootView, id);
            if (llPop == null) {
                break missingId;
            }

            // The city wheel is checked before the province wheel, so a layout missing both
            // reports wheelView_city.
            id = R.id.wheelView_city;
            WheelView wheelViewCity = ViewBindings.findChildViewById(rootView, id);
            if (wheelViewCity == null) {
                break missingId;
            }

            id = R.id.wheelView_province;
            WheelView wheelViewProvince = ViewBindings.findChildViewById(rootView, id);
            if (wheelViewProvince == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other top view fails this cast with a
            // ClassCastException.
            return new DialogProvinceAndCityBinding((LinearLayout) rootView, btnSelectCityCancel,
                    btnSelectCityOk, llPop, wheelViewCity, wheelViewProvince);
        }
        // id holds whichever of the five IDs failed; its resource name, not the raw number, goes
        // into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
