/*
 * Binds header_listview_details_base, a LinearLayout root containing two LinearLayouts,
 * layout_header and layout_share, and a ShareView, sv_shareview. inflate creates the tree and
 * hands it to bind, which resolves the three children once so callers read them from fields; an
 * absent child stops binding with a NullPointerException naming its id.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.ShareView;

public final class HeaderListviewDetailsBaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutHeader;

    @NonNull
    public final LinearLayout layoutShare;

    @NonNull
    public final ShareView svShareview;

    private HeaderListviewDetailsBaseBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout layoutHeader, @NonNull LinearLayout layoutShare,
        @NonNull ShareView svShareview) {
        this.rootView = rootView;
        this.layoutHeader = layoutHeader;
        this.layoutShare = layoutShare;
        this.svShareview = svShareview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderListviewDetailsBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the result unattached, as with a null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderListviewDetailsBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root equal to the inflated LinearLayout, which bind casts; the
        // optional attach is done separately below.
        View root = inflater.inflate(R.layout.header_listview_details_base, parent, false);
        if (attachToParent) {
            // Reached only for attachToParent true, where parent has to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderListviewDetailsBaseBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Order is layout_header, layout_share, sv_shareview; if layout_share is absent, id is
        // left at R.id.layout_share and the ShareView lookup is skipped.
        missingId: {
            id = R.id.layout_header;
            LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.layout_share;
            LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
            if (layoutShare == null) {
                break missingId;
            }

            id = R.id.sv_shareview;
            ShareView svShareview = ViewBindings.findChildViewById(rootView, id);
            if (svShareview == null) {
                break missingId;
            }

            // Construction follows the cast of rootView, which throws ClassCastException for a
            // non-LinearLayout root.
            return new HeaderListviewDetailsBaseBinding((LinearLayout) rootView, layoutHeader,
                    layoutShare, svShareview);
        }
        // The name has the form "package:id/entry", e.g. "com.ralnozo.fans:id/sv_shareview".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
