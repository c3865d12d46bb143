// Stand-in for the ad SDK's video ads: it keeps the ids and logs the video it is asked to show;
// no ad network is reached.
package com.doodlemobile.gamecenter;

import android.app.Activity;
import android.util.Log;

public class PlatformVideo {
    private static String appId, videoId, unityId;

    public static void setIdAppAdMob(String id) {
        appId = id;
    }

    public static void setIdVideoAdMob(String id) {
        videoId = id;
    }

    public static void setIdUnity(String id) {
        unityId = id;
    }

    public static void create(Activity activity) {
        Log.i("PlatformVideo", "created, app " + appId + ", unity " + unityId);
    }

    public static void showVideo() {
        Log.i("PlatformVideo", "show video " + videoId);
    }
}
