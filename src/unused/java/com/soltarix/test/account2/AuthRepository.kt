/*
 * Sends phone-number account requests (checkcode, getcode, mobileReg and yztel) as signed form
 * POSTs to one server endpoint and reports each outcome through the caller's MutableLiveData. Each
 * method builds its own OkHttpClient with 30-second connect and read timeouts and computes sign as
 * the MD5 of the action name, the request fields in a fixed order and the salt string. It then
 * posts those fields plus sign and enqueues a callback holding the LiveData. Nothing is returned;
 * results arrive only through the callback.
 */
package com.soltarix.test.account2

import androidx.lifecycle.MutableLiveData
import com.soltarix.test.log.Logger
import com.soltarix.test.net.HttpClient
import com.soltarix.test.util.Md5Util
import com.obdatix.fanli.bean.LoginBean
import com.obdatix.fanli.bean.RepositoryBean
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class AuthRepository {
    public fun checkCode(
        mobile: String,
        mobileCode: String,
        smsBean: MutableLiveData<RepositoryBean<String>>
    ) {
        val okClient = OkHttpClient.Builder()
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .build()
        val okHttpUtils = HttpClient(okClient)
        //(action+mobile+mobileCode+salt)先拼接字符串再md5加密

        val md5Str = Md5Util.md5("checkcode" + mobile + mobileCode + "YOUR_SIGN_SALT")
        Logger.e("md5Str==$md5Str")
        val params = HashMap<String, String>()
        params.put("action", "checkcode")
        params.put("mobile", mobile)
        params.put("mobile_code", mobileCode)
        // The !! throws NullPointerException if Md5Util.md5 returns null, before any request is
        // sent.
        params.put("sign", md5Str!!)
        val postBuilder = okHttpUtils.post().url("https://www.server.example/")
        // tag(this) marks the request with this repository instance; the callback is handed
        // smsBean to fill.
        postBuilder.params(params).tag(this).enqueue(CheckCodeCallback(smsBean))
    }


    fun getCode(mobile: String, codeBean: MutableLiveData<RepositoryBean<String>>) {
        val okClient = OkHttpClient.Builder()
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .build()
        val okHttpUtils = HttpClient(okClient)
        //(action+mobile+salt)先拼接字符串再md5加密

        val md5Str = Md5Util.md5("getcode" + mobile + "YOUR_SIGN_SALT")
        Logger.e("md5Str==$md5Str")
        val params = HashMap<String, String>()
        params.put("action", "getcode")
        params.put("mobile", mobile)
        params.put("sign", md5Str!!)
        val postBuilder = okHttpUtils.post().url("https://www.server.example/")
        postBuilder.params(params).tag(this).enqueue(GetCodeCallback(codeBean))
    }


    fun register(
        mobile: String,
        password: String,
        loginBean: MutableLiveData<RepositoryBean<LoginBean>>
    ) {
        val okClient = OkHttpClient.Builder()
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .build()
        val okHttpUtils = HttpClient(okClient)
        //(action+mobile+md5(password)+salt)先拼接字符串再md5加密
        val newPwd = Md5Util.md5(password)
        val md5Str = Md5Util.md5("mobileReg" + mobile + newPwd + "YOUR_SIGN_SALT")
        Logger.e("md5Str==$md5Str")
        val params = HashMap<String, String>()
        params.put("action", "mobileReg")
        params.put("mobile", mobile)
        params.put("password", newPwd)
        // referer is always sent as "0" and is not part of the signed string.
        params.put("referer", "0")

        params.put("sign", md5Str!!)
        val postBuilder = okHttpUtils.post().url("https://www.server.example/")
        postBuilder.params(params).tag(this).enqueue(RegisterCallback(loginBean))
    }

    fun sendTelCode(mobile: String, telBean: MutableLiveData<RepositoryBean<String>>) {
        val okClient = OkHttpClient.Builder()
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .build()

        val okHttpUtils = HttpClient(okClient)
        //(action+mobile+salt)先拼接字符串再md5加密

        val md5Str = Md5Util.md5("yztel" + mobile + "YOUR_SIGN_SALT")
        Logger.e("md5Str==$md5Str")
        val params = HashMap<String, String>()
        params.put("action", "yztel")
        params.put("mobile", mobile)
        params.put("sign", md5Str!!)
        val postBuilder = okHttpUtils.post().url("https://www.server.example/")
        postBuilder.params(params).tag(this).enqueue(TelCodeCallback(telBean))
    }

}
