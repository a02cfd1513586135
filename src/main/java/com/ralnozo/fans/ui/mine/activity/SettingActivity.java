/*
 * Settings screen that sends each row tap to a sub-screen or an action, logs an analytics event
 * for the tap, and shows which third-party accounts are bound. Binding state comes from a
 * GetUserInfoBean. It is read first from MineFragment.mBean and again each time one arrives on the
 * EventBus this activity registers with in initView. Binding a new account runs an OAuth flow
 * through ThirdUtils with mShareAPI, then a bind request; on success that request marks the row
 * bound and broadcasts "action_user_info_change". The clearCacheAnysta task fills the cache-size
 * label, and it also does the clearing when passed true.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralnozo.fans.Constants;
import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.GetUserInfoBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.ThirdInfoBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.api.LoginApi;
import com.ralnozo.fans.ui.login.VaecnLoginAcitivity;
import com.ralnozo.fans.ui.mine.fragment.MineFragment;
import com.ralnozo.fans.utils.CacheUtils;
import com.ralnozo.fans.utils.ThirdUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.UmengUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingActivity extends BaseActivity {

    /**
     * Share/OAuth handle created in beforeInitView; onActivityResult forwards every activity
     * result to it, including those from the OAuth flows started on the bind rows.
     */
    private UMShareAPI mShareAPI;
    /**
     * Arrow on the Vaecn row, hidden by init_BindingVae once that account is bound.
     */
    private ImageButton mArrowVae;

    @Override
    protected void beforeInitView() {
        // Created before the click listeners are set because the Weibo, QQ and WeChat bind
        // branches pass it to ThirdUtils.
        mShareAPI = UMShareAPI.get(this);
        findViewById(R.id.layout_setting_lick_set).setOnClickListener(this);
        findViewById(R.id.layout_private).setOnClickListener(this);
        findViewById(R.id.layout_blacklist).setOnClickListener(this);
        findViewById(R.id.layout_about_us).setOnClickListener(this);
        findViewById(R.id.layout_YiJian).setOnClickListener(this);
        findViewById(R.id.btn_exit).setOnClickListener(this);
        // The views found from here on are later written by initData, init_BindingVae and the
        // cache task, so they must be assigned before any of those run.
        mCacheNUm = findViewByIdNoCast(R.id.tv_cache_num);
        mClear = findViewByIdNoCast(R.id.layout_clear);
        mBindingPhone = findViewByIdNoCast(R.id.tv_Binding_phone);
        mBindingWeibo = findViewByIdNoCast(R.id.tv_Binding_weibo);
        mBindingQQ = findViewByIdNoCast(R.id.tv_Binding_qq);
        mBindingWeiXIn = findViewByIdNoCast(R.id.tv_Binding_weixin);
        mBindingVae = findViewByIdNoCast(R.id.tv_Binding_vae);
        mClear.setOnClickListener(this);
        findViewById(R.id.layout_binding_phone).setOnClickListener(this);
        findViewById(R.id.layout_binding_weibo).setOnClickListener(this);
        findViewById(R.id.layout_binding_QQ).setOnClickListener(this);
        findViewById(R.id.layout_binding_WeiXin).setOnClickListener(this);
        findViewById(R.id.layout_securitySet).setOnClickListener(this);
        findViewById(R.id.layout_address).setOnClickListener(this);

        // The Vaecn row starts clickable; init_BindingVae later clears or restores its listener
        // depending on whether the account is bound.
        mLayout_Vae=findViewByIdNoCast(R.id.layout_binding_Vaecn);
        mArrowVae=findViewByIdNoCast(R.id.iv_arrow_vae);
        mLayout_Vae.setOnClickListener(this);
    }

    private TextView mCacheNUm;
    private RelativeLayout mLayout_Vae;
    private RelativeLayout mClear;
    private TextView mBindingPhone;
    private TextView mBindingWeibo;
    private TextView mBindingQQ;
    private TextView mBindingWeiXIn;
    private TextView mBindingVae;





    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration lets onEvent receive user info posted later, which refreshes the phone and
        // binding labels.
        EventBus.getDefault().register(this);
        // Passing false only measures the cache so the size label is filled; nothing is deleted
        // and no success toast is shown.
        new clearCacheAnysta().execute(false);

    }

    @Override
    protected void initData() {

        // Uses the bean MineFragment already holds; if it is null, the overload returns and the
        // labels keep their layout text until onEvent delivers one.
        initData(MineFragment.mBean);
    }

    /**
     * Dispatches on view id; each branch opens a screen or a dialog and logs an event, and the
     * bind branches all log "click_bind" with a "from" entry naming the platform.
     */
    @Override
    protected void onViewClick(View v) {
        if (v.getId() == R.id.layout_setting_lick_set) {
            openActivity(LikeSetActivity.class);
            UmengUtil.onEvent(this, "click_preferences");
        } else if (v.getId() == R.id.layout_private) {
            openActivity(PrivateSetActivity.class);
            UmengUtil.onEvent(this, "click_privacy");
        } else if (v.getId() == R.id.layout_blacklist) {
            openActivity(BlackListActivity.class);
            UmengUtil.onEvent(this, "click_blacklist");

        } else if (v.getId() == R.id.layout_about_us) {
            openActivity(AboutUsActivity.class);
            UmengUtil.onEvent(this, "click_aboutus");
        } else if (v.getId() == R.id.layout_YiJian) {
            openActivity(YiJianActivity.class);
            HashMap<String,String> map=new HashMap<>();
            map.put("from","设置");
            UmengUtil.onEvent(this, "click_feedback",map);
        } else if (v.getId() == R.id.btn_exit) {
            // Logout happens only from the right button; it resets Constants.isInLoginout to false
            // before calling LoginApi.logout.
            WindowUtil.showMesssgeDialog(this, "确认要退出登录吗?", "取消", "立即退出", new MessageDialog.OnBtnClickListener() {
                @Override
                public boolean OnRightClick(View v) {
                    UmengUtil.onEvent(SettingActivity.this, "click_logout");
                    Constants.isInLoginout=false;
                    LoginApi.logout(SettingActivity.this,true,null);
                    return false;
                }

                @Override
                public boolean OnLeftClick(View v) {
                    return false;
                }
            });

        } else if (v.getId() == R.id.layout_clear) {
            UmengUtil.onEvent(this, "click_clear");
            WindowUtil.showMesssgeDialog(this, "确认要清除本地缓存？", "算了", "立即清除", new MessageDialog.OnBtnClickListener() {
                @Override
                public boolean OnRightClick(View v) {
                    // A new task instance is needed for each run because an AsyncTask can be
                    // executed only once.
                    new clearCacheAnysta().execute(true);

                    return false;
                }

                @Override
                public boolean OnLeftClick(View v) {
                    return false;
                }
            });

        } else if (v.getId() == R.id.layout_binding_phone) {
            startActivity(new Intent(SettingActivity.this, BindingPhoneActivity.class));
            HashMap<String,String> map=new HashMap<>();
            map.put("from","手机");
            UmengUtil.onEvent(this, "click_bind",map);
        } else if (v.getId() == R.id.layout_binding_weibo) {
            // The OAuth result comes back through MyOnUMAuthListener.onComplete, which sends the
            // bind request.
            ThirdUtils.doOauthSina(this, mShareAPI, new MyOnUMAuthListener());
            HashMap<String,String> map=new HashMap<>();
            map.put("from","微博");
            UmengUtil.onEvent(this, "click_bind",map);
        } else if (v.getId() == R.id.layout_binding_QQ) {
            ThirdUtils.doOauthQQ(this, mShareAPI, new MyOnUMAuthListener());
            HashMap<String,String> map=new HashMap<>();
            map.put("from","QQ");
            UmengUtil.onEvent(this, "click_bind",map);
        } else if (v.getId() == R.id.layout_binding_WeiXin) {
            ThirdUtils.doOauthWeiXin(this, mShareAPI, new MyOnUMAuthListener());
            HashMap<String,String> map=new HashMap<>();
            map.put("from","微信");
            UmengUtil.onEvent(this, "click_bind",map);
        } else if (v.getId() == R.id.layout_binding_Vaecn) {
            // The login screen opens in binding mode, and its result is picked up in
            // onActivityResult under vaecn_requestCode.
            startActivityForResult(new Intent(this, VaecnLoginAcitivity.class).putExtra("Mode", VaecnLoginAcitivity.MODE_BINDING), vaecn_requestCode);
            HashMap<String,String> map=new HashMap<>();
            map.put("from","Vaecn");
            UmengUtil.onEvent(this, "click_bind",map);
        } else if (v.getId() == R.id.layout_securitySet) {
            startActivity(new Intent(SettingActivity.this, SecuritySettingActivity.class));
            UmengUtil.onEvent(this, "click_security_set");
        } else if (v.getId() == R.id.layout_address) {
            startActivity(new Intent(SettingActivity.this, DeliveryAddressActivity.class)
                    .putExtra("show_mode", DeliveryAddressActivity.Show_Mode.EDIT));
            UmengUtil.onEvent(this, "click_address");
        }
    }

    /**
     * Returns without touching the views when the bean or its user info is null. Each platform
     * code is matched against the status array: "1" drives the WeChat row, "2" QQ, "3" Weibo and
     * "4" Vaecn. For example, a status of ["2","4"] marks QQ and Vaecn bound and WeChat and Weibo
     * not bound.
     */
    private void initData(GetUserInfoBean bean) {
        if (bean == null) return;
        UserInfoBean userInfo = bean.getUserInfo();
        if (userInfo == null) return;
        mBindingPhone.setText(userInfo.getTelephone());
        String strings[] = userInfo.getStatus3Th();
        init_Binding_UI(mBindingWeiXIn, isBindng("1", strings));
        init_Binding_UI(mBindingQQ, isBindng("2", strings));
        init_Binding_UI(mBindingWeibo, isBindng("3", strings));
        init_BindingVae(isBindng("4", strings));
    }

    /**
     * 是否绑定了Vae
     * @param isBinding
     */
    private void init_BindingVae(boolean isBinding)
    {
        // When bound, the row is disabled: its click listener is removed, it stops being
        // focusable, the arrow becomes invisible but keeps its space, and a plain white background
        // replaces the press selector. The else branch restores all four, so the row can switch
        // either way.
        if(isBinding)
        {
            init_Binding_UI(mBindingVae,true);
            mLayout_Vae.setOnClickListener(null);
            mLayout_Vae.setFocusable(false);
            mArrowVae.setVisibility(View.INVISIBLE);
            mLayout_Vae.setBackgroundResource(R.color.white);
        }else
        {
            init_Binding_UI(mBindingVae,false);
            mLayout_Vae.setOnClickListener(this);
            mLayout_Vae.setFocusable(true);
            mArrowVae.setVisibility(View.VISIBLE);
            mLayout_Vae.setBackgroundResource(R.drawable.default_view_press_selector);
        }
    }

    /**
     * Sets the label to the bound or unbound string and colours it blue or grey to match.
     */
    private void init_Binding_UI(TextView mText, boolean isBind) {
        if (isBind) {
            mText.setText(getResources().getString(R.string.setting_Binding));
            mText.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
        } else {
            mText.setText(getResources().getString(R.string.setting_No_Binding));
            mText.setTextColor(ContextCompat.getColor(this, R.color.text_grey_three));
        }
    }

    /**
     * 判断是否已绑定 第三方
     *
     * @param mode
     * @param mThirdArray
     * @return
     */
    private boolean isBindng(String mode, String[] mThirdArray) {
        // A null array counts as nothing bound. Matching is exact string equality, and a repeated
        // code still just returns true.
        if (mThirdArray == null) return false;
        for (String third : mThirdArray) {
            if (mode.equals(third)) {
                return true;
            }
        }
        return false;
    }


    //第三方回调
    private class MyOnUMAuthListener implements ThirdUtils.OnUMAuthListener {

        @Override
        public void onComplete(ThirdInfoBean mInfo, SHARE_MEDIA platform, int action, Map<String, String> data) {
            // A null info is ignored. Cancel and error do nothing, so the row keeps its unbound
            // label.
            if (mInfo == null) return;
            BinDingThird(mInfo.getOpenId(), mInfo.getUid(), mInfo.getMode());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

        }
    }

    /**
     * 绑定第三方api
     */
    public void BinDingThird(final String openId, final String uid, final ThirdUtils.MyUMAuthListener.Mode mode)
    {
        // The loading dialog is handed to the callback. On success the mode picks which row to
        // mark, and Vaecn goes through init_BindingVae so its row is also disabled. Failure leaves
        // every label unchanged.
        ThirdUtils.BinDingThird(this, openId, uid, mode, new JsonCallBack<PostBean>(SettingActivity.this, PostBean.class,
                WindowUtil.showLoadingDialog(this, null)) {

            @Override
            protected void onParseResponse(String message, PostBean Bean, List<PostBean> list) {
                if(ThirdUtils.MyUMAuthListener.Mode.WeiXin.equals(mode))
                {
                    init_Binding_UI(mBindingWeiXIn, true);
                }else if(ThirdUtils.MyUMAuthListener.Mode.QQ.equals(mode))
                {
                    init_Binding_UI(mBindingQQ, true);
                }
                else if(ThirdUtils.MyUMAuthListener.Mode.Sina.equals(mode))
                {
                    init_Binding_UI(mBindingWeibo, true);
                }else if(ThirdUtils.MyUMAuthListener.Mode.Vaecn.equals(mode))
                {
                    init_BindingVae(true);
                }
                // Tells other listeners that the user's info has changed, since a new account is
                // now bound.
                Intent intent = new Intent("action_user_info_change");
                sendBroadcast(intent);
            }

            @Override
            protected void onParseFailure(String errMsg) {

            }
        });
    }

    /**
     * With true, the task clears the cache and then measures it; with false, it only measures.
     * Either way, the size string it returns becomes the label text.
     */
    private class clearCacheAnysta extends AsyncTask<Boolean, Void, String> {
        /**
         * Decides whether onPostExecute shows the success toast. It ends up true only when
         * clearing was requested and did not throw.
         */
        private boolean isFromClear = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown on the UI thread before the background work starts; onPostExecute dismisses
            // it.
            showProgressBar("");
        }

        @Override
        protected String doInBackground(Boolean... isClear) {
            // Only the first argument is read; both execute calls pass exactly one value.
            isFromClear = isClear[0];
            if (isClear[0]) {
                CacheUtils cacheUtils = CacheUtils.INSTANCE;
                // A failure here is logged and no success toast is shown; the size is still
                // measured afterwards.
                try {
                    cacheUtils.clearAllCache(SettingActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                    isFromClear = false;
                }
            }
            CacheUtils cacheUtils = CacheUtils.INSTANCE;
            // Falls back to "0MB" if measuring throws.
            String getCacheSize = "0MB";
            try {
                getCacheSize = cacheUtils.getTotalCacheSize(SettingActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return getCacheSize;
        }

        @Override
        protected void onPostExecute(String molder) {
            super.onPostExecute(molder);
            dissmissProgressBar();
            // The label is refreshed on every run, including a failed clear.
            mCacheNUm.setText(molder);
            if (isFromClear){
                ToastUtil.showToast("操作成功！");
            }
        }

    }

    /**
     * Request code that identifies the result of the Vaecn login screen.
     */
    private final int vaecn_requestCode=12;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first for every request code so the share API can complete its own flows.
        mShareAPI.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for the Vaecn request is handled. The label follows the "isSSoSu"
        // extra, which defaults to false. Unlike init_BindingVae, this changes only the label, and
        // the row stays clickable.
        if(resultCode==RESULT_OK && vaecn_requestCode==requestCode)
        {
            boolean isSSoSu= data.getBooleanExtra("isSSoSu",false);
            init_Binding_UI(mBindingVae,isSSoSu);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * EventBus delivers posted GetUserInfoBean objects here by this method name; a null event is
     * ignored.
     */
    public void onEvent(GetUserInfoBean bean) {
        if (bean == null) return;
        initData(bean);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_mine_setting;
    }
}
