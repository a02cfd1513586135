/*
 * Shows the security settings screen from activity_security. Its two rows open ChangePassActivity
 * or CancleAccountActivity, and each tap also logs a Umeng event.
 */
package com.ralnozo.fans.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseActivity
import com.ralnozo.fans.utils.UmengUtil

class SecuritySettingActivity : BaseActivity() {


    /**
     * beforeInitView, initData and onViewClick have empty bodies here; all behavior lives in the
     * two listeners set in initView.
     */
    override fun beforeInitView() {

    }

    override fun getContentViewID(): Int = R.layout.activity_security

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {

        findViewById<View>(R.id.layout_Change_pass).setOnClickListener {
            startActivity(Intent(this, ChangePassActivity::class.java))
            UmengUtil.onEvent(this, "click_password")
        }

        findViewById<View>(R.id.layout_cancleAccount).setOnClickListener {
            startActivity(Intent(this@SecuritySettingActivity, CancleAccountActivity::class.java))
            UmengUtil.onEvent(this@SecuritySettingActivity, "click_cancle_account")
        }
    }

    override fun onViewClick(view: View?) {

    }
}
