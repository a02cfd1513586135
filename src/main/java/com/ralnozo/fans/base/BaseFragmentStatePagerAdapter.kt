package com.ralnozo.fans.base

import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Setting origin to true keeps the base class's full saved state; by default saved fragment states
 * are dropped.
 */
abstract class BaseFragmentStatePagerAdapter : FragmentStatePagerAdapter {
    var origin = false
        get() = field
        set(origin) {
            field = origin
        }

    constructor(fm: FragmentManager) : super(fm)
    constructor(fm: FragmentManager, behavior: Int) : super(fm, behavior)

    override fun saveState(): Parcelable? {
        return if (origin) {
            super.saveState() //If we want to save the state call super, otherwise dont.
        } else {
            // Nulling "states" means pages are rebuilt fresh after restore instead of from saved
            // fragment state, keeping the saved bundle small.
            val bundle = super.saveState() as? Bundle
            if (bundle != null) {
                bundle.putParcelableArray("states", null) // Never maintain any states from the base class, just null it out
            }
            bundle
        }
    }
}
