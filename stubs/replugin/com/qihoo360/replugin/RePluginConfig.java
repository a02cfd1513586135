// Stand-in for RePlugin's host settings.
package com.qihoo360.replugin;

public class RePluginConfig {
    private RePluginCallbacks callbacks;
    private boolean useHostClassIfNotFound;
    private boolean moveFileWhenInstalling;
    private boolean verifySign;

    public RePluginCallbacks getCallbacks() {
        // This is null unless set, while the library supplies default callbacks when the host
        // gives none.
        return callbacks;
    }

    public void setCallbacks(RePluginCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** No plugin is ever installed here, so these events never happen. */
    public void setEventCallbacks(RePluginEventCallbacks eventCallbacks) {
    }

    public boolean isUseHostClassIfNotFound() {
        return useHostClassIfNotFound;
    }

    public void setUseHostClassIfNotFound(boolean useHostClassIfNotFound) {
        this.useHostClassIfNotFound = useHostClassIfNotFound;
    }

    public boolean isMoveFileWhenInstalling() {
        return moveFileWhenInstalling;
    }

    public void setMoveFileWhenInstalling(boolean moveFileWhenInstalling) {
        this.moveFileWhenInstalling = moveFileWhenInstalling;
    }

    public boolean isVerifySign() {
        return verifySign;
    }

    public void setVerifySign(boolean verifySign) {
        this.verifySign = verifySign;
    }
}
