/*
 * Holds login and registration results in one LiveData: login and register both pass loginResult
 * to LoginRepository with the mobile and password.
 */
package com.obdatix.fanli.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.soltarix.test.login.LoginRepository
import com.obdatix.fanli.bean.LoginBean
import com.obdatix.fanli.bean.RepositoryBean

class LoginModel : ViewModel() {

    private val loginRepository = LoginRepository()
    private val loginResult = MutableLiveData<RepositoryBean<LoginBean>>()
    /**
     * The same object as loginResult, so anything posted to it reaches observers of either name.
     */
    val loginResultLive: MutableLiveData<RepositoryBean<LoginBean>> = loginResult

    /**
     * Kept only in this view model's memory, so it is lost when the view model is cleared.
     */
    private var rememberMe: Boolean = false

    fun login(mobile: String, password: String) {
        loginRepository.login(mobile, password, loginResult)
    }

    fun register(mobile: String, password: String) {
        loginRepository.register(mobile, password, loginResult)
    }

    fun setRememberMe(rememberMe: Boolean) {
        this.rememberMe = rememberMe
    }

    fun isRememberMe(): Boolean {
        return rememberMe
    }
}
