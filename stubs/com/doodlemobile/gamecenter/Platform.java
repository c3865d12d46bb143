// Stand-in for the ad SDK's full-screen ads: it keeps the ad id and logs the ad it is asked to
// show; no ad network is reached.
package com.doodlemobile.gamecenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public class Platform {
    private static String fullAdId;
    private static Handler handler;

    public static void setFull_Admob_ID(String id) {
        fullAdId = id;
    }

    public static void onCreate(Activity activity, boolean first, boolean second) {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 9) {
                    Log.i("Platform", "show full-screen ad " + fullAdId);
                }
            }
        };
        Log.i("Platform", "created, full-screen ad " + fullAdId);
    }

    public static Handler getHandler(Activity activity) {
        return handler;
    }
}
