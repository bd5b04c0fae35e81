/*
 * Bottom sheet with two spinners filled from the printer_array and printer_type_array string
 * resources. initComponentDialog builds one adapter per spinner, sets the dropdown row layout and
 * routes Reset and Apply to onClick. Apply writes the spinnerPrinter selection to PrefManager
 * under PREF_PRINTER_TYPE, shows a toast and dismisses, while Reset only dismisses. Neither
 * spinner is set from stored preferences, so each opening starts at each spinner's first entry.
 */
package com.selrolia.cloudprinter.fragment.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.Toast
import com.selrolia.cloudprinter.R
import com.selrolia.cloudprinter.databinding.DialogBottomPrinterBinding
import com.selrolia.cloudprinter.prefrence.PrefManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FilterBottomSheetPrinterFragment: BottomSheetDialogFragment(), View.OnClickListener {
    private var binding: DialogBottomPrinterBinding? = null
     lateinit var radioButton: RadioButton
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBottomPrinterBinding.inflate(inflater)
        initComponentDialog()
        return binding!!.root
    }
    private  fun initComponentDialog() {
        // Create an ArrayAdapter for the Spinner
        val printerAdapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.printer_array,
            android.R.layout.simple_spinner_item
        )

// Specify the dropdown layout style
        printerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

// Set the adapter to the Spinner
        binding?.spinnerPrinter?.adapter = printerAdapter

        // Create an ArrayAdapter for the Spinner
        val printerTypeAdapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.printer_type_array,
            android.R.layout.simple_spinner_item
        )

// Specify the dropdown layout style
        printerTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

// Set the adapter to the Spinner
        binding?.spinnerPrinterType?.adapter = printerTypeAdapter
        binding?.btnReset?.setOnClickListener(this)
        binding?.btnApply?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v == binding?.btnReset) {
            this.dismiss()
        }

        if (v == binding?.btnApply) {
            // selectedItem is null when the spinner has no entries or the binding is gone, and the
            // template then stores the literal text "null".
            PrefManager.savePref(requireContext(), PrefManager.PREF_PRINTER_TYPE, "${binding?.spinnerPrinter?.selectedItem}")
            Toast.makeText(requireContext(),"Setting saved successfully.",Toast.LENGTH_SHORT).show()

            dismiss()
        }

    }
}
