/*
 * Message handler for the Start screen: code 1 shows the update dialog, codes 2 and 4 show failure
 * toasts, and any other code is ignored.
 */
package com.alvanor.administrator.app;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class StartHandler extends Handler {

    final Start outer;

    StartHandler(Start start) {
        outer = start;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                outer.showUpdateDialog();
                break;
            case 2:
                Toast.makeText(outer.getApplicationContext(), "获取服务器更新信息失败", Toast.LENGTH_LONG).show();
                break;
            // UpdateDownloadThread sends 4 when downloading or checking the APK fails.
            case 4:
                Toast.makeText(outer.getApplicationContext(), "下载新版本失败", Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }
}
