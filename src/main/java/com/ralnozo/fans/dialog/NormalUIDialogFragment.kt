/*
 * Wraps the view built by the base bottom-sheet fragment inside a shared outer layout, so
 * subclasses such as MusicDescDialog only supply their inner content.
 */
package com.ralnozo.fans.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.ralnozo.fans.base.BaseBottomSheetDialogFragment
import com.ralnozo.fans.databinding.DialogFragmentMormalUiBinding

abstract class NormalUIDialogFragment(act: AppCompatActivity?) : BaseBottomSheetDialogFragment(act) {
    
    private lateinit var binding: DialogFragmentMormalUiBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentMormalUiBinding.inflate(inflater)
        // The host receives the outer root as the fragment's view, with the parent's view nested
        // in layoutDialogView.
        binding.layoutDialogView.addView(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }
}
