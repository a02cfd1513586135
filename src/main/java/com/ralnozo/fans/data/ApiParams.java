/*
 * HashMap of request parameters. setParams copies every entry into an OkHttpHelper as strings, and
 * getCrashParams builds a text dump of all Build fields followed by every parameter as key=value
 * lines.
 */
package com.ralnozo.fans.data;

import android.os.Build;

import com.ralnozo.fans.http.OkHttpHelper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class ApiParams extends HashMap<String, Object> {
    private String getSystemInfo() {
        StringBuffer sb = new StringBuffer();
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                // Build fields are static, so the object passed to get is ignored. Access failures
                // are printed and that field is skipped.
                sb.append(field.getName() + "=" + field.get("").toString() + "\r\n");
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        sb.append("\r\n");
        return sb.toString();
    }

    public String getCrashParams() {
        String systemInfo = getSystemInfo();
        StringBuffer sb = new StringBuffer(systemInfo);
        for (Map.Entry<String, Object> entry : this.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A null value appears as "null" in the dump.
            sb.append(key + "=" + value + "\r\n");
        }
        sb.append("\r\n");
        return sb.toString();
    }

    public void setParams(OkHttpHelper oh) {
        for (Map.Entry<String, Object> entry : this.entrySet()) {
            Object value = entry.getValue();
            // String.valueOf turns a null value into the text "null", so a key with a null value
            // is still sent.
            oh.add(entry.getKey(), String.valueOf(value));
        }
    }
}
