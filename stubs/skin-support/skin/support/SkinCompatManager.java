// Replacement for skin-support's SkinCompatManager: the built-in skin is the app's own resources
// named <name>_<skin>; the chosen skin is kept in SkinPreference.
package skin.support;

import android.content.Context;

import skin.support.utils.SkinPreference;

public class SkinCompatManager {
    public static final int SKIN_LOADER_STRATEGY_BUILD_IN = 1;

    private static final SkinCompatManager INSTANCE = new SkinCompatManager();

    public interface SkinLoaderListener {
    }

    public static SkinCompatManager init(Context context) {
        SkinPreference.init(context);
        return INSTANCE;
    }

    public static SkinCompatManager getInstance() {
        return INSTANCE;
    }

    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        SkinPreference.getInstance().setSkinName(skinName);
    }

    public void restoreDefaultTheme() {
        SkinPreference.getInstance().setSkinName("");
    }
}
