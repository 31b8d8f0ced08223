package com.gardavan.engagements.utils.permission

import android.app.Fragment
import android.content.pm.PackageManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Headless fragment that receives the system's permission result for PermissionRequester.
 */
class PermissionResultFragment : Fragment() {

    private val results = PublishSubject.create<Boolean>()

    /**
     * The prompt opens when the result is subscribed to, so the answer cannot arrive unheard.
     */
    fun request(permissions: Array<String>): Observable<Boolean> {
        return results.take(1).doOnSubscribe { requestPermissions(permissions, REQUEST_CODE) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE) {
            results.onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        }
    }

    companion object {
        const val TAG = "PermissionRequester"
        private const val REQUEST_CODE = 42
    }
}
