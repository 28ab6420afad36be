/*
 * Runs an RxJava ticker once per second that counts elapsed seconds from a caller-given offset up
 * to the thirty-minute threshold, and publishes the remaining seconds of the current stage through
 * LiveData. Each tick calls getTimeNode, which steps through three stages; entering a stage
 * rewrites AccountManager.buttonChargeDoc from a DictionaryManager entry. Stages two and three and
 * completion also queue a recharge popup and post ShowDialog. A second start is ignored while a
 * run is active, and stopCountdown ends the run.
 */
package com.sollefen.common.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sollefen.common.event.OrderEvent
import com.sollefen.common.utils.NoviceDialogManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object CountdownManager {
    /**
     * This object only ever sets it to false, and only on completion.
     */
    var withinThirtyMinutes: Boolean = false // 表示是否在 30 分钟内

    // LiveData 用于传递剩余时间
    private val countdownLiveData = MutableLiveData<Long>()
    val liveData: LiveData<Long> get() = countdownLiveData

    // 用于管理倒计时的控制
    var countdownDisposable: Disposable? = null

    // 用户已经过去的总时间，单位为秒
    private var totalTimePassed: Long = 0
    val currentTimePassed: Long get() = totalTimePassed

    // 标记是否已经触发过 10 分钟、20 分钟和 30 分钟的回调
    var is10MinutesCallbackTriggered = false
    var is10To20MinutesCallbackTriggered = false
    var is20To30MinutesCallbackTriggered = false

    // 可修改的倒计时节点，单位为秒
    var tenMinutesInSeconds: Int = 10 * 60
    var twentyMinutesInSeconds: Int = 20 * 60
    /**
     * The thresholds are read on every tick, so changing them mid-run shifts both the stage
     * changes and the stopping point.
     */
    var thirtyMinutesInSeconds: Int = 30 * 60

    /**
     * 开始倒计时，并更新 LiveData，暴露给外部
     * @param initialDurationSeconds 初始时长，单位为秒
     * @param onFinalComplete 最终完成时的回调函数
     */
    fun startCountdownTimer(initialDurationSeconds: Long, onFinalComplete: () -> Unit) {
        // 如果倒计时已经开启，则不进行任何操作
        if (countdownDisposable != null && !countdownDisposable!!.isDisposed) {
            // A running timer keeps its original duration and callback; after completion or
            // stopCountdown the Disposable reports disposed, so a new start proceeds.
            return
        }

        // 重置回调标记
        is10MinutesCallbackTriggered = false
        is10To20MinutesCallbackTriggered = false
        is20To30MinutesCallbackTriggered = false // 重置 30 分钟回调标记

        // 启动倒计时
        countdownDisposable = Observable.interval(1L, TimeUnit.SECONDS)
            .takeWhile { initialDurationSeconds + it < thirtyMinutesInSeconds } // 确保总时间不超过 30 分钟
            .subscribeOn(Schedulers.computation()) // 切换线程
            .observeOn(AndroidSchedulers.mainThread()) // 在主线程更新 UI
            .doOnNext(
                { progressValue ->
                    val totalTimePassed =
                        initialDurationSeconds + progressValue // 当前倒计时已过去的时间
                    // The local name shadows the field, so the assignment is qualified.
                    CountdownManager.totalTimePassed = totalTimePassed // 更新已过去的秒数
                    // 计算剩余时间
                    val remainingMillis = when {
                        // The value is in seconds despite its name, and the flag chosen here was
                        // set by the previous tick's getTimeNode. Starting at 300, tick 0 gives
                        // 300 with no flag set yet, so 0 is published; tick 1 gives 301 with the
                        // ten-minute flag set, so 600 - 301 = 299.
                        is10MinutesCallbackTriggered -> {
                            (tenMinutesInSeconds - totalTimePassed)
                        }
                        is10To20MinutesCallbackTriggered -> {
                            (twentyMinutesInSeconds - totalTimePassed)
                        }
                        is20To30MinutesCallbackTriggered -> {
                            (thirtyMinutesInSeconds - totalTimePassed)
                        }
                        else -> {
                            0L
                        }
                    }
                    countdownLiveData.value = remainingMillis // 更新 LiveData
                    // 判断当前时间节点
                    getTimeNode(totalTimePassed)
                },
            )
            .doOnComplete {
                is20To30MinutesCallbackTriggered = false
                withinThirtyMinutes = false
                // 在此处更新 `rechargeDoc` 的描述
                val entryRecharge40 = DictionaryManager.findEntryByDescription("un_recharge_doc_40")
                AccountManager.buttonChargeDoc = entryRecharge40?.value
                NoviceDialogManager.addRechargePopup()
                // Publishes the full threshold in seconds, 1800 by default, rather than a
                // remaining count.
                countdownLiveData.postValue(thirtyMinutesInSeconds.toLong()) // 将 LiveData 更新到30分钟的值
                LiveEventBus.get<OrderEvent>("order_transaction_event").post(OrderEvent.ShowDialog)
                onFinalComplete() // 最终完成回调
            }
            .subscribe()
    }

    /**
     * 根据已过去的时间判断当前时间节点
     * @param currentSeconds 已过去的总时间，单位为秒
     */
    fun getTimeNode(currentSeconds: Long) {
        // Only the first matching branch runs, and each branch is guarded by its own flag so it
        // fires once per stage. At exactly 600 with stage one already active, the second branch
        // matches; a start offset of 900 skips stage one and goes straight to stage two.
        when {
            currentSeconds <= tenMinutesInSeconds && !is10MinutesCallbackTriggered -> {
                is10MinutesCallbackTriggered = true
                is10To20MinutesCallbackTriggered = false
                is20To30MinutesCallbackTriggered = false // 重置 20-30分钟回调标记
                val entryRecharge10 = DictionaryManager.findEntryByDescription("un_recharge_doc_10")
                // A missing dictionary entry gives null, which the AccountManager setter stores as
                // an empty string.
                AccountManager.buttonChargeDoc = entryRecharge10?.value
            }

            currentSeconds <= twentyMinutesInSeconds && currentSeconds >= tenMinutesInSeconds && !is10To20MinutesCallbackTriggered -> {
                // 在此处更新 `rechargeDoc` 的描述
                val entryRecharge20 = DictionaryManager.findEntryByDescription("un_recharge_doc_20")
                AccountManager.buttonChargeDoc = entryRecharge20?.value
                NoviceDialogManager.addRechargePopup()
                is10MinutesCallbackTriggered = false
                is10To20MinutesCallbackTriggered = true
                is20To30MinutesCallbackTriggered = false // 重置 20-30分钟回调标记
                LiveEventBus.get<OrderEvent>("order_transaction_event").post(OrderEvent.ShowDialog)
            }

            currentSeconds <= thirtyMinutesInSeconds && currentSeconds >= twentyMinutesInSeconds && !is20To30MinutesCallbackTriggered -> {
                // 在此处更新 `rechargeDoc` 的描述
                val entryRecharge30 = DictionaryManager.findEntryByDescription("un_recharge_doc_30")
                AccountManager.buttonChargeDoc = entryRecharge30?.value
                NoviceDialogManager.addRechargePopup()
                is10MinutesCallbackTriggered = false
                is10To20MinutesCallbackTriggered = false
                is20To30MinutesCallbackTriggered = true // 触发 20-30分钟回调标记
                LiveEventBus.get<OrderEvent>("order_transaction_event").post(OrderEvent.ShowDialog)
            }
        }
    }

    /**
     * 停止倒计时
     */
    fun stopCountdown() {
        // 停止倒计时
        countdownDisposable?.dispose()
        // Flags and the elapsed total are left as they are; the next start resets only the flags.
        countdownDisposable = null
    }
}
