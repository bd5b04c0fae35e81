/*
 * Inflates dialog_bottom_printer with no parent view and looks up its two spinners and two buttons
 * once, when inflate builds it. Each field is non-null, so an id the layout lacks fails at that
 * point.
 */
package com.selrolia.cloudprinter.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.Spinner

import com.selrolia.cloudprinter.R

/** View binding for dialog_bottom_printer. */
class DialogBottomPrinterBinding private constructor(val root: View) {
    val spinnerPrinter: Spinner = root.findViewById(R.id.spinnerPrinter)
    val spinnerPrinterType: Spinner = root.findViewById(R.id.spinnerPrinterType)
    val btnReset: Button = root.findViewById(R.id.btnReset)
    val btnApply: Button = root.findViewById(R.id.btnApply)

    companion object {
        fun inflate(inflater: LayoutInflater) =
            DialogBottomPrinterBinding(inflater.inflate(R.layout.dialog_bottom_printer, null, false))
    }
}
