package com.sollefen.common.base

import com.sollefen.common.bean.GSBaseResponse
import com.sollefen.common.utils.UtilsApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * @param onSuccess handle success data
 * @param onFailure handle request exception
 */
fun <T: GSBaseResponse<*>> CoroutineScope.safePayLaunch(
    block: suspend () -> T,
    onSuccess: (T) -> Unit,
    onFailure: (e: Throwable) -> Unit = { }
) {
    launch {
        // runCatching also catches cancellation, so a cancelled block reaches onFailure.
        val result = runCatching { block() }
        if (result.isSuccess) {
            val baseModel = result.getOrThrow()
            val topActivity = UtilsApp.getTopActivity()
            if (topActivity is BaseMvvmActivity<*,*>) {
                topActivity.dismissDialog()
            }
            // Any code other than "0" reaches onFailure with a bare Exception.
            if (baseModel.code == "0") {
                onSuccess(result.getOrThrow())
            } else {
                onFailure(Exception())
            }

        }
        result.exceptionOrNull()?.let {
            onFailure(it)
            // The cast throws when the top activity is not a BaseMvvmActivity, and the catch
            // ignores it.
            try {
                val topActivity = UtilsApp.getTopActivity() as BaseMvvmActivity<*,*>
                topActivity.dismissDialog()
            } catch (e: Exception) {
            }
        }
    }
}
