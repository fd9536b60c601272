/*
 * Copies the app info text on the about screen to the clipboard when tapped, then confirms with a
 * short toast.
 */
package com.solvotor.shortvideo.happyguess.activity

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.solvotor.shortvideo.StringDecoder
import com.solvotor.shortvideo.happyguess.R
import com.obraren.tool.utils.RomUtils

class CopyInfoClickListener(val activity: HappyGuessAboutActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(activity) {
            val appInfo = findViewById<TextView>(R.id.app_info)
            // A missing or empty TextView makes the tap a no-op, so no empty text reaches the
            // clipboard and no toast appears.
            if (appInfo != null && !TextUtils.isEmpty(appInfo.text)) {
                RomUtils.copyToClipboard(activity, appInfo.text.toString())

                ToastUtils.showShort(StringDecoder.decode(""))
            }
        }
    }
}
