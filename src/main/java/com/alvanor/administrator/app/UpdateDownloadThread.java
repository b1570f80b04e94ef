/*
 * Background thread that downloads the update APK from Start's downloadUrl while the progress
 * dialog shows. It rejects the file unless its package name and signatures match the installed
 * app, then hands it to Start for installation. Any failure dismisses the dialog and posts message
 * 4 to Start's handler.
 */
package com.alvanor.administrator.app;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Message;

import java.io.File;
import java.util.Arrays;

class UpdateDownloadThread extends Thread {

    final Start starter;
    final ProgressDialog progressDialog;

    UpdateDownloadThread(Start start, ProgressDialog progressDialog) {
        starter = start;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            File apkFile = ApkDownloader.downloadApk(starter.downloadUrl, progressDialog);
            // On a mismatch the downloaded file is deleted, and the thrown exception lands in the
            // catch below, which reports it like a download failure.
            if (!isSignedLikeInstalledApp(starter, apkFile)) {
                apkFile.delete();
                throw new SecurityException("APK signature does not match installed application");
            }
            // Waits three seconds, with the dialog still showing, before installing.
            sleep(3000L);
            starter.installApk(apkFile);
            progressDialog.dismiss();
        } catch (Exception e) {
            progressDialog.dismiss();
            Message msg = new Message();
            msg.what = 4;
            starter.handler.sendMessage(msg);
            e.printStackTrace();
        }
    }

    static boolean isSignedLikeInstalledApp(Context starter, File apkFile) {
        PackageManager pm = starter.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
        // A missing archive, empty signatures or a different package name fails the check before
        // the installed package is looked up.
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !starter.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(starter.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the two signature arrays element by element in order, so both
            // the count and each position must match.
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
