/*
 * Bottom-sheet form for editing the stored host, user name and password through PrefManager.
 * onCreateView inflates the binding, then initComponentDialog fills the three fields from saved
 * preferences and routes both buttons to onClick. Apply checks the fields in the order domain,
 * user, password, shows a toast and stops at the first empty one. Only when all three are filled
 * does it save them and close the sheet, while Reset closes it without writing anything.
 */
package com.selrolia.cloudprinter.fragment.dialogfragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.selrolia.cloudprinter.databinding.DialogBottomMqqtSettingBinding
import com.selrolia.cloudprinter.prefrence.PrefManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FilterBottomSheetMQQTFragment: BottomSheetDialogFragment(), View.OnClickListener {
    private var binding: DialogBottomMqqtSettingBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBottomMqqtSettingBinding.inflate(inflater)
        initComponentDialog()
        return binding!!.root
    }
    private  fun initComponentDialog() {

        binding?.etuser?.setText(PrefManager.getPref(requireContext(),PrefManager.PREF_USER))
        binding?.etDomain?.setText(PrefManager.getPref(requireContext(),PrefManager.PREF_HOST))
        binding?.etPassword?.setText(PrefManager.getPref(requireContext(),PrefManager.PREF_PASSWORD))

        binding?.btnReset?.setOnClickListener(this)
        binding?.btnApply?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v == binding?.btnReset) {
            this.dismiss()
        }

        if (v == binding?.btnApply) {
            // TextUtils.isEmpty treats null as empty, so a null binding or field also stops here
            // with the domain prompt.
            if(TextUtils.isEmpty(binding?.etDomain?.text))
            {
                Toast.makeText(requireContext(),"Enter Domain",Toast.LENGTH_SHORT).show()
                return
            }
            else if(TextUtils.isEmpty(binding?.etuser?.text))
            {
                Toast.makeText(requireContext(),"Enter User name",Toast.LENGTH_SHORT).show()
                return
            }
            else if(TextUtils.isEmpty(binding?.etPassword?.text))
            {
                Toast.makeText(requireContext(),"Enter Password",Toast.LENGTH_SHORT).show()
                return
            }
            // The string templates turn each Editable into a plain String saved exactly as typed,
            // so an entry of " host " keeps its spaces.
            PrefManager.savePref(requireContext(), PrefManager.PREF_HOST, "${binding!!.etDomain.text}")
            PrefManager.savePref(requireContext(), PrefManager.PREF_USER, "${binding!!.etuser.text}")
            PrefManager.savePref(requireContext(), PrefManager.PREF_PASSWORD, "${binding!!.etPassword.text}")

            Toast.makeText(requireContext(),"Setting saved successfully.",Toast.LENGTH_SHORT).show()
            dismiss()
        }

    }

}
