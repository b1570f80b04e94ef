/*
 * Downloads the update APK off the UI thread, deletes and rejects it unless it is signed like the
 * installed app, then waits three seconds and hands the file to setup's installApk; any failure
 * dismisses the dialog and posts message 4 to the handler.
 */
package com.alvanor.administrator.app;

import android.app.ProgressDialog;
import android.os.Message;

import java.io.File;

class DownloadThread extends Thread {
    final setup activity;
    final ProgressDialog dialog;

    DownloadThread(setup activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.dialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            File downloadApk = ApkDownloader.downloadApk(this.activity.downloadUrl, this.dialog);
            // A mismatching file is deleted before the throw, so no unverified APK stays on disk
            // and the catch below reports it like any other download failure.
            if (!UpdateDownloadThread.isSignedLikeInstalledApp(this.activity, downloadApk)) {
                downloadApk.delete();
                throw new SecurityException("APK signature does not match installed application");
            }
            sleep(3000);
            this.activity.installApk(downloadApk);
            this.dialog.dismiss();
        } catch (Exception e) {
            this.dialog.dismiss();
            // Code 4 is the download-failed toast in UpdateHandler; it goes through the handler so
            // the toast is shown on that handler's thread.
            Message message = new Message();
            message.what = 4;
            this.activity.handler.sendMessage(message);
            e.printStackTrace();
        }
    }
}
