/*
 * Runs the store, VIP checkout and purchase-record screens against the backend as the logged-in
 * account from setUp. Each purchase is started by tapping through the real screens; the payment is
 * then refused, by a failure toast or a missing WeChat client. records then checks that the record
 * screen still lists only what was paid.
 */
package com.ralnozo.fans.found;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.mine.activity.BuyNotesActivity;
import com.ralnozo.fans.ui.mine.store.PineConesStoreActivity;
import com.ralnozo.fans.ui.pay.CheckOutOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** VIP, the pine-cone store, purchase records: wallet payments answer unpaid, so nothing is bought. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    @Before
    public void setUp() {
        AppRun.server();
        AppRun.login();
    }

    static View rowWithText(RecyclerView list, String s) {
        // Only children currently laid out are scanned, so the row must be on screen; the match is
        // on exact text.
        for (int i = 0; i < list.getChildCount(); i++) if (AppRun.find(list.getChildAt(i), s::equals) != null) return list.getChildAt(i);
        return null;
    }

    /** Records listed by the purchase-record screen (paid orders only). */
    static int records(BuyNotesActivity notes) {
        // The list's adapter may be wrapped for header and footer views.
        ListAdapter ad = ((ListView) ((com.ralnozo.fans.view.MyPullToRefreshLoadListView) notes.findViewById(R.id.pull_refresh_loadlist)).getRefreshableView()).getAdapter();
        // Unwrapping counts only the data items, not header or footer views.
        if (ad instanceof android.widget.HeaderViewListAdapter) ad = ((android.widget.HeaderViewListAdapter) ad).getWrappedAdapter();
        // A null adapter counts as zero records.
        return ad == null ? 0 : ad.getCount();
    }

    @Test
    public void pineConesBoughtWithAlipayAreNotPaidAndTheRecordsKeepOnlyPaidOnes() {
        PineConesStoreActivity store = Robolectric.buildActivity(PineConesStoreActivity.class).setup().get();
        RecyclerView list = store.findViewById(R.id.storeList);
        // Lays out the store on each poll so newly loaded rows are bound as children before they
        // are searched.
        assertTrue(AppRun.until(() -> { AppRun.layout(store); return rowWithText(list, "300") != null; }, 15_000));
        AppRun.finger(rowWithText(list, "300").findViewById(R.id.tv_buy));
        AppRun.finger(ShadowDialog.getLatestDialog().findViewById(R.id.layout_ali_pay));
        // The toast text is matched exactly, with its trailing space.
        assertTrue(AppRun.until(() -> ShadowToast.showedToast("支付失败 "), 30_000));

        // 购买记录 lists the seeded paid purchase only, not the unpaid one
        AppRun.tap(store, "购买记录");
        BuyNotesActivity notes = (BuyNotesActivity) AppRun.next(5_000);
        // Waits for the one record; the second check after a further second makes sure no unpaid
        // record arrives later.
        assertTrue(AppRun.until(() -> records(notes) == 1, 15_000));
        AppRun.until(() -> false, 1_000);
        assertEquals(1, records(notes));
    }

    @Test
    public void aVipPlanPaidWithWeChatIsRefusedAndNoVipRecordAppears() {
        // The flag opens the checkout as reached from the VIP centre, which the VIP plan check
        // below relies on.
        Intent vip = new Intent().putExtra(CheckOutOrderActivity.fromVipCenter, true);
        CheckOutOrderActivity pay = Robolectric.buildActivity(CheckOutOrderActivity.class, vip).setup().get();
        assertTrue(AppRun.until(() -> pay.findViewById(R.id.contentView).getVisibility() == View.VISIBLE, 15_000));
        assertTrue(AppRun.shows(pay.findViewById(R.id.vipSelectView), "VIP月卡"));
        AppRun.tap(pay.findViewById(R.id.paySelect), "微信支付");
        AppRun.finger(pay.findViewById(R.id.checkOut));
        // The WeChat payment ends in a dialog saying no WeChat client is installed, so no order is
        // paid.
        assertTrue(AppRun.until(() -> ShadowDialog.getLatestDialog() != null && AppRun.find(ShadowDialog.getLatestDialog(), "你没有安装微信客户端"::equals) != null, 30_000));

        // The extra opens the record screen on its VIP records, which must stay empty.
        BuyNotesActivity notes = Robolectric.buildActivity(BuyNotesActivity.class, new Intent().putExtra("fromVipRecord", true)).setup().get();
        AppRun.until(() -> false, 2_000);
        assertEquals(0, records(notes));
        assertTrue(AppRun.shows(notes, "你还没有充值VIP")); // the empty list says so
    }
}
