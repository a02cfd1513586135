package com.ralnozo.fans.base.expandrecycle.model;

import java.util.List;

/**
 * Parent item for an expandable list; each parent owns a list of children of type C.
 */
public interface Parent<C> {

    /**
     * @return The List of children of type C.
     */
    List<C> getChildList();

    /**
     * @return true if this Parent is initially expanded. false if this should
     * start as collapsed.
     */
    boolean isInitiallyExpanded();
}
