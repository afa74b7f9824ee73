// Stand-in for the business SDK's own splash screen, which can't be had here: an empty screen.
package com.relax.game.business.activity;

import android.app.Activity;

public class SecondSplashActivity extends Activity {
}
