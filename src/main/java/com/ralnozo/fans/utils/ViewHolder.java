/*
 * Caches the child views of a list row in a SparseArray stored as the row's tag, so repeated
 * lookups of the same id skip findViewById.
 */
package com.ralnozo.fans.utils;

import android.util.SparseArray;
import android.view.View;

/**
 * ListView ViewHolder
 */
public class ViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T getView(View view, int id) {
        // The row's tag is reserved for this cache; any other object stored as the tag fails this
        // cast.
        SparseArray<View> viewSparseArray = (SparseArray<View>) view.getTag();
        if (viewSparseArray == null) {
            viewSparseArray = new SparseArray<View>();
            view.setTag(viewSparseArray);
        }
        View childView = viewSparseArray.get(id);
        if (childView == null) {
            // An id that is not found stores null, so it is searched again on the next call.
            childView = view.findViewById(id);
            viewSparseArray.put(id, childView);
        }
        return (T) childView;
    }
}
