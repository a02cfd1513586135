/*
 * Binds the item_order_confrom_address_select layout, resolving its four child views into final
 * fields either after inflating it or on a view that already exists. Both inflate overloads
 * delegate to bind, which checks each lookup in turn and throws on the first absent view, so a
 * returned binding holds only non-null views.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ItemOrderConfromAddressSelectBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView addressContent;

    public final RelativeLayout addressSelect;

    public final TextView addressTitle;

    public final ImageView leftArrow;

    private ItemOrderConfromAddressSelectBinding(LinearLayout rootView, TextView addressContent,
            RelativeLayout addressSelect, TextView addressTitle, ImageView leftArrow) {
        this.rootView = rootView;
        this.addressContent = addressContent;
        this.addressSelect = addressSelect;
        this.addressTitle = addressTitle;
        this.leftArrow = leftArrow;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates a root detached from any container.
     */
    public static ItemOrderConfromAddressSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOrderConfromAddressSelectBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root here; that happens only through addView, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_order_confrom_address_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches addressContent, addressSelect, addressTitle and then leftArrow. The first null
     * result breaks out with id still holding that view's ID, and the remaining lookups are
     * skipped.
     */
    public static ItemOrderConfromAddressSelectBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.addressContent;
            TextView addressContent = rootView.findViewById(id);
            if (addressContent == null) {
                break missingId;
            }

            id = R.id.addressSelect;
            RelativeLayout addressSelect = rootView.findViewById(id);
            if (addressSelect == null) {
                break missingId;
            }

            id = R.id.addressTitle;
            TextView addressTitle = rootView.findViewById(id);
            if (addressTitle == null) {
                break missingId;
            }

            id = R.id.leftArrow;
            ImageView leftArrow = rootView.findViewById(id);
            if (leftArrow == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all four lookups pass, so a root of another
            // type throws ClassCastException rather than the missing-view error.
            return new ItemOrderConfromAddressSelectBinding((LinearLayout) rootView, addressContent,
                    addressSelect, addressTitle, leftArrow);
        }
        // getResourceName turns the numeric ID into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
