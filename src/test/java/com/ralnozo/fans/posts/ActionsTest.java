/*
 * Robolectric tests that open a post's detail screen and drive it by touch: sharing, reporting, an
 * admin deleting with a reason, feeding pine cones, and reopening the action sheet. Posts are made
 * through the Posts helpers with a random UUID in their text, so each test finds only its own
 * post. Results are awaited with AppRun.until, which polls for up to the given milliseconds, and
 * are read from ShadowToast, shown dialogs or the server through AppRun.api. The private feed
 * helper holds the steps that two of the feeding tests share.
 */
package com.ralnozo.fans.posts;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.ralnozo.fans.AppRun;
import com.ralnozo.fans.bean.ArticleDetailBean;
import com.ralnozo.fans.dialog.WeiDialog;
import com.ralnozo.fans.view.WeiItemView;
import com.ralnozo.fans.weight.ActionSheet;
import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.conmunication.ArticleDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Feeding pine cones, share, report, moderation. */
@RunWith(RobolectricTestRunner.class)
public class ActionsTest {

    @Test
    public void shareGoesToThePlatformWhichAnswersCancelled() {
        ArticleDetailActivity d = Posts.detail(Posts.post("share " + UUID.randomUUID()));
        AppRun.finger(d.findViewById(R.id.bol_BottomOperationLayout).findViewById(R.id.item_01));
        AppRun.tapInDialog("QQ");
        // The test expects the share to end in the cancelled toast rather than any success; until
        // polls for it for up to 10 seconds.
        assertTrue(AppRun.until(() -> "分享已取消".equals(ShadowToast.getTextOfLatestToast()), 10_000));
    }

    @Test
    public void reportAsksToConfirmAndIsTaken() {
        ArticleDetailActivity d = Posts.detail(Posts.post("report " + UUID.randomUUID()));
        AppRun.finger(d.findViewById(R.id.iv_right_btn));
        AppRun.tapInDialog("举报");
        // By now the latest dialog is the confirm dialog rather than the menu, so the question is
        // searched for in its decor view.
        assertTrue(AppRun.until(() -> AppRun.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定要举报吗？"), 5_000));
        // tv_right is the confirm dialog's button that sends the report; the success toast is then
        // awaited.
        AppRun.finger(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        assertTrue(AppRun.until(() -> "举报成功，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()), 10_000));
    }

    @Test
    public void adminDeletesAPostWithAReason() {
        String text = "bad " + UUID.randomUUID();
        String id = Posts.post(text);
        ArticleDetailActivity d = Posts.detail(id);
        AppRun.finger(d.findViewById(R.id.iv_right_btn));
        // the menu fetches the delete reasons as it opens (删除 does nothing until they are in): read the menu first
        AppRun.until(() -> false, 2_000);
        AppRun.tapInDialog("删除");
        AppRun.tapInDialog("广告");
        // The detail screen finishing is taken as the sign that the delete went through.
        assertTrue(AppRun.until(d::isFinishing, 10_000));

        ArticleDetailActivity again = Posts.detail(id);
        assertTrue(AppRun.until(() -> again.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE, 5_000));
        // The text holds a UUID, so zero search hits shows that this post alone was removed from
        // search results.
        assertEquals(0, JSON.parseObject(AppRun.api(Posts.OTHER, "SEARCH/article.json", "query", text)).getJSONArray("articleList").size());
    }

    @Test
    public void feedingAPostThatCameWithoutAGiverListShowsTheGiver() {
        String id = Posts.post("wei " + UUID.randomUUID());
        ArticleDetailActivity d = Posts.detail(id);
        // The bean is fetched from the API as the fixed account, not taken from the screen, so the
        // test controls its giver list.
        ArticleDetailBean bean = JSON.parseObject(AppRun.api("13800000001", "ARTICLE/getArticleDetail.json", "articleId", id), ArticleDetailBean.class);
        // a bean read back from a parcel has no giver list, which setData shows as the empty state
        bean.setShangList(null);
        feed(d, bean, "1人喂了松果");
    }

    @Test
    public void feedingAPostThatAnotherUserFedAddsTheGiver() {
        String text = "wei " + UUID.randomUUID(), poster = AppRun.register("poster")[0];
        // The poster is authenticated before posting, and the post id is then found by its unique
        // text.
        AppRun.api(poster, "app/user/authentication/2meta", "certName", "张三", "certNo", "110101199001011234");
        AppRun.api(poster, "ARTICLE/postNewArticle.json", "content", text, "type", "1");
        String id = Posts.find(text);
        // Another user gives first, so the test's own feeding makes two givers, hence the 2人 count
        // below.
        AppRun.api(Posts.OTHER, "ARTICLE/addShang.json", "targetId", id, "targetType", "54", "amount", "5");
        ArticleDetailActivity d = Posts.detail(id);
        feed(d, JSON.parseObject(AppRun.api("13800000001", "ARTICLE/getArticleDetail.json", "articleId", id), ArticleDetailBean.class), "2人喂了松果");
    }

    /** Puts a WeiItemView showing the post's detail on the screen, gives through its dialog, and waits for the givers' count. */
    private static void feed(ArticleDetailActivity d, ArticleDetailBean bean, String count) {
        // Nothing else places this view, so it is built here and added to layout_header to get a
        // window and handle taps.
        WeiItemView w = new WeiItemView(d);
        ((ViewGroup) d.findViewById(R.id.layout_header)).addView(w);
        w.setData(bean);
        AppRun.finger(w.findViewById(R.id.ibtn_wei));
        // A one-element array lets the polling lambda store the dialog it finds.
        Dialog[] wei = new Dialog[1];
        assertTrue(AppRun.until(() -> {
            // The loop keeps overwriting, so the last WeiDialog in the shown list is the one used.
            for (Dialog g : ShadowDialog.getShownDialogs()) if (g instanceof WeiDialog) wei[0] = g;
            return wei[0] != null;
        }, 10_000));
        // wcv_item_1 picks the first preset amount; the balance test below shows that it costs 5
        // pine cones.
        AppRun.finger(wei[0].findViewById(R.id.wcv_item_1));
        AppRun.finger(wei[0].findViewById(R.id.btn_wei));
        assertTrue(AppRun.until(() -> AppRun.shows(w, count), 10_000));
    }

    @Test
    public void menuClosedWithTheBackKeyOpensAgain() {
        ArticleDetailActivity d = Posts.detail(Posts.post("menu " + UUID.randomUUID()));
        ActionSheet sheet = new ActionSheet(d);
        sheet.addItems("举报");
        sheet.showMenu();
        // Back must dismiss the sheet without breaking it: the second showMenu has to show it
        // again.
        sheet.onBackPressed();
        assertFalse(sheet.isShowing());
        sheet.showMenu();
        assertTrue(sheet.isShowing());
    }

    static int yuban() {
        // Reads userInfo.yuban of the fixed account, the number the balance test compares before
        // and after feeding.
        return JSON.parseObject(AppRun.api("13800000001", "USER_HOME/getUserInfo.json")).getJSONObject("userInfo").getIntValue("yuban");
    }

    @Test
    public void feedingPineConesTakesThemFromTheBalance() {
        String id = Posts.post("wei " + UUID.randomUUID());
        ArticleDetailActivity d = Posts.detail(id);
        // no screen places WeiItemView: it is shown under the post, with the post it is given
        ArticleDetailBean bean = JSON.parseObject(AppRun.api("13800000001", "ARTICLE/getArticleDetail.json", "articleId", id), ArticleDetailBean.class);
        WeiItemView w = new WeiItemView(d);
        ((ViewGroup) d.findViewById(R.id.layout_header)).addView(w);
        w.setData(bean);
        int before = yuban();
        AppRun.finger(w.findViewById(R.id.ibtn_wei));
        Dialog[] wei = new Dialog[1];
        assertTrue(AppRun.until(() -> {
            for (Dialog g : ShadowDialog.getShownDialogs()) if (g instanceof WeiDialog) wei[0] = g;
            // The wait ends only once the dialog shows the same balance the API gave, e.g.
            // 我拥有的松果：20颗 when before is 20.
            return wei[0] != null && AppRun.shows(wei[0].getWindow().getDecorView(), "我拥有的松果：" + before + "颗");
        }, 10_000));
        ((EditText) wei[0].findViewById(R.id.et_Input)).setText(String.valueOf(before + 1));
        AppRun.finger(wei[0].findViewById(R.id.btn_wei));
        assertEquals("目前拥有的松果还不够哦~", ShadowToast.getTextOfLatestToast());

        ((EditText) wei[0].findViewById(R.id.et_Input)).setText("");
        AppRun.finger(wei[0].findViewById(R.id.wcv_item_1));
        AppRun.finger(wei[0].findViewById(R.id.btn_wei));
        assertTrue(AppRun.until(() -> AppRun.shows(w, "1人喂了松果"), 10_000));
        // The first preset costs 5, so a balance of 20 must read 15 afterwards.
        assertEquals(before - 5, yuban());
    }
}
