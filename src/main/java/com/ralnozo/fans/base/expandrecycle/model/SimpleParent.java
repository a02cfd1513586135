/*
 * Implements Parent by holding a replaceable child list by reference; isInitiallyExpanded returns
 * false, so parents start collapsed unless a subclass overrides it.
 */
package com.ralnozo.fans.base.expandrecycle.model;

import java.util.List;

public class SimpleParent<C> implements Parent<C> {
    private List<C> mChildList;

    protected SimpleParent(List<C> childList) {
        mChildList = childList;
    }

    public List<C> getChildList() {
        return mChildList;
    }

    public void setChildList(List<C> childList) {
        mChildList = childList;
    }

    public boolean isInitiallyExpanded() {
        return false;
    }
}
