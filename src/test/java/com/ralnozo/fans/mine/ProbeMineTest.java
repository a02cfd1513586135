package com.ralnozo.fans.mine;

import android.app.Activity;
import android.content.Intent;

import com.ralnozo.fans.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProbeMineTest {
    @Test
    public void probe() throws Exception {
        AppRun.server();
        AppRun.services();
        AppRun.login();
        String[] names = {"UserPagerActivity", "ChangeInfoActivity", "ChangeNameActivity", "ChangeSignatureActivity", "AttenFansAvtivity",
                "PraiseListActivity", "CollectActivity", "MedalActivity", "MyAccountActivity", "LingQuConfirmActivity", "AttestationActivity",
                "MyShouYiActivity", "CardActivity", "CardDetailActivity", "CardManageActivity", "ReceiveCardManageActivity", "CollectedRankingActivity",
                "CardShareActivity", "YaoQingActivity", "LightStickActivity", "MyGifCardActivity", "GiftCardActivity", "LikeSetActivity",
                "PrivateSetActivity", "BlackListActivity", "YiJianActivity", "BindingPhoneActivity", "SettingActivity", "SecuritySettingActivity",
                "ChangePassActivity", "CancleAccountActivity", "DeliveryAddressActivity", "AddNewsAddressActivity", "AboutUsActivity", "MoreRouteActivity",
                "UserPagerPhotoBrowserActivity"};
        for (String n : names) {
            try {
                Class<? extends Activity> c = Class.forName("com.ralnozo.fans.ui.mine.activity." + n).asSubclass(Activity.class);
                Intent in = new Intent(RuntimeEnvironment.getApplication(), c).putExtra("uid", "10001").putExtra("user_id", "10001");
                Activity a = Robolectric.buildActivity(c, in).setup().get();
                AppRun.until(() -> false, 3000);
                System.out.println("PROBE OK " + n);
            } catch (Throwable t) {
                System.out.println("PROBE FAIL " + n + " " + t);
                t.printStackTrace(System.out);
            }
        }
    }
}
