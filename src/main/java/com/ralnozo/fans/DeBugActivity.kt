/*
 * Provides a test screen where the backend environment is chosen and the VIP center screens can be
 * opened. The current mode is read from shared preferences as "EnvMode" and shown by checking the
 * matching radio button. Picking another button stores the new mode, clears "Debug_Custom_IP",
 * shows a toast and restarts the app so the new setting is read from startup. The checked state is
 * restored before the listener is set, so opening the screen does not trigger a restart.
 */
package com.ralnozo.fans

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.View

import com.ralnozo.fans.base.NewBaseActivity
import com.ralnozo.fans.databinding.ActivityDebugBinding
import com.ralnozo.fans.ui.mine.activity.NewVipCenterActivity
import com.ralnozo.fans.ui.mine.activity.VIPCenterActivity
import com.ralnozo.fans.utils.ToastUtil

class DeBugActivity : NewBaseActivity() {

    private lateinit var binding: ActivityDebugBinding

    companion object {

        /**
         * JvmStatic lets Java callers use DeBugActivity.open(ctx) directly.
         */
        @JvmStatic
        fun open(ctx: Context) {
            ctx.startActivity(Intent(ctx, DeBugActivity::class.java))
        }
    }

    override fun getContentViewByViewBind(): View {
        binding = ActivityDebugBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        title = "测试页面，仅测试包可见"

        SharePrefrenceHelper.getInstance().getString("Debug_Custom_IP", "")
        val env = SharePrefrenceHelper.getInstance().getString("EnvMode", "")
        // An empty or unrecognised stored value leaves no button checked.
        if ("EnvDev".equals(env)) {
            binding.rbEnv1.isChecked = true
        } else if ("EnvPre".equals(env)) {
            binding.rbEnv2.isChecked = true
        } else if ("EnvPd".equals(env)) {
            binding.rbEnvPD.isChecked = true
        } else if ("OnlineTest".equals(env)) {
            binding.rbEnv3.isChecked = true
        }

        // Each branch writes the same mode string that the lookup above maps back to its button,
        // and clears the custom IP.
        binding.radioGroupEnv.setOnCheckedChangeListener { group, checkedId ->

            if (checkedId == binding.rbEnv1.id) {
                SharePrefrenceHelper.getInstance().putString("EnvMode", "EnvDev")
                SharePrefrenceHelper.getInstance().putString("Debug_Custom_IP", "")
                checkAndRestart()
            } else if (checkedId == binding.rbEnv2.id) {
                SharePrefrenceHelper.getInstance().putString("EnvMode", "EnvPre")
                SharePrefrenceHelper.getInstance().putString("Debug_Custom_IP", "")
                checkAndRestart()
            } else if (checkedId == binding.rbEnvPD.id) {
                SharePrefrenceHelper.getInstance().putString("EnvMode", "EnvPd")
                SharePrefrenceHelper.getInstance().putString("Debug_Custom_IP", "")
                checkAndRestart()
            } else if (checkedId == binding.rbEnv3.id) {
                SharePrefrenceHelper.getInstance().putString("EnvMode", "OnlineTest")
                SharePrefrenceHelper.getInstance().putString("Debug_Custom_IP", "")
                checkAndRestart()
            }
        }

        binding.btnVipCenter.setOnClickListener {
            startActivity(Intent(ctx, VIPCenterActivity::class.java))
        }
        binding.btnVipCenterNew.setOnClickListener {
            startActivity(Intent(ctx, NewVipCenterActivity::class.java))
        }

    }

    /**
     * Since each caller here clears the custom IP, the toast names the environment. The relaunch
     * is posted 1000 ms later so the toast is visible first.
     */
    private fun checkAndRestart() {
        val inputIP = SharePrefrenceHelper.getInstance().getString("Debug_Custom_IP", "")
        val env = SharePrefrenceHelper.getInstance().getString("EnvMode", "")
        ToastUtil.showToast(if (!TextUtils.isEmpty(inputIP)) "已设置自定义IP:$inputIP 即将重启" else "已切换到:$env 即将重启")
        binding.radioGroupEnv.postDelayed({
            relaunchApp()
        }, 1000)
    }

    /**
     * Does nothing when the package has no launch intent. Otherwise, after another 400 ms it
     * starts the launcher activity in a fresh cleared task and then ends its own process, so the
     * app comes back with newly loaded state.
     */
    private fun relaunchApp() {
        val packageManager = application.packageManager
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
        if (launchIntent != null) {
            binding.radioGroupEnv.postDelayed({
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(launchIntent)
                overridePendingTransition(0, 0)
                val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
                am.killBackgroundProcesses("你的包名")
                Process.killProcess(Process.myPid())
                System.exit(0)
                finish()
            }, 400)
        }
    }
}
