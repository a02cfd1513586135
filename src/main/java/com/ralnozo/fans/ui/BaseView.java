/*
 * Generic marker interface with no members; T is unused here.
 */
package com.ralnozo.fans.ui;

public interface BaseView<T> {
}
