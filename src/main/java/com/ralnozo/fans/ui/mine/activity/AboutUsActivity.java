package com.ralnozo.fans.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.utils.AppUtil;
import com.ralnozo.fans.utils.ChannelUtil;
import com.ralnozo.fans.utils.HelpUrlUtil;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.ToastUtil;

public class AboutUsActivity extends BaseActivity {
    private TextView mVerSion;

    @Override
    protected int getContentViewID() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void beforeInitView() {
        mVerSion = findViewByIdNoCast(R.id.tv_version);
    }



    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnClick(R.id.layout_copyright);
        setOnClick(R.id.layout_weibo);
        setOnClick(R.id.layout_douyin);
        setOnClick(R.id.layout_tieba);
        setOnClick(R.id.tv_version);
    }

    @Override
    protected void initData() {
        // The label prefix depends on the build channel reported by ChannelUtil; the version name
        // itself comes from AppUtil.
        if(ChannelUtil.getCurrentChanel().equalsIgnoreCase("product")) {
            mVerSion.setText("当前为内测版本:" + AppUtil.getAppVersionName(this));
        }else{
            mVerSion.setText("当前版本:" + AppUtil.getAppVersionName(this));
        }
    }


    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.layout_copyright://版权投诉
                OpenUtils.OpenWebViewActivity(this, HelpUrlUtil.BAN_QUAN_URL.getLevel1_value());
                break;
            case R.id.tv_version://开发者模式
                clickVersion();
                break;
            case R.id.layout_weibo://官方微博
                OpenUtils.OpenWebViewActivity(this, "http://weibo.com/example_artist", "官方微博");
                break;
            case R.id.layout_douyin://官方抖音
                OpenUtils.OpenWebViewActivity(this, "https://v.douyin.com/EXAMPLE/", "官方抖音");
                break;
            case R.id.layout_tieba://官方贴吧
                OpenUtils.OpenWebViewActivity(this, "http://tieba.baidu.com/f?kw=example_artist&fr=ala0&loc=rec&traceid=", "官方贴吧");
                break;

        }
    }


    private long offsetTime = 2 * 1000;//点击的时间间隔
    private int ClickCount = 20;//点击数
    private long lastClickTime = 0;//上次点击时间
    private int ClickIndex = 0;//点击次数
    /**
     * Static, so once set it stays true for the whole process even after this screen closes;
     * nothing here sets it back.
     */
    public static boolean isDeveloper=false;
    private void clickVersion() {
        long time = System.currentTimeMillis();
        // The first tap of a run sets the reference time, so its gap is 0 and it counts.
        if (ClickIndex == 0) {
            lastClickTime = time;
        }
        // Each tap less than 2000 ms after the previous one adds one; a slower tap resets the
        // count to 0 and is itself not counted. Example: 20 taps each 1 s apart reach ClickIndex
        // 20 and enable the mode, while a 3 s pause after the 19th tap starts over.
        if (time - lastClickTime < offsetTime) {
            lastClickTime = time;
            ClickIndex++;
        } else {
            //大于两秒之后就重新计数
            ClickIndex = 0;
        }

        // Once the count reaches 20 it keeps growing while taps stay fast, so each further quick
        // tap repeats the toast and the proxy reset.
        if (ClickIndex >= ClickCount) {
            ToastUtil.showToast("已处于开发者模式");
            isDeveloper=true;
            OkHttpHelper.getInstance().reSetProxy();
        }
    }

}
