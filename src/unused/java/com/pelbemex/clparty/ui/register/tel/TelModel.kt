/*
 * Backs a phone registration screen in the same shape as the email flow. Request methods pass a
 * result LiveData to AuthRepository, and the UI watches the exposed aliases. The countdown needs
 * createTimer before restartCountdown. restartCountdown cancels and then starts the same timer,
 * and onCleared stops it with the ViewModel.
 */
package com.pelbemex.clparty.ui.register.tel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.soltarix.test.account2.AuthRepository
import com.obdatix.fanli.bean.LoginBean
import com.obdatix.fanli.bean.RepositoryBean

class TelModel : ViewModel() {
    val repository = AuthRepository()
    val codeResult = MutableLiveData<RepositoryBean<String>>()
    /**
     * These aliases point to the very same MutableLiveData, so observers see every value the
     * repository sets.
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
        // With a 1000 ms interval and the 60000 default, the UI receives about sixty updates and
        // then a final 0.
        timer = object : CountDownTimer(countdownMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                millisLeft.value = millisUntilFinished
            }

            override fun onFinish() {
                millisLeft.value = 0
            }
        }

    }
    // 开始倒计时
    fun restartCountdown() {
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
        // The voice-code path calls sendTelCode while sendCode calls getCode. Both take only the
        // number.
        repository.sendTelCode(mobile, sendResult)
    }


    //验证验证码
    fun verifyCode(mobile: String, mobileCode: String) {
        // The outcome of checking the code lands in verifyResult.
        repository.checkCode(mobile, mobileCode, verifyResult)
    }

    //发送验证码
    fun sendCode(mobile: String) {
        repository.getCode(mobile, codeResult)
    }

    //登录操作
    fun login(mobile: String, password: String) {
        // login calls register, and its result reaches observers only through loginResultLive
        // because loginResult is private.
        repository.register(mobile, password, loginResult)
    }


}
