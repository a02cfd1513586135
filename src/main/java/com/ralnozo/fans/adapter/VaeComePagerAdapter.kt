/*
 * Pager adapter that takes all its behaviour from MyFragmentStatePagerAdapter.
 */
package com.ralnozo.fans.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class VaeComePagerAdapter(fm: FragmentManager?, fragments: List<Fragment>?) : MyFragmentStatePagerAdapter(fm, fragments)
