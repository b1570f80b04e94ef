/*
 * Application class that supplies the server base URL; callers append paths starting with a slash.
 */
package com.alvanor.administrator.app;

import android.app.Application;

public class Data extends Application{

    public String getBaseUrl(){
        return "http://203.0.113.10";
    }


}
