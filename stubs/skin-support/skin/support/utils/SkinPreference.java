// Replacement for skin-support's SkinPreference: the chosen skin's name, kept in SharedPreferences.
package skin.support.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SkinPreference {
    private static final SkinPreference INSTANCE = new SkinPreference();
    private SharedPreferences prefs;

    public static void init(Context context) {
        INSTANCE.prefs = context.getApplicationContext().getSharedPreferences("skin_support", Context.MODE_PRIVATE);
    }

    public static SkinPreference getInstance() {
        return INSTANCE;
    }

    public String getSkinName() {
        return prefs == null ? "" : prefs.getString("skin-name", "");
    }

    public void setSkinName(String skinName) {
        prefs.edit().putString("skin-name", skinName).apply();
    }
}
