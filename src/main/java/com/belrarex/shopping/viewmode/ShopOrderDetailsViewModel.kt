/*
 * Saves an address through the shop API inside viewModelScope. On success the returned address is
 * posted to addressLiveData; every failure path posts the same value to onBuyErrorLiveData, so
 * observers cannot tell the failure causes apart.
 */
package com.belrarex.shopping.viewmode

import androidx.lifecycle.MutableLiveData
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.AddressBean
import com.sollefen.common.bean.SetAddressBean

class ShopOrderDetailsViewModel : BaseViewModel() {
    //地址数据
    val addressLiveData = MutableLiveData<AddressBean>()

    /**
     * 保存地址数据
     */
    fun saveAddress(setAddressBean: SetAddressBean) {
        viewModelScope.safeLaunch({ retrofitManager.shopApiService.saveAddress(setAddressBean) },
            { bean ->
                if (bean.isSuccess()) {
                    val addressBean = bean.data
                    // A response can report success and still carry no data. That case is treated
                    // as a failure, so addressLiveData only ever receives a non-null bean.
                    if (addressBean != null) {
                        addressLiveData.postValue(addressBean)
                    } else {
                        onBuyErrorLiveData.postValue("")
                    }
                } else {
                    onBuyErrorLiveData.postValue("")
                }
            },
            {
                onBuyErrorLiveData.postValue("")
                it.message
            }
        )
    }
}
