/*
 * Wraps the game activity to show an interstitial or video ad about every three minutes while it
 * is in the foreground. onCreate sets ad identifiers and starts the Platform and PlatformVideo
 * classes. onResume starts a timer on a fresh Handler, and onPause clears it. Each tick shows a
 * loading dialog, picks one ad type at random half a second later, and dismisses the dialog three
 * seconds after the tick.
 */
package com.nornenix.miniworldcraft.adventurebuilding.survivalcrafting.mastercraft;

import android.os.Bundle;
import android.os.Handler;

import com.doodlemobile.gamecenter.Platform;
import com.doodlemobile.gamecenter.PlatformVideo;
import com.mojang.minecraftpe.MainActivity;

import java.util.Random;

public class MineActivity extends MainActivity {
    private Handler handler;

    DialogLoading loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            handler = new Handler();
            init();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //Remove callback
        if (handler != null) {
            // This drops the pending scheduleAds runnable so no ad fires while the activity is paused.
            // onResume restarts the cycle on a new Handler.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh Handler on each resume replaces the one cleared in onPause, so only the current
        // field carries the timer.
        handler = new Handler();
        scheduleAds();
    }

    // Shows an ad every three minutes and reschedules itself
    private void scheduleAds() {
        // The delay is 180000 ms, three minutes. Because the next post is made inside run, the
        // chain lives only on this handler, so one removeCallbacksAndMessages in onPause stops it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showAds();
                scheduleAds();
            }
        }, 180000);
    }

    private void showDialog() {
        try {
            // Dialog creation and show are posted to the UI thread, since views may only be
            // touched there whatever thread calls this.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loading = new DialogLoading(MineActivity.this);
                    loading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    loading.setCancelable(false);
                    loading.show();
                }
            });

        } catch (Exception e) {

        }
    }

    private void hideDialog() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Dismisses whichever dialog showDialog most recently stored in loading.
                    loading.dismiss();
                }
            });

        } catch (Exception e) {

        }
    }


    private void init() {
        PlatformVideo.setIdAppAdMob("ca-app-pub-0000000000000000~0000000000");
        PlatformVideo.setIdVideoAdMob("ca-app-pub-0000000000000000/0000000000");
        PlatformVideo.setIdUnity("0000000");

        // create runs after the three PlatformVideo identifiers are set, and Platform.onCreate
        // likewise follows its own identifier.
        PlatformVideo.create(this);

        Platform.setFull_Admob_ID("ca-app-pub-0000000000000000/0000000001");

        Platform.onCreate(this, true, true);
    }

    private void showAds() {
        try {
            showDialog();
            // Both delays are timed from the tick, ad at 0.5 s and dismissal at 3 s, and use their
            // own new Handlers rather than the field, so onPause does not remove them.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                  // nextBoolean gives each ad type about an even chance on every tick.
                  if(new Random().nextBoolean())
                  {
                      showFullScreenAd();
                  }
                  else
                  {
                      showVideo();
                  }
                }
            }, 500);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideDialog();
                }
            }, 3000);

        } catch (Exception e) {

        }
    }

    public void showFullScreenAd() {
        Platform.getHandler(this).sendEmptyMessage(9);
    }


    public void showVideo() {
        PlatformVideo.showVideo();
    }
}
