// Stand-in for the host engine's activity that MineActivity extends: a plain Activity, not the engine.
package com.mojang.minecraftpe;

import android.app.Activity;

public class MainActivity extends Activity {
}
