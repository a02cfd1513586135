/*
 * An event that carries an id with its list of RoleBean roles; the constructor sets both, and both
 * are public.
 */
package com.ralnozo.fans.model;

import com.ralnozo.fans.bean.RoleBean;

import java.util.List;

public class RefreshReviewRoleEvent {
    public String id;
    public List<RoleBean> role;

    public RefreshReviewRoleEvent(String id, List<RoleBean> role) {
        this.id = id;
        this.role = role;
    }
}
