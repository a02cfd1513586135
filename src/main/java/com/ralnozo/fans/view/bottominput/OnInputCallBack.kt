package com.ralnozo.fans.view.bottominput

/**
 * Receives the entered text together with the id passed to show, if any.
 */
interface OnInputCallBack {
    /**
     * 可以对输入的值 进行校验
     * @param inputStr 输入的内容
     * @param objectId 自定义的id
     */
    fun onInputCall(inputStr: String, objectId: String)
}
