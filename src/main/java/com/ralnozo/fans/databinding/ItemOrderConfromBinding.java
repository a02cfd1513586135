/*
 * Binds the item_order_confrom layout, whose root is a SpringScrollView containing an EditText, a
 * PaySelectView, a PriceDispalyView, a GoodsListView, a plain View and a TextView. inflate creates
 * the layout and passes it to bind, which resolves each child and builds the binding through the
 * private constructor. The root is stored twice: in rootView_ for getRoot and in the public
 * rootView field.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.GoodsListView;
import com.ralnozo.fans.view.PaySelectView;
import com.ralnozo.fans.view.PriceDispalyView;
import com.ralnozo.fans.view.SpringScrollView;

public final class ItemOrderConfromBinding implements ViewBinding {
    /**
     * Backs getRoot and holds the same object as the public rootView field.
     */
    private final SpringScrollView rootView_;

    public final EditText leaveMsg;

    public final PaySelectView paySelect;

    public final PriceDispalyView priceView;

    public final GoodsListView productlist;

    /**
     * Public handle on the root, filled from the same cast as rootView_.
     */
    public final SpringScrollView rootView;

    public final View vLineBottom;

    public final TextView warnAttention;

    private ItemOrderConfromBinding(SpringScrollView rootView_, EditText leaveMsg,
            PaySelectView paySelect, PriceDispalyView priceView, GoodsListView productlist,
            SpringScrollView rootView, View vLineBottom, TextView warnAttention) {
        this.rootView_ = rootView_;
        this.leaveMsg = leaveMsg;
        this.paySelect = paySelect;
        this.priceView = priceView;
        this.productlist = productlist;
        this.rootView = rootView;
        this.vLineBottom = vLineBottom;
        this.warnAttention = warnAttention;
    }

    @Override
    public SpringScrollView getRoot() {
        return rootView_;
    }

    /**
     * Inflates without a parent, leaving the root detached and without container layout params.
     */
    public static ItemOrderConfromBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOrderConfromBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attachToParent true needs a non-null parent
        // for the addView call.
        View root = inflater.inflate(R.layout.item_order_confrom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, and id is set before each one, so a break leaves it naming the
     * first missing view.
     */
    public static ItemOrderConfromBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.leaveMsg;
            EditText leaveMsg = rootView.findViewById(id);
            if (leaveMsg == null) {
                break missingId;
            }

            id = R.id.paySelect;
            PaySelectView paySelect = rootView.findViewById(id);
            if (paySelect == null) {
                break missingId;
            }

            id = R.id.priceView;
            PriceDispalyView priceView = rootView.findViewById(id);
            if (priceView == null) {
                break missingId;
            }

            id = R.id.productlist;
            GoodsListView productlist = rootView.findViewById(id);
            if (productlist == null) {
                break missingId;
            }

            // The root needs no lookup because it is the passed view itself. Casting here means a
            // root that is not a SpringScrollView throws ClassCastException before v_line_bottom
            // and warnAttention are checked.
            SpringScrollView rootView_ = (SpringScrollView) rootView;

            id = R.id.v_line_bottom;
            View vLineBottom = rootView.findViewById(id);
            if (vLineBottom == null) {
                break missingId;
            }

            id = R.id.warnAttention;
            TextView warnAttention = rootView.findViewById(id);
            if (warnAttention == null) {
                break missingId;
            }

            // The first argument and rootView_ are the same root object, so getRoot and the
            // rootView field return one view.
            return new ItemOrderConfromBinding((SpringScrollView) rootView, leaveMsg, paySelect,
                    priceView, productlist, rootView_, vLineBottom, warnAttention);
        }
        // Resolves the ID left in id to its resource name for the exception message. For example,
        // if v_line_bottom is absent, the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
