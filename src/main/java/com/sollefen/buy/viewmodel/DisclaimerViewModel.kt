/*
 * A view model that adds nothing to what BaseViewModel provides.
 */
package com.sollefen.buy.viewmodel

import com.sollefen.common.base.BaseViewModel

class DisclaimerViewModel :
    BaseViewModel()
