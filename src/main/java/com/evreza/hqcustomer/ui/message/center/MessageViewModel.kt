/*
 * Loads message types and paged messages through MessageRepository and publishes each successful
 * result's data on a LiveData that the fragments observe.
 */
package com.evreza.hqcustomer.ui.message.center

import androidx.lifecycle.MutableLiveData
import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.observer.ResultObserver
import com.evreza.baselib.viewmodel.StateViewModel
import com.evreza.hqcustomer.account.MessageRepository
import com.evreza.hqcustomer.data.entity.message.MessageTypeItemEntity
import com.evreza.hqcustomer.data.entity.message.MessageWithTypeItemEntity

/**
 * 消息中心
 */
class MessageViewModel : StateViewModel() {

    val messagesLiveData = MutableLiveData<PageEntity<MessageWithTypeItemEntity>>()

    val typesLiveData = MutableLiveData<List<MessageTypeItemEntity>>()

    fun loadMessages(type: String, startTime: String, page: Int) {
        // The single date string is sent as both the start and the end value, and the page size is
        // fixed at 10.
        MessageRepository.loadMessagesWithType(type, startTime, startTime, page, 10,
            object : ResultObserver<BaseData<PageEntity<MessageWithTypeItemEntity>>>(this, false) {
                override fun onSuccess(t: BaseData<PageEntity<MessageWithTypeItemEntity>>) {
                    super.onSuccess(t)

                    // Only onSuccess sets a value, so a failed request leaves the previous page in
                    // place.
                    messagesLiveData.value = t.data
                }
            })
    }

    fun loadMessageTypes() {
        MessageRepository.loadMessageTypes(object : ResultObserver<BaseData<List<MessageTypeItemEntity>>>(this) {
            override fun onSuccess(t: BaseData<List<MessageTypeItemEntity>>) {
                super.onSuccess(t)

                // The tabs page rebuilds all of its pages each time this value is set.
                typesLiveData.value = t.data
            }
        })
    }
}
