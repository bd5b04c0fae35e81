/*
 * Inflates fragment_setting with no parent view and looks up its two switches and two cards once,
 * when inflate builds it. The private constructor leaves inflate as the only way in, and an id the
 * layout lacks fails right there.
 */
package com.selrolia.cloudprinter.databinding

import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.SwitchCompat

import com.google.android.material.card.MaterialCardView
import com.selrolia.cloudprinter.R

/** View binding for fragment_setting. */
class FragmentSettingBinding private constructor(val root: View) {
    val swSound: SwitchCompat = root.findViewById(R.id.swSound)
    val swPrinter: SwitchCompat = root.findViewById(R.id.swPrinter)
    val cvMqqtSetting: MaterialCardView = root.findViewById(R.id.cvMqqtSetting)
    val cvPrinterSetting: MaterialCardView = root.findViewById(R.id.cvPrinterSetting)

    companion object {
        fun inflate(inflater: LayoutInflater) =
            FragmentSettingBinding(inflater.inflate(R.layout.fragment_setting, null, false))
    }
}
