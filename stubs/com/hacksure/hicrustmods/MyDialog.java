package com.hacksure.hicrustmods;

import android.app.Activity;

/**
 * Stand-in for a third party's hook that the main screen calls first in onCreate; its code is not
 * the app's and nothing here can supply it, so the stand-in does nothing.
 */
public final class MyDialog {

    private MyDialog() {
    }

    public static void ShowMyMsg(Activity activity) {
    }
}
