/*
 * Sets up the RePlugin plugin framework for the host application. Plugin debugging is turned off
 * when the base context is attached. createConfig and createCallbacks supply a configuration and
 * host callbacks through the PluginApplication overrides. The configuration falls back to host
 * classes, copies plugin files during install and skips signature checks. Every override in the
 * two inner callback classes only calls super, so they behave like the framework defaults.
 */
package com.ralnozo.fans

import android.content.Context
import android.content.Intent

import com.qihoo360.replugin.RePlugin
import com.qihoo360.replugin.RePluginCallbacks
import com.qihoo360.replugin.RePluginConfig
import com.qihoo360.replugin.RePluginEventCallbacks

open class PluginConfigApplication : PluginApplication() {
    override fun attachBaseContext(base: Context) {
        // The base context is attached by super before RePlugin is given it.
        super.attachBaseContext(base)
        // 关闭插件调试模式
        RePlugin.enableDebugger(base, false)
    }

    override fun createConfig(): RePluginConfig {
        val c = RePluginConfig()
        c.isUseHostClassIfNotFound = true// 插件中找不到类时使用宿主的类
        c.isMoveFileWhenInstalling = false // 安装插件时拷贝而非移动plugin文件
        c.isVerifySign = false//不校验插件签名

        c.setEventCallbacks(HostEventCallbacks(this)) //设置事件回调
        return c
    }

    override fun createCallbacks(): RePluginCallbacks {
        return HostCallbacks(this)
    }

    /**
     * With its only override delegating to super, this acts like a plain RePluginCallbacks bound
     * to the application.
     */
    private inner class HostCallbacks(context: Context) : RePluginCallbacks(context) {
        override fun onPluginNotExistsForActivity(context: Context?, plugin: String?, intent: Intent?, process: Int): Boolean {
            return super.onPluginNotExistsForActivity(context, plugin, intent, process)
        }

    }

    /**
     * 事件回调
     */
    private inner class HostEventCallbacks(context: Context) : RePluginEventCallbacks(context) {
        override fun onStartActivityCompleted(plugin: String?, activity: String?, result: Boolean) {
            super.onStartActivityCompleted(plugin, activity, result)
        }

        override fun onInstallPluginFailed(path: String?, code: InstallResult?) {
            super.onInstallPluginFailed(path, code)
        }
    }
}
