/*
 * Wraps a lambda as a LiveData Observer and passes each changed value to it. Through
 * FunctionAdapter, two wrappers around the same lambda count as equal.
 */
package com.sollefen.buy.dialog

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/*=================================================================
    SAM 适配器
=================================================================*/
internal class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and hash both use functionDelegate, so a new wrapper of the same lambda can match
     * one that is already registered when it is removed.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
