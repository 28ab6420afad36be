/*
 * Groups an OrderRatioBean and a NewbieConfigBean in one data class; both properties are var, so
 * either can be replaced after construction.
 */
package com.sollefen.common.bean

data class NewbieRatioBean(

    var orderRation: OrderRatioBean,
    var newbieConfig: NewbieConfigBean
)
