/*
 * Settings screen that mirrors two boolean preferences in switches and opens two bottom-sheet
 * editors. onCreateView inflates the binding and calls initComponent, which sets the activity
 * title, loads the stored values into the switches, attaches the switch listeners and registers
 * this fragment as the click listener for both cards. onClick compares the clicked view with each
 * card and shows a new sheet for the one that matched.
 */
package com.selrolia.cloudprinter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selrolia.cloudprinter.R
import com.selrolia.cloudprinter.databinding.FragmentSettingBinding
import com.selrolia.cloudprinter.fragment.dialogfragment.FilterBottomSheetMQQTFragment
import com.selrolia.cloudprinter.fragment.dialogfragment.FilterBottomSheetPrinterFragment
import com.selrolia.cloudprinter.prefrence.PrefManager

class SettingFragment: BaseFragment() , View.OnClickListener {
    private var binding: FragmentSettingBinding? = null

    var filterBottomSheetMQQTFragment: FilterBottomSheetMQQTFragment?= null
    var filterBottomSheetPrinterFragment: FilterBottomSheetPrinterFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSettingBinding.inflate(inflater)
        initComponent()

        return binding!!.root
    }

    private  fun initComponent() {
        requireActivity().title = getString(R.string.setting)
        // The stored states are applied before the change listeners are attached, so restoring
        // them does not write the same values back.
        binding?.swSound?.isChecked =  PrefManager.getBoolPref(requireContext(),PrefManager.PREF_SOUND)
        binding?.swPrinter?.isChecked =  PrefManager.getBoolPref(requireContext(),PrefManager.PREF_PRINT)

        // Each toggle is saved to preferences at once; there is no separate save action on this
        // screen.
        binding?.swSound?.setOnCheckedChangeListener { buttonView, isChecked ->
            PrefManager.saveBoolPref(requireContext(),PrefManager.PREF_SOUND,isChecked)
        }
        binding?.swPrinter?.setOnCheckedChangeListener { buttonView, isChecked ->
            PrefManager.saveBoolPref(requireContext(),PrefManager.PREF_PRINT,isChecked)
        }
        binding?.cvMqqtSetting?.setOnClickListener(this)
        binding?.cvPrinterSetting?.setOnClickListener(this)


    }

    override fun onClick(v: View?) {
        // Each click builds a new sheet instance; the class name is used as the fragment tag.
        if (v == binding?.cvMqqtSetting) {
            filterBottomSheetMQQTFragment = FilterBottomSheetMQQTFragment()
            // The sheet is shown on the activity's fragment manager rather than this fragment's
            // child manager.
            filterBottomSheetMQQTFragment!!.show(requireActivity().supportFragmentManager, FilterBottomSheetMQQTFragment::class.java.name)
        }
        if (v == binding?.cvPrinterSetting) {
            filterBottomSheetPrinterFragment = FilterBottomSheetPrinterFragment()
            filterBottomSheetPrinterFragment!!.show(requireActivity().supportFragmentManager, FilterBottomSheetPrinterFragment::class.java.name)
        }

    }

}
