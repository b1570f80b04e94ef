/*
 * Turns setup's message codes into UI on this handler's thread: 0 shows a no-update-needed toast,
 * 1 opens the update dialog, 2 a failed-to-fetch-update-info toast and 4 a download-failed toast.
 * DismissDelayedListener sends 2 and DownloadThread sends 4; codes without a case, such as 3, are
 * ignored.
 */
package com.alvanor.administrator.app;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class UpdateHandler extends Handler {
    final setup activity;

    UpdateHandler(setup activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 0:
                Toast.makeText(this.activity.getApplicationContext(), "不需要更新", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                this.activity.showUpdateDialog();
                break;
            case 2:
                Toast.makeText(this.activity.getApplicationContext(), "获取服务器更新信息失败", Toast.LENGTH_LONG).show();
                break;
            case 4:
                Toast.makeText(this.activity.getApplicationContext(), "下载新版本失败", Toast.LENGTH_LONG).show();
                break;
        }
    }
}
