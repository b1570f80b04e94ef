/*
 * When the splash animation ends, stores the installed version name in the static
 * Start.localVersion and then asks Start to fetch the remote version. The start and repeat
 * callbacks do nothing.
 */
package com.alvanor.administrator.app;

import android.content.pm.PackageManager;
import android.view.animation.Animation;

class StartAnimationListener implements Animation.AnimationListener {
    final Start start;

    StartAnimationListener(Start start) {
        super();
        this.start = start;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // read the installed version name, then request the remote version
        try {
            Start.localVersion = start.getApplicationContext().getPackageManager()
                          .getPackageInfo(start.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, localVersion keeps its earlier value and the remote
            // request still runs.
            e.printStackTrace();
        }
        start.requestVersion();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
