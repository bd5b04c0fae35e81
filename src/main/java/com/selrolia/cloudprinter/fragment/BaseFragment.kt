/*
 * Open Fragment subclass with no members, used as a shared superclass.
 */
package com.selrolia.cloudprinter.fragment

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {
}
