/*
 * Shows a card's icon and name and, when its button is pressed, posts a send request for that
 * card. setData must run first with a bean that has an id. On success the dialog shows a toast,
 * posts a CardMangeEvent carrying the stored type over EventBus and closes itself. The ctx field
 * and setCustomView come from BaseDeleteDialog.
 */
package com.ralnozo.fans.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.bean.CardMangeBean;
import com.ralnozo.fans.bean.ItemDetailBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.event.CardMangeEvent;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.UI;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.PercentSimpleDraweeView;
import com.ralnozo.fans.view.dialog.BaseDeleteDialog;

import io.rong.eventbus.EventBus;

import java.util.List;

public class JiSongDialog extends BaseDeleteDialog {
    private View view;
    private PercentSimpleDraweeView mConver;
    private TextView mTitle;
    private CardMangeBean mBean;
    private String mType;

    public JiSongDialog(Context context) {
        super(context);
        initView();
    }

    public JiSongDialog(Context context, int theme) {
        super(context, theme);
        initView();

    }

    private void initView() {
        view = View.inflate(ctx,R.layout.dialog_jisong,null);
        setCustomView(view);
        mConver = UI.findViewById(view, R.id.psdv_conver);
        // The title view id is taken from the io.rong.imkit R class, not the app's own R.
        mTitle = UI.findViewById(view, io.rong.imkit.R.id.tv_title);
        UI.findViewById(view, R.id.btn_JiSong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JiSongListener();
            }
        });
    }

    /**
     * The bean and type are stored before the null checks, so a later send uses them even when
     * there is no props detail and the views stay unfilled.
     */
    public void setData(CardMangeBean bean, String type){
        mBean = bean;
        mType = type;
        if (mBean == null){
            return;
        }
        ItemDetailBean detailBean = mBean.getPropsDetail();
        if (detailBean == null){
            return;
        }
        ImageLoader.loadImage(ctx, mConver, detailBean.getIcon());
        mTitle.setText(detailBean.getName());
    }

    private void JiSongListener() {
        // Sends the saved loginUserId and the card id. mBean must be non-null at this point, or
        // getId throws.
        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.add("id",mBean.getId());
        // A loading dialog is created here and handed to JsonCallBack together with the context
        // and the response class.
        HttpUtils.post(ctx, "/MEMORIAL_CARD/statusChange1.json", helper, new JsonCallBack<PostBean>(ctx,PostBean.class, WindowUtil.showLoadingDialog(ctx,"寄送中")) {
            @Override
            protected void onParseResponse(String response, PostBean data, List<PostBean> list) {
                ToastUtil.showToast("寄送成功");
                EventBus.getDefault().post(new CardMangeEvent(mType));
                dismiss();
            }

            @Override
            protected void onParseFailure(String info) {

            }
        });
    }
}
