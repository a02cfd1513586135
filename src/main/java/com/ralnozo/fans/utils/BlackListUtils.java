/*
 * Sends a blacklist add or remove request for oid through ApiUtil, using the Mode's string code;
 * the context must be an Activity.
 */
package com.ralnozo.fans.utils;

import android.app.Activity;
import android.content.Context;

import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.OkHttpHelper;

public class BlackListUtils {
    public static void post(Context context, Mode mode, String oid, OkHttpHelper.CallBack callBack){
        ApiUtil.getInstance().setUserBalckList((Activity) context,mode.getValue(),oid,callBack);
    }

    public enum Mode{
        /**
         * add sends the code 1 and delete sends 2.
         */
        add("1"),
        delete("2");

        String value;
        Mode(String value) {
            this.value=value;
        }

        public String getValue(){
            return value;
        }
    }
}
