/*
 * Fetches a paged message list and marks a message read through the shared retrofitManager API
 * service, and publishes the results to LiveData observers. Each call builds its parameters into a
 * JSON string body and runs the request with safeLaunch on viewModelScope. A response is posted
 * only when it passes a check, and errors post nothing.
 */
package com.sollefen.user.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sollefen.common.base.BaseViewModel
import com.sollefen.common.bean.GSBaseResponse
import com.sollefen.common.bean.MessageBean
import java.util.HashMap

class MessageViewModel : BaseViewModel() {

    val messageListLiveData = MutableLiveData<GSBaseResponse<List<MessageBean>>>()
    val messageReadLiveData = MutableLiveData<GSBaseResponse<MessageBean>>()

    /**
     * 获取消息列表
     * @param pageNum 页码
     * @param pageSize 每页大小
     */
    fun messageList(
        pageNum: String,
        pageSize: String
    ) {
        viewModelScope.safeLaunch({
                // Page values arrive as strings and go into the JSON body unchanged, so any
                // formatting of the numbers is left to the caller.
                val params = HashMap<String, String>()
                params["pageNum"] = pageNum
                params["pageSize"] = pageSize
                val requestBody = Gson().toJson(params)
                retrofitManager.apiService.getMessageList(requestBody)
            },
            { bean ->
                if (bean.data != null) {
                    // A response with null data is dropped, so observers keep the previously
                    // posted list.
                    messageListLiveData.postValue(bean)
                }
            },
            { throwable ->
                throwable.message
            }
        )
    }

    /**
     * 标记消息已读
     * @param messageId 消息ID
     */
    fun messageRead(
        messageId: String
    ) {
        viewModelScope.safeLaunch({
                val params = HashMap<String, String>()
                params["messageId"] = messageId
                val requestBody = Gson().toJson(params)
                retrofitManager.apiService.markMessageRead(requestBody)
            },
            { bean ->
                if (bean.code == "0") {
                    // Posted only when code equals the string "0"; any other code leaves observers
                    // unnotified.
                    messageReadLiveData.postValue(bean)
                }
            },
            { throwable ->
                throwable.message
            }
        )
    }
}
