package com.pribero.mylibrary.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The `fragment` replaces the content of the container view with id `frameId`. The operation is
 * performed by the `manager`.
 */
fun addFragmentToActivity(manager: FragmentManager, fragment: Fragment?, frameId: Int) {
    val transaction = manager.beginTransaction()
    // A null fragment throws here before any transaction is committed.
    transaction.replace(frameId, fragment!!)
    // commitAllowingStateLoss lets this run after the state is saved, at the cost of losing the
    // change if the activity is restored.
    transaction.commitAllowingStateLoss()
}
