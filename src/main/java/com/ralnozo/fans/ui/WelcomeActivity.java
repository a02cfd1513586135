/*
 * Splash screen that runs the app's launch sequence. Before the layout is inflated it compares the
 * saved server address with Constants.ServerAddress and logs the user out on a mismatch. initData
 * then links four launch handlers into a chain: privacy policy, module check, third-party SDK init
 * and splash picture. It starts the chain from the first handler. The splash handler is kept so
 * onDestroy can release it, and finish records the current version code as the last one launched.
 */
package com.ralnozo.fans.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.Constants;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.NewBaseActivity;
import com.ralnozo.fans.chain.launched.BaseLaunchedHandler;
import com.ralnozo.fans.chain.launched.CheckModuleOpenHandler;
import com.ralnozo.fans.chain.launched.PrivacyPolicyHandler;
import com.ralnozo.fans.chain.launched.StarPicHandler;
import com.ralnozo.fans.chain.launched.ThirdSdkInitHandler;
import com.ralnozo.fans.databinding.ActivityWelcomeBinding;
import com.ralnozo.fans.http.api.LoginApi;
import com.ralnozo.fans.utils.AppUtil;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.LogUtils;
import com.ralnozo.fans.view.MyStatusBarView;

public class WelcomeActivity extends NewBaseActivity {

    private SimpleDraweeView welcome;

    private TextView tv_skip;
    private MyStatusBarView statusBarView;

    private StarPicHandler starPicHandler;//开屏图区handler

    private ActivityWelcomeBinding binding;

    @Override
    protected View getContentViewByViewBind() {
        // The saved address is overwritten right after logout, so the logout happens only once per
        // server change.
        checkWebServer();
        // binding is later handed to StarPicHandler in initData, so it must be set here first.
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it is in place before the window and views are
        // created.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    /**
     * 判断用户是否切换了服务器地址
     */
    private void checkWebServer() {
        SharePrefrenceHelper prefrenceHelper = SharePrefrenceHelper.getInstance();
        String serverAddress = prefrenceHelper.getServerAddress();
        if (!serverAddress.equals(Constants.ServerAddress)) {
            LoginApi.logout();
            prefrenceHelper.saveServerAddress(Constants.ServerAddress);
        }
    }

    @Override
    protected void beforeInitView() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        goneToolBar(true);
        welcome = findViewByIdNoCast(R.id.welcome);
        tv_skip = findViewByIdNoCast(R.id.tv_skip);
        statusBarView = (MyStatusBarView) findViewById(R.id.statusbarView);
        statusBarView.setShow(true);
        statusBarView.setBackgroundColor(ContextCompat.getColor(ctx, R.color.transparent));
        // Screen size is logged only when Constants.isForTest is set.
        if (Constants.isForTest) {
            LogUtils.e("屏幕分辨率", DisplayUtil.getDensity_Width(ctx) + "x" + DisplayUtil.getDensity_Height(ctx));
        }
    }

    @Override
    protected void onViewClick(View v) {

    }

    @Override
    protected void initData() {
        setOnClick(R.id.tv_skip);
        tv_skip.setVisibility(View.GONE);
        BaseLaunchedHandler privacyPolicyHandler = new PrivacyPolicyHandler(this);
        BaseLaunchedHandler checkModuleOpenHandler = new CheckModuleOpenHandler(this);
        BaseLaunchedHandler thirdSdkInitHandler = new ThirdSdkInitHandler(this);
        // Kept in a field, unlike the other handlers, because onDestroy must release it.
        starPicHandler = new StarPicHandler(this, binding);
        // 设置chain
        privacyPolicyHandler.setNext(checkModuleOpenHandler);
        checkModuleOpenHandler.setNext(thirdSdkInitHandler);
        thirdSdkInitHandler.setNext(starPicHandler);
        // 开启流程
        privacyPolicyHandler.request("");
    }

    /**
     * 拦截所有手机触屏按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes every key press, including Back, so the launch sequence cannot
        // be interrupted from the keys.
        return true;
    }

    @Override
    protected void onDestroy() {
        if (starPicHandler != null) {
            starPicHandler.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 记录上次进入app的版本
     */
    @Override
    public void finish() {
        // Written each time this activity finishes, just before the normal finish runs.
        SharePrefrenceHelper.getInstance().setLastAppVersionCode(AppUtil.getAppVersionCode(this));
        super.finish();
    }
}
