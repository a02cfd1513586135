/*
 * Adds no members, so it behaves exactly like CategoryBean.
 */
package com.ralnozo.fans.bean;

public class CategoryInfoBean extends CategoryBean {
}
