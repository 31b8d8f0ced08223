package com.gardavan.engagements.utils.permission

import android.app.Activity
import android.content.pm.PackageManager
import android.support.v4.content.ContextCompat
import io.reactivex.Observable

/**
 * Asks for runtime permissions and emits one Boolean: true when every one of them is granted.
 * Permissions already held give true at once; otherwise the system prompt is shown through a
 * headless fragment added to the activity.
 */
class PermissionRequester(private val activity: Activity) {

    fun request(vararg permissions: String): Observable<Boolean> {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            return Observable.just(true)
        }
        return resultFragment().request(missing.toTypedArray())
    }

    private fun resultFragment(): PermissionResultFragment {
        val manager = activity.fragmentManager
        val found = manager.findFragmentByTag(PermissionResultFragment.TAG) as PermissionResultFragment?
        if (found != null) {
            return found
        }
        val fragment = PermissionResultFragment()
        manager.beginTransaction().add(fragment, PermissionResultFragment.TAG).commitAllowingStateLoss()
        // The fragment has to be attached before it can ask for permissions.
        manager.executePendingTransactions()
        return fragment
    }
}
