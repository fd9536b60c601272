package com.belvovel.server.ctsawkwar;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.obraren.tool.web.WebModuleLauncher;

/** The app's start: sets the parts of the program going. */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        WebModuleLauncher.loadHandlers(this);
    }
}
