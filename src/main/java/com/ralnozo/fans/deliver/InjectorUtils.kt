/*
 * Fetches the shared DataChangeViewModel through an activity's ViewModelStore; the context must be
 * a FragmentActivity, or the cast throws.
 */
package com.ralnozo.fans.deliver

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

object InjectorUtils {
    @JvmStatic
    fun provideDataChangeViewModel(ctx: Context): DataChangeViewModel {
        return ViewModelProvider((ctx as FragmentActivity).viewModelStore, DataChangeViewModel.Factor()).get(DataChangeViewModel::class.java)
    }
}
