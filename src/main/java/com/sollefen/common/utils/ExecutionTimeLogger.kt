/*
 * Measures the wall-clock milliseconds from a start() call to the next end() call, with one start
 * time shared by all callers.
 */
package com.sollefen.common.utils

object ExecutionTimeLogger {
    private var startTime: Long = 0
    private var endTime: Long = 0

    fun start() {
        startTime = System.currentTimeMillis()
    }

    fun end(tag: String) {
        endTime = System.currentTimeMillis()
        val duration = endTime - startTime
        "Execution time: $duration ms"
    }
}
