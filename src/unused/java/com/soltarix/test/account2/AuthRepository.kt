package com.soltarix.test.account2

import androidx.lifecycle.MutableLiveData
import com.soltarix.test.http.HttpClient
import com.soltarix.test.log.Logger
import com.soltarix.test.request.PostRequestBuilder
import com.soltarix.test.u6.a0
import com.soltarix.test.util.Md5Util
import com.obdatix.fanli.bean.LoginBean
import com.obdatix.fanli.bean.RepositoryBean
import java.util.concurrent.TimeUnit

class AuthRepository {
    public fun checkCode(
        mobile: String,
        mobileCode: String,
        smsBean: MutableLiveData<RepositoryBean<String>>
    ) {
        val okClient = a0.a()
            .k(30000, TimeUnit.MILLISECONDS)
            .g0(30000, TimeUnit.MILLISECONDS)
            .f()
        val okHttpUtils = HttpClient(okClient)
        //(action+mobile+mobileCode+salt)先拼接字符串再md5加密

        val md5Str = Md5Util.md5("checkcode" + mobile + mobileCode + "YOUR_SIGN_SALT")
        Logger.e("md5Str==$md5Str")
        val params = HashMap<String, String>()
        params.put("action", "checkcode")
        params.put("mobile", mobile)
        params.put("mobile_code", mobileCode)
        params.put("sign", md5Str!!)
        val postBuilder = okHttpUtils.post().url("https://www.server.example/") as PostRequestBuilder
        postBuilder.params(params).tag(this).execute(CheckCodeCallback(smsBean))
    }


    fun getCode(mobile: String, codeBean: MutableLiveData<RepositoryBean<String>>) {
        val okClient = a0.a()
            .k(30000, TimeUnit.MILLISECONDS)
            .g0(30000, TimeUnit.MILLISECONDS)
            .f()
        val okHttpUtils = HttpClient(okClient)
        //(action+mobile+salt)先拼接字符串再md5加密

        val md5Str = Md5Util.md5("getcode" + mobile + "YOUR_SIGN_SALT")
        Logger.e("md5Str==$md5Str")
        val params = HashMap<String, String>()
        params.put("action", "getcode")
        params.put("mobile", mobile)
        params.put("sign", md5Str!!)
        val postBuilder = okHttpUtils.post().url("https://www.server.example/") as PostRequestBuilder
        postBuilder.params(params).tag(this).execute(GetCodeCallback(codeBean))
    }


    fun register(
        mobile: String,
        password: String,
        loginBean: MutableLiveData<RepositoryBean<LoginBean>>
    ) {
        val okClient = a0.a()
            .k(30000, TimeUnit.MILLISECONDS)
            .g0(30000, TimeUnit.MILLISECONDS)
            .f()
        val okHttpUtils = HttpClient(okClient)
        //(action+mobile+md5(password)+salt)先拼接字符串再md5加密
        val newPwd = Md5Util.md5(password)
        val md5Str = Md5Util.md5("mobileReg" + mobile + newPwd + "YOUR_SIGN_SALT")
        Logger.e("md5Str==$md5Str")
        val params = HashMap<String, String>()
        params.put("action", "mobileReg")
        params.put("mobile", mobile)
        params.put("password", newPwd)
        params.put("referer", "0")

        params.put("sign", md5Str!!)
        val postBuilder = okHttpUtils.post().url("https://www.server.example/") as PostRequestBuilder
        postBuilder.params(params).tag(this).execute(RegisterCallback(loginBean))
    }

    fun sendTelCode(mobile: String, telBean: MutableLiveData<RepositoryBean<String>>) {
        val okClient = a0.a()
            .k(30000, TimeUnit.MILLISECONDS)
            .g0(30000, TimeUnit.MILLISECONDS)
            .f()

        val okHttpUtils = HttpClient(okClient)
        //(action+mobile+salt)先拼接字符串再md5加密

        val md5Str = Md5Util.md5("yztel" + mobile + "YOUR_SIGN_SALT")
        Logger.e("md5Str==$md5Str")
        val params = HashMap<String, String>()
        params.put("action", "yztel")
        params.put("mobile", mobile)
        params.put("sign", md5Str!!)
        val postBuilder = okHttpUtils.post().url("https://www.server.example/") as PostRequestBuilder
        postBuilder.params(params).tag(this).execute(TelCodeCallback(telBean))
    }

}
