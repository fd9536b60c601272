package com.obraren.tool.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.obraren.tool.utils.AppHelper;

/** The web module's handler: a protocol that is a web address opens in the browser. */
public class WebPageProtocolHandle extends BaseModuleProtocolHandle {

    @Override
    protected boolean handle(Context context, String protocol) {
        if (protocol == null || !(protocol.startsWith("http://") || protocol.startsWith("https://"))) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(protocol));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return AppHelper.startActivitySafely(context, intent);
    }
}
