/*
 * Binds the view_search_topic layout, a LinearLayout root with an ImageView, a TextView and an
 * EditText, to final public fields. Instances come from inflate or bind, and bind throws rather
 * than return a binding with a missing view.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ViewSearchTopicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView searchClear;

    @NonNull
    public final TextView searchFinish;

    /**
     * Typed as EditText, so a view with this ID of an unrelated class makes the assignment in bind
     * throw ClassCastException.
     */
    @NonNull
    public final EditText searchInput;

    private ViewSearchTopicBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView searchClear, @NonNull TextView searchFinish,
            @NonNull EditText searchInput) {
        this.rootView = rootView;
        this.searchClear = searchClear;
        this.searchFinish = searchFinish;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent is used here only for layout params; the view is added to it in the
        // next step if requested, so bind always sees the inflated root.
        View root = inflater.inflate(R.layout.view_search_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSearchTopicBinding bind(@NonNull View rootView) {
        // Carries the ID under lookup so the code after the labelled block can name it;
        // search_clear is checked first and search_input last.
        int id;
        missingId: {
            id = R.id.search_clear;
            ImageView searchClear = rootView.findViewById(R.id.search_clear);
            if (searchClear == null) {
                break missingId;
            }

            id = R.id.search_finish;
            TextView searchFinish = rootView.findViewById(R.id.search_finish);
            if (searchFinish == null) {
                break missingId;
            }

            id = R.id.search_input;
            EditText searchInput = rootView.findViewById(R.id.search_input);
            if (searchInput == null) {
                break missingId;
            }

            return new ViewSearchTopicBinding((LinearLayout) rootView, searchClear, searchFinish,
                    searchInput);
        }
        // Executed only on a break; the message is built from the name of the first absent ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
