/*
 * Collects request parameters in a sorted map and turns them into a signed query string. The
 * constructor adds a random _authOnce entry. buildQuery then either serializes the map plainly for
 * the login path, or adds action and method and passes a JSON form through RsaCrypto.encrypt with
 * the SDK secret key. In both forms, _authKey is DigestUtil.digestHex of the key-sorted
 * key=value&… string followed by the app secret.
 */
package com.ralnozo.music.http;

import android.text.TextUtils;

import com.ralnozo.music.SDKEngine;
import com.ralnozo.music.util.DigestUtil;
import com.ralnozo.music.util.RsaCrypto;

import java.net.URLEncoder;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Extending TreeMap keeps keys in natural string order, so the signed string does not depend on
 * insertion order.
 */
public final class RequestParams extends TreeMap<String, Object> {

    private final boolean signed;

    public RequestParams() {
        this.signed = false;
        addAuthOnce();
    }

    /**
     * Adds an 8-character value drawn from lowercase letters and digits; calling it again replaces
     * the earlier value under the same key.
     */
    public void addAuthOnce() {
        this.put("_authOnce", randomString(8));
    }

    public String randomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        char [] charArray = str.toCharArray();
        StringBuffer sb = new StringBuffer("");
        Random random=new Random();

        int max = charArray.length;
        int i=0;
        while(i < length) {
            int index = Math.abs(random.nextInt(max));
            if (index >= 0 && index < max) {
                sb.append(charArray[index]);
                i++;
            }
        }

        return sb.toString();
    }

    public String buildQuery(String action, HttpMethod method) {
        if (TextUtils.isEmpty(action)) {
            return "";
        }

        // The login path is sent as a plain key=value string with no action or method entries;
        // every other action travels inside the q parameter.
        if (action.startsWith("/IDENT/apiLogin.json")) {
            return  serialize(false, method);
        } else {
            // action and method are put before serializing, so they appear in both the JSON and
            // the signed string.
            this.put("action", action);
            this.put("method", method.getValue());
            return "q=" + RsaCrypto.encrypt(serialize(true, method),
                    SDKEngine.getInstance().getSecretKey());
        }
    }

    private boolean containsChinese(String str) {
        // Matches one CJK ideograph in U+4E00..U+9FA5; find stops at the first match.
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    private String serialize(boolean encrypt, HttpMethod method) {
        try {
            JSONObject json = new JSONObject();
            StringBuffer sb = new StringBuffer("");
            for (Map.Entry<String, Object> entry : this.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                // Only GET string values that contain such characters are URL-encoded, and the
                // encoded form is what gets signed.
                if (method == HttpMethod.GET && value instanceof String && containsChinese((String) value)) {
                    value = URLEncoder.encode((String) value, "UTF-8");
                }
                sb.append(key);
                sb.append("=");
                sb.append(String.valueOf(value));
                sb.append("&");
                if (encrypt) {
                    json.put(key, String.valueOf(value));
                }
            }
            // Entries a=1 and b=2 build a=1&b=2&, which becomes a=1&b=2 after trimming; an empty
            // map leaves nothing to trim.
            if (sb.length() > 1) {
                sb.deleteCharAt(sb.length() - 1); // 删除最后的&
            }
            String authKey = DigestUtil.digestHex(sb.toString() + SDKEngine.getInstance().getAppSecret());

            if (encrypt) {
                json.put("_authKey", authKey);
            }

            // JSON values are stored as strings, matching the signed text; any exception makes the
            // method return an empty string.
            return encrypt ? json.toString() : (sb.toString() + "&_authKey=" + authKey);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
