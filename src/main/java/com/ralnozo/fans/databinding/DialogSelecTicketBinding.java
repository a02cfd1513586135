/*
 * Binds the dialog_selec_ticket layout: cancel and OK buttons, a view under ll_pop and a single
 * WheelView list. The button and ll_pop IDs are the same ones DialogProvinceAndCityBinding looks
 * up, but this layout holds one wheel under wheelView_list. inflate builds the tree and hands its
 * root to bind, which checks four IDs in order and builds the binding only if every one is found;
 * otherwise it throws a NullPointerException naming the first missing ID.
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

public final class DialogSelecTicketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSelectCityCancel;

    @NonNull
    public final Button btnSelectCityOk;

    /**
     * Typed as plain View, so the lookup under ll_pop accepts any view type.
     */
    @NonNull
    public final View llPop;

    @NonNull
    public final WheelView wheelViewList;

    /**
     * Private; only bind calls it, after all four lookups return views.
     */
    private DialogSelecTicketBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnSelectCityCancel, @NonNull Button btnSelectCityOk,
            @NonNull View llPop, @NonNull WheelView wheelViewList) {
        this.rootView = rootView;
        this.btnSelectCityCancel = btnSelectCityCancel;
        this.btnSelectCityOk = btnSelectCityOk;
        this.llPop = llPop;
        this.wheelViewList = wheelViewList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelecTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root carries no parent-derived layout parameters and
        // stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelecTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent helps build the root's layout parameters but does not get the root; the
        // addView below attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_selec_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelecTicketBinding bind(@NonNull View rootView) {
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

            // Checked last, so a layout that has the buttons and ll_pop but no wheelView_list
            // fails on this ID.
            id = R.id.wheelView_list;
            WheelView wheelViewList = ViewBindings.findChildViewById(rootView, id);
            if (wheelViewList == null) {
                break missingId;
            }

            // The root must be a LinearLayout to pass this cast; another top view type fails with
            // a ClassCastException.
            return new DialogSelecTicketBinding((LinearLayout) rootView, btnSelectCityCancel,
                    btnSelectCityOk, llPop, wheelViewList);
        }
        // id holds whichever of the four IDs failed first, and its resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
