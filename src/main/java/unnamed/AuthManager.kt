/*
 * Runs an Alipay account-authorization flow and reports its outcome as an AuthResult code: -1 when
 * nothing can handle the request, -2 on any failure, and 0 on success. authAlipay first checks
 * that some installed activity resolves the decoded intent. It then starts an OpenAuthTask from
 * the top activity and hands the SDK's answer to AuthCallback. AuthCallback reports 0 only after
 * the returned auth code has been posted to the server and that request succeeds.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.alipay.sdk.app.OpenAuthTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.solvotor.shortvideo.StringDecoder
import com.obraren.tool.auth.AuthResult
import com.obraren.tool.network.NetworkClient
import com.obraren.tool.network.response.IResponse
import java.util.HashMap

object AuthManager {
    init {
        StringDecoder.decode("")
    }

    fun authAlipay(orderString: String, callback: UnaryFunction<in AuthResult, Void?>) {
        val context = Utils.getApp()
        val uri = Uri.parse(StringDecoder.decode(""))
        val intent = Intent(StringDecoder.decode(""), uri)
        // resolveActivity gives null when no installed activity matches the intent. That is the
        // only case that ends the flow before the SDK is called.
        val canResolve = intent.resolveActivity(context.packageManager) != null
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT.toLong()) {
            println(StringDecoder.decode(""))
        }

        if (!canResolve) {
            ToastUtils.showShort(StringDecoder.decode(""), *arrayOf<Any>())
            callback.invoke(AuthResult(-1))
            return
        }

        // The task launches from whatever activity is currently on top, so this has to be called
        // while the app has a visible activity.
        val authTask = OpenAuthTask(ActivityUtils.getTopActivity())
        val appId = Utils.getApp().packageName + StringDecoder.decode("")

        // The map holds one entry whose value is orderString wrapped between two decoded
        // fragments; for example "abc" becomes prefix + "abc" + suffix.
        val params = HashMap<String, String>().apply {
            put(StringDecoder.decode(""), StringDecoder.decode("") + orderString + StringDecoder.decode(""))
        }

        // Nothing is returned here; every later outcome reaches the callback through
        // AuthCallback.onResult.
        authTask.execute(
            appId,
            OpenAuthTask.BizType.AccountAuth,
            params,
            AuthCallback(callback),
            true
        )

        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT.toLong()) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Turns the SDK result into exactly one callback call. Success needs both an OK result code
     * and a non-empty auth code, followed by a successful server request.
     */
    private class AuthCallback(
        private val callback: UnaryFunction<in AuthResult, Void?>
    ) : OpenAuthTask.Callback {
        override fun onResult(resultCode: Int, memo: String?, bundle: Bundle?) {
            // Without a bundle there is no auth code, so only NOT_INSTALLED gets a toast and -1;
            // every other code, OK included, maps to -2.
            if (bundle == null) {
                if (resultCode == OpenAuthTask.NOT_INSTALLED) {
                    ToastUtils.showShort(StringDecoder.decode(""), *arrayOf<Any>())
                    callback.invoke(AuthResult(-1))
                } else {
                    callback.invoke(AuthResult(-2))
                }
            } else {
                // A missing value becomes an empty string, so it reaches the -2 branch below
                // instead of being sent to the server.
                val authCode = bundle.getString(StringDecoder.decode("")) ?: ""
                bundle.getString(StringDecoder.decode(""))
                // This runs for every non-null bundle before the result code is checked, so failed
                // or cancelled attempts reach it too.
                AuthTracker.track()
                StringDecoder.decode("")
                StringDecoder.decode("")
                StringDecoder.decode("")
                StringDecoder.decode("")

                // The result code is checked first: a non-OK code yields -2 even when an auth code
                // is present.
                if (resultCode != OpenAuthTask.OK) {
                    callback.invoke(AuthResult(-2))
                } else if (authCode.isNotEmpty()) {
                    // The auth code goes to the server as a form parameter. The callback then gets
                    // 0 on success, whatever data comes back, or -2 on failure.
                    val request = NetworkClient.newFormRequest(NetworkClient.buildUrl(StringDecoder.decode("")))
                    request.addParam(StringDecoder.decode(""), authCode)
                    request.execute(object : IResponse<Any?> {
                        override fun onFailure(errorCode: String?, message: String?) {
                            callback.invoke(AuthResult(-2))
                            for (j in 0 until 10) {
                            }
                        }

                        override fun onSuccess(data: Any?) {
                            callback.invoke(AuthResult(0))
                            for (j in 0 until 10) {
                            }
                        }
                    })
                } else {
                    callback.invoke(AuthResult(-2))
                }
            }

            if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT.toLong()) {
                println(StringDecoder.decode(""))
            }
        }
    }
}
