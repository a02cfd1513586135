/*
 * Contract for a player view: two control calls plus current path and position queries.
 */
package com.ralnozo.fans.listener;

public interface OnPlayerViewStatus {
    void onExternVoice();

    void OnStop();

    String getCurrentPlayPath();

    int getPlayPos();

}
