/*
 * Reads app settings from the manifest meta-data or from string resources, using the AppContext. A
 * missing value or a failed lookup gives an empty string. isLaunchAuthEnabled combines both
 * lookups to decide whether launch authentication is on.
 */
package com.ralnozo.music.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.ralnozo.music.AppContext;

public class AppMetaData {

    public static String getMetaData(String metaName) {

        try {
            PackageManager pm = AppContext.getContext().getPackageManager();
            // GET_META_DATA is required for metaData to be filled in; any exception during the
            // lookup falls through to the empty string.
            ApplicationInfo appInfo = pm.getApplicationInfo(AppContext.getPackageName(), PackageManager.GET_META_DATA);

            if ( appInfo != null ) {
                if ((appInfo.metaData != null) && appInfo.metaData.containsKey(metaName)) {
                    return appInfo.metaData.getString(metaName);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    }

    public static String getStringResource(String name)
    {
        // getIdentifier returns 0 when this package has no string resource with that name, so the
        // empty string then means not found.
        int id = AppContext.getResources().getIdentifier(name, "string", AppContext.getPackageName());
        if (id != 0) {
            return AppContext.getResources().getString(id);
        } else {
            return "";
        }
    }

    public static Boolean isLaunchAuthEnabled()
    {
        boolean ret=false;
        // Any non-empty value counts as enabled, and the text is not parsed. The string resource
        // is checked only when the meta-data entry is absent or empty.
        String enable= AppMetaData.getMetaData("RALNOZO_LAUNCHAUTH_ENABLE");
        if (TextUtils.isEmpty(enable)==false)
            return true;
        else
        {
            enable=AppMetaData.getStringResource("RALNOZO_LAUNCHAUTH_ENABLE");
            if (TextUtils.isEmpty(enable)==false)
                return true;
        }
        return ret;
    }
}
