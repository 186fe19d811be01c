/*
 * Holds state for an email registration screen. Each request method hands one of its
 * MutableLiveData fields to AccountRequests, and the UI observes the matching ...Live property. A
 * countdown timer publishes the remaining milliseconds. createTimer must run before
 * restartCountdown, because until then the timer is null and start does nothing. onCleared cancels
 * the timer so ticks stop once the ViewModel is discarded.
 */
package com.pelbemex.clparty.ui.register.email

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.soltarix.test.account.AccountRequests
import com.obdatix.fanli.bean.LoginBean
import com.obdatix.fanli.bean.RepositoryBean

class EmailModel : ViewModel() {
    val repository = AccountRequests()
    val codeResult = MutableLiveData<RepositoryBean<String>>()
    /**
     * Each ...Live property is the same object as its MutableLiveData field, not a read-only view.
     */
    val codeResultLive = codeResult

    val sendResult = MutableLiveData<RepositoryBean<String>>()
    val sendResultLive = sendResult

    val verifyResult = MutableLiveData<RepositoryBean<String>>()
    val verifyResultLive = verifyResult

    private val loginResult = MutableLiveData<RepositoryBean<LoginBean>>()
    val loginResultLive = loginResult

    // 倒计时相关
    var countdownMillis: Long = 60000 // 60秒
    private var timer: CountDownTimer? = null
    private val millisLeft = MutableLiveData<Long>()
    val millisLeftLive = millisLeft
    // 创建倒计时
    fun createTimer() {
        timer = object : CountDownTimer(countdownMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // With the default of 60000, values start near 60000 and drop by about 1000 per
                // tick, then onFinish sets 0.
                millisLeft.value = millisUntilFinished
            }

            override fun onFinish() {
                millisLeft.value = 0
            }
        }

    }
    // 开始倒计时
    fun restartCountdown() {
        // Cancelling before start means a restart in the middle of a countdown begins again from
        // the full duration.
        cancelCountdown()
        timer?.start()
    }
    // 取消倒计时
    fun cancelCountdown() {
        timer?.cancel()
    }

    override fun onCleared() {
        cancelCountdown()
    }

    //语音验证码
    fun sendVoiceCode(mobile: String) {
        // Despite taking a number named mobile, this sends an email verification request whose
        // result goes to sendResult.
        repository.verifyEmail(mobile, sendResult)
    }


    //验证验证码
    fun verifyCode(mobile: String, mobileCode: String) {
        repository.verifySmsCode(mobile, mobileCode, verifyResult)
    }

    //发送验证码
    fun sendCode(mobile: String) {
        repository.sendEmailCode(mobile, codeResult)
    }

    //登录操作
    fun login(mobile: String, password: String) {
        repository.registerEmail(mobile, password, loginResult)
    }


}
