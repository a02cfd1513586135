/*
 * Base class whose methods all have empty bodies, so a subclass overrides only the events it needs
 * and the rest stay no-ops.
 */
package com.ralnozo.fans.listener;

/**
 * 是不是自己动态
 */
public class RoleStatusListener {


    public  void NeedRefreshListener(String id){

    }


    public  void OnOtherArticleSuccess(String id){

    }

    public void OnDeleteArticleSuccess() {

    }

    public void OnShowToSquareSuccess() {

    }

    public void OnClickDownload() {

    }

    public void OnClickRemarks(){

    }
}
