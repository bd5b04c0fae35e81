/*
 * Inflates dialog_bottom_mqqt_setting with no parent view and looks up its three text fields and
 * two buttons once, when inflate builds it. Each field has a non-null type, so an id the layout
 * lacks fails at that point rather than at first use.
 */
package com.selrolia.cloudprinter.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText

import com.selrolia.cloudprinter.R

/** View binding for dialog_bottom_mqqt_setting. */
class DialogBottomMqqtSettingBinding private constructor(val root: View) {
    val etDomain: EditText = root.findViewById(R.id.etDomain)
    val etuser: EditText = root.findViewById(R.id.etuser)
    val etPassword: EditText = root.findViewById(R.id.etPassword)
    val btnReset: Button = root.findViewById(R.id.btnReset)
    val btnApply: Button = root.findViewById(R.id.btnApply)

    companion object {
        fun inflate(inflater: LayoutInflater) =
            DialogBottomMqqtSettingBinding(inflater.inflate(R.layout.dialog_bottom_mqqt_setting, null, false))
    }
}
