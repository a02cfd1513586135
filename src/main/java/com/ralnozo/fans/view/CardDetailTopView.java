/*
 * Builds a card-set detail header from an inflated layout and fills it from a CardDetailBean. The
 * constructor looks up its child views once, starts with the first bottom layout shown and makes
 * the collectors row clickable. setData then fills the cover, title, star rating, button row,
 * status, completion mark, collector count, avatar list and HTML content from the bean's card set.
 * A tap on the collectors row uses the bean kept by the latest setData to open a ranking screen
 * keyed by the set's key. The host places the view from getView and must forward onPause, onResume
 * and onDestroy to the embedded web view.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.CardBean;
import com.ralnozo.fans.bean.CardDetailBean;
import com.ralnozo.fans.bean.MyCardSetDataBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.ui.mine.activity.CardShareActivity;
import com.ralnozo.fans.ui.mine.activity.CollectedRankingActivity;
import com.ralnozo.fans.utils.WebViewUtils;
import com.ralnozo.fans.view.scroll.McoyScrollView;

import java.util.List;

public class CardDetailTopView implements View.OnClickListener {

    /**
     * Accepted by setBottomStyle; any other value leaves both bottom layouts as they were.
     */
    public static final int Style_TOP = 1;
    public static final int Style_BOTTOM = 2;


    private Context context;
    private View view;

    private McoyScrollView mcoyScrollView;

    private StartView startView;

    private CardListButton cardListButton;

    private IconListView iconListView;

    private PercentSimpleDraweeView conver;
    private TextView title;
    private StatusTextView status;
    private ImageView zhang;
    private TextView personNum;
    private BridgeWebView webView;
    private RelativeLayout layoutJiQiPerson;

    private PercentSimpleDraweeView morePaiMing;

    private CardDetailBean mBean;
    private boolean isUser;

    /**
     * Passed on to cardListButton.setData and not reassigned in this class, so the button row
     * always receives TaoZhuang from here.
     */
    private CardShareActivity.Type mType = CardShareActivity.Type.TaoZhuang;

    private LinearLayout mLayout_Bottom_01, mLayout_Bottom_02;

    public CardDetailTopView(Context context) {
        this.context = context;
        // Inflated without a parent, so the root's XML layout params take effect only once the
        // caller attaches the view returned by getView.
        view = LayoutInflater.from(context).inflate(R.layout.mcoy_produt_detail_layout, null);
        mcoyScrollView = view.findViewById(R.id.msl_McoyScrollView);
        startView = view.findViewById(R.id.sv_StartView);
        cardListButton = view.findViewById(R.id.clb_CardListButton);
        iconListView = view.findViewById(R.id.ilv_IconListView);
        conver = view.findViewById(R.id.psdv_conver);
        title = view.findViewById(io.rong.imkit.R.id.tv_title);
        status = view.findViewById(R.id.tv_status);
        zhang = view.findViewById(R.id.tv_zhang);
        personNum = view.findViewById(R.id.tv_person_num);
        webView = view.findViewById(R.id.bwv_webview);
        layoutJiQiPerson = view.findViewById(R.id.layout_JiQiPerson);
        morePaiMing = view.findViewById(R.id.iv_more_paiming);
        mLayout_Bottom_01 = view.findViewById(R.id.layout_bottom_01);
        mLayout_Bottom_02 = view.findViewById(R.id.layout_bottom_02);
        startView.setLeftTextColor(ContextCompat.getColor(context, R.color.text_grey_four));
        setBottomStyle(Style_TOP);
        layoutJiQiPerson.setOnClickListener(this);
        morePaiMing.setVisibility(View.VISIBLE);
    }

    public BridgeWebView getWebView() {
        return webView;
    }

    /**
     * The bean and flag are stored before the null check, so a later tap sees the new bean even
     * when its card set is null; in that case the early return leaves the previous content on
     * screen.
     */
    public void setData(CardDetailBean bean, boolean isUser) {
        this.mBean = bean;
        this.isUser = isUser;
        CardBean cardBean = bean.getmCardSet();
        if (cardBean == null) {
            return;
        }
        ImageLoader.loadImage(context, conver, cardBean.getPoster());
        title.setText(cardBean.getTitle());
        startView.setMAX_START(5);
        String nandu = cardBean.getDifficulty();
        startView.setLeftText(nandu + "星难度");
        startView.setValue(nandu);

        MyCardSetDataBean myCardSetDataBean = cardBean.getMyCardSetData();
        cardListButton.setData(cardBean, mType);
        status.setData(myCardSetDataBean, isUser);
        // The mark shows only when both counts parse and are equal, e.g. "12" and "12"; any parse
        // failure hides it, and a null data bean leaves its visibility unchanged.
        if (myCardSetDataBean != null) {
            try {
                int all = Integer.parseInt(myCardSetDataBean.getTotalCardCount());
                int user = Integer.parseInt(myCardSetDataBean.getUserHaveCount());
                if (user == all) {
                    zhang.setVisibility(View.VISIBLE);
                } else {
                    zhang.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                zhang.setVisibility(View.INVISIBLE);
            }
        }
        // Stays 0 when the count is missing or not a number, so the text then reads "0人集齐".
        int who = 0;
        try {
            who = Integer.parseInt(cardBean.getHowMuchUserHave());
        } catch (Exception e) {
            e.printStackTrace();
        }
        personNum.setText(who + "人集齐");

        iconListView.setIconWidth(32);
        List<UserInfoBean> userList = cardBean.getWhoHave();
        iconListView.setData(userList, false, true);

        webView.setEventFrom("纪念卡详情");
        webView.setFocusable(false);
        WebViewUtils.setXingActivityHtmlData(webView, cardBean.getContent());

    }

    public View getView() {
        return view;
    }

    public McoyScrollView getMcoyScrollView() {
        return mcoyScrollView;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Does nothing until setData has stored a bean whose card set is not null.
        if (id == R.id.layout_JiQiPerson) {
            if (mBean == null) {
                return;
            }
            CardBean cardBean = mBean.getmCardSet();
            if (cardBean == null) {
                return;
            }
            context.startActivity(new Intent(context, CollectedRankingActivity.class)
                    .putExtra("cardSetKey", cardBean.getMemorialCardKey()));
        }
    }

    public void setBottomStyle(int style) {
        if (Style_TOP == style) {
            mLayout_Bottom_01.setVisibility(View.VISIBLE);
            mLayout_Bottom_02.setVisibility(View.GONE);
        } else if (Style_BOTTOM == style) {
            mLayout_Bottom_01.setVisibility(View.GONE);
            mLayout_Bottom_02.setVisibility(View.VISIBLE);
        }
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    /**
     * Call this last, because onPause or onResume afterwards would act on a destroyed web view.
     */
    public void onDestroy() {
        webView.destroy();
    }

}
