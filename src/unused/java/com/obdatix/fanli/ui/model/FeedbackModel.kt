/*
 * Submits feedback through FeedbackRepository, passing feedbackResult along, and exposes that same
 * LiveData as feedbackResultLive for observers.
 */
package com.obdatix.fanli.ui.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.soltarix.test.feedback.FeedbackRepository
import com.obdatix.fanli.bean.RepositoryBean

class FeedbackModel : ViewModel() {

    private val feedbackRepository = FeedbackRepository()
    private val feedbackResult = MutableLiveData<RepositoryBean<String>>()
    val feedbackResultLive: MutableLiveData<RepositoryBean<String>> = feedbackResult

    fun submitFeedback(contact: String, content: String) {
        feedbackRepository.submitFeedback(contact, content, feedbackResult)
    }

}
