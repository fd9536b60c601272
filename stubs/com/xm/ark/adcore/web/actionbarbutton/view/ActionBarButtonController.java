package com.xm.ark.adcore.web.actionbarbutton.view;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.xm.ark.adcore.web.actionbarbutton.data.ActionBarButtonList;

/** Stand-in for the ad SDK's action-bar buttons: one text button per entry, a tap runs its JS in the page. */
public class ActionBarButtonController {
    private final Context context;
    private ViewGroup container;

    public ActionBarButtonController(Context context) {
        this.context = context;
    }

    public void bindButtons(ActionBarButtonList list, ViewGroup menuContainer, WebView webView) {
        container = menuContainer;
        menuContainer.removeAllViews();
        if (list == null || list.getButtons() == null) {
            return;
        }
        for (ActionBarButtonList.Button button : list.getButtons()) {
            TextView view = new TextView(context);
            view.setText(button.getText());
            view.setOnClickListener(v -> webView.evaluateJavascript(button.getJs(), null));
            menuContainer.addView(view);
        }
    }

    public void release() {
        if (container != null) {
            container.removeAllViews();
            container = null;
        }
    }
}
