/*
 * Shows the entry screen with login, registration and, when there is no network, a light-stick
 * entry. On start the bottom panel slides in. When that animation finishes, the animation helper
 * calls end(), which reveals the logo, title text and both buttons and fades each one in. The
 * background picture is a locally saved file when its path is stored and the file still exists;
 * otherwise it is a fixed resource URI. Taps on the three entries are routed through onViewClick
 * to the matching activity.
 */
package com.ralnozo.fans.ui.login;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.ui.mine.activity.LightStickActivity;
import com.ralnozo.fans.utils.AnimationHepler;
import com.ralnozo.fans.utils.NetWorkUtil;

import java.io.File;

public class FirstLoginActivity extends BaseActivity implements AnimationHepler.OnAnimEnd {
    private SimpleDraweeView mLoginImage;
    private LinearLayout ll_fisrt_login_bottom;
    private ImageView icon_logo;
    private TextView tv_vae;
    private Button btn_firstlogin;
    private Button btn_firstregiste;
    /**
     * Built once in beforeInitView and shared by the four fade-ins in end(), so it must exist
     * before the slide-in animation finishes.
     */
    private AlphaAnimation alphaAnimation;
    private TextView mYinGuangBang;
    @Override
    protected int getContentViewID() {
        return R.layout.activity_first_login;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The translucent status bar flag is set on the window before the base class onCreate
        // runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void beforeInitView() {
        setBarColorWhite(false);
        fullScreen(true,false,true);
        alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(200);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        icon_logo = findViewByIdNoCast(R.id.icon_logo);
        tv_vae = findViewByIdNoCast(R.id.tv_vae);
        btn_firstlogin = findViewByIdNoCast(R.id.btn_firstlogin);
        btn_firstregiste = findViewByIdNoCast(R.id.btn_firstregiste);
        ll_fisrt_login_bottom = findViewByIdNoCast(R.id.ll_fisrt_login_bottom);
        mLoginImage = findViewByIdNoCast(R.id.ib_login_image);
        mYinGuangBang = findViewByIdNoCast(R.id.tv_YinGuangBang);
        // This entry gets its listener directly here, while the two buttons are registered in
        // initData; all three end up in onViewClick.
        mYinGuangBang.setOnClickListener(this);
        initLightStick();
    }

    @Override
    protected void initData() {

        setOnClick(R.id.btn_firstlogin, R.id.btn_firstregiste);
        TranslateAnimation translateAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.login_bottom_in);
        // Passing this activity as the listener makes the helper call end() when the slide-in
        // finishes; the logo, text and buttons stay hidden until then.
        AnimationHepler.getInstance().startAnimation(this, ll_fisrt_login_bottom, translateAnimation, this);

        String filename = SharePrefrenceHelper.getInstance().getloginPic();
        if (!TextUtils.isEmpty(filename) && new File(filename).exists()) {
            ImageLoader.loadImageOrignal(mLoginImage,"file://" + filename);
        } else {
            mLoginImage.setImageURI(Uri.parse("res:///2131558890"));
        }

    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_firstlogin:
                openActivity(LoginAcitivity.class);
                break;
            case R.id.btn_firstregiste:
                openActivity(RegistActivity.class);
                break;
            case R.id.tv_YinGuangBang:
                openActivity(LightStickActivity.class);
                break;
        }
    }

    @Override
    public void end() {
        icon_logo.setVisibility(View.VISIBLE);
        tv_vae.setVisibility(View.VISIBLE);
        btn_firstlogin.setVisibility(View.VISIBLE);
        btn_firstregiste.setVisibility(View.VISIBLE);
        // Each fade passes a null listener, so only the slide-in triggers a callback.
        AnimationHepler.getInstance().startAnimation(this, icon_logo, alphaAnimation, null);
        AnimationHepler.getInstance().startAnimation(this, tv_vae, alphaAnimation, null);
        AnimationHepler.getInstance().startAnimation(this, btn_firstlogin, alphaAnimation, null);
        AnimationHepler.getInstance().startAnimation(this, btn_firstregiste, alphaAnimation, null);
    }

    // 无网络时显示荧光棒入口
    private void initLightStick() {
        // Connectivity is checked once while the view is set up; the entry is not updated if the
        // network comes or goes later.
        if (!NetWorkUtil.isNetworkAvailable(ctx)) {
            mYinGuangBang.setVisibility(View.VISIBLE);
        } else {
            mYinGuangBang.setVisibility(View.GONE);
        }
    }

}
