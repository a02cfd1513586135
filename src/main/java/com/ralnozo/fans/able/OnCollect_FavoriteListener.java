/*
 * Listener type adding nothing to OnPraiseListener's success and failure callbacks.
 */
package com.ralnozo.fans.able;

public interface OnCollect_FavoriteListener extends OnPraiseListener{
}
