/*
 * Keeps a thread-safe queue of onboarding popups, with at most one entry per type, seeded with the
 * login popup. getNextPopup polls entries on the IO scheduler and discards each one whose login or
 * account condition fails. It emits the first eligible entry, or a NONE bean when the queue runs
 * out or an error occurs. Polling removes entries, so a popup must be added again to be offered
 * again.
 */
package com.sollefen.common.utils

import com.sollefen.common.ext.hasAnyLoginToken
import com.sollefen.common.manager.AccountManager
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.Queue

object NoviceDialogManager {

    // 使用队列来管理弹窗
    private val popupQueue: Queue<NoviceBean> = ConcurrentLinkedQueue()

    // 标志是否应该显示弹窗
    var shouldShowPopups: Boolean = true

    // 初始化时添加登录类型弹窗到队列
    init {
        addPopup(PopupType.LoginDialog)
    }

    // 添加弹窗到队列
    private fun addPopup(popupType: PopupType) {
        if (popupQueue.none { it.popupType == popupType }) {
            popupQueue.add(NoviceBean(popupType,PopupState.NONE))
        }
    }

    // 检查是否需要显示某个弹窗
    private fun shouldShowPopup(popup: NoviceBean): Boolean {
        return when (popup.popupType) {
            // Voucher needs login, an unused newbie coupon and no first charge; Operate and
            // OTHER_RECHARGE split logged-in users on isFirstCharge. Other types are discarded.
            PopupType.LoginDialog -> !hasAnyLoginToken()
            PopupType.NewUserVoucherDialog -> !AccountManager.useNewbieCouponNum && hasAnyLoginToken() && !AccountManager.isFirstCharge
            PopupType.OperateDialog -> hasAnyLoginToken() && AccountManager.isFirstCharge
            PopupType.OTHER_RECHARGE -> hasAnyLoginToken() && !AccountManager.isFirstCharge
            else -> false
        }
    }

    // 队列中没有时添加新用户弹窗
    fun addNewUserPopup() {
        if (popupQueue.none { it.popupType == PopupType.NewUserVoucherDialog }) {
            addPopup(PopupType.NewUserVoucherDialog)
        }
    }

    // 队列中没有时添加操作弹窗
    fun addOperatePopup() {
        if (popupQueue.none { it.popupType == PopupType.OperateDialog }) {
            addPopup(PopupType.OperateDialog)
        }
    }

    // 添加其他充值的弹窗
    fun addRechargePopup() {
        if (popupQueue.none { it.popupType == PopupType.OTHER_RECHARGE }) {
            addPopup(PopupType.OTHER_RECHARGE)
        }
    }

    // 获取队列中下一个需要显示的弹窗
    fun getNextPopup(): Single<NoviceBean> {
        return Single.fromCallable {
            while (popupQueue.isNotEmpty()) {
                // poll can return null if another thread empties the queue after the isNotEmpty
                // check.
                val popup = popupQueue.poll() ?: return@fromCallable NoviceBean(PopupType.NONE, PopupState.NONE)
                if (shouldShowPopup(popup)) {
                    return@fromCallable popup
                }
            }
            NoviceBean(PopupType.NONE, PopupState.NONE)
        }.subscribeOn(Schedulers.io())
            .onErrorReturn { error ->
                "Error: ${error.message}"
                NoviceBean(PopupType.NONE, PopupState.NONE)
            }
    }

    // 检查队列中是否包含特定类型的弹窗
    fun isPopupTypeInQueue(targetType: PopupType): Boolean {
        return popupQueue.any { it.popupType == targetType }
    }

    // 标记某个弹窗为已显示
    fun markPopupAsShown(popupType: PopupType) {
        // This finds only entries still queued; a popup already polled is not marked.
        val popup = popupQueue.find { it.popupType == popupType }
        popup?.let {
            it.state = PopupState.SHOWN_BEFORE
        }
    }

    // 移除特定的弹窗类型
    fun removePopup(popupType: PopupType) {
        popupQueue.removeIf { it.popupType == popupType }
    }
}
