/*
 * Declares an empty interface that presenter classes in this package implement.
 */
package com.ralnozo.fans.ui.presenter;

public interface BasePresenter {
}
