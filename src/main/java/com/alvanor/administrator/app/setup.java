/*
 * Version and update screen. onCreate stores the installed versionName in the static
 * currentVersion, shows it, and gives the update button an UpdateCheckClickListener. checkVersion
 * shows a progress dialog and sends a GET whose reply goes to VersionResponseListener and whose
 * failure goes to DismissDelayedListener. compareVersions turns the comparison of currentVersion
 * with latestVersion into a message for UpdateHandler. showUpdateDialog, downloadUpdate and
 * installApk cover the prompt, the download thread and the hand-off to the installer.
 */
package com.alvanor.administrator.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.File;

public class setup extends Activity {
    /**
     * Static, so the value from the latest onCreate is shared by every instance; it stays "0"
     * until the package version is read.
     */
    public static String currentVersion = "0";
    String downloadUrl;
    /**
     * Starts at "0" and is never set in this class; compareVersions compares it with
     * currentVersion.
     */
    String latestVersion = "0";
    ProgressDialog progressDialog;
    Handler handler = new UpdateHandler(this);
    private RequestQueue requestQueue;
    private TextView versionText;
    private Button updateButton;
    /**
     * What codes for handler messages; compareVersions sends only the first two.
     */
    private final int msgUpToDate = 0;
    private final int msgUpdateAvailable = 1;
    private final int msgNetError = 2;
    private final int msgDownloadStart = 3;
    private final int msgDownloadFailed = 4;

    final void checkVersion() {
        this.requestQueue = Volley.newRequestQueue(this);
        // Stored in a field rather than a local, so classes that receive this activity can reach
        // the dialog.
        this.progressDialog = ProgressDialog.show(this, "请稍等", "正在检查版本");
        StringRequest request = new StringRequest(Request.Method.GET, "http://203.0.113.10/app/ver.json",new VersionResponseListener(this), new DismissDelayedListener(this));
        this.requestQueue.add(request);
    }

    final void compareVersions() {
        // Plain string equality: any difference, even an installed version newer than the
        // server's, counts as an update; "1.2" against "1.10" also differs.
        if (currentVersion.equals(this.latestVersion)) {
            Message upToDateMessage = new Message();
            upToDateMessage.what = msgUpToDate;
            this.handler.sendMessage(upToDateMessage);
        } else {
            Message updateMessage = new Message();
            updateMessage.what = msgUpdateAvailable;
            this.handler.sendMessage(updateMessage);
        }
    }

    protected void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("版本升级");
        builder.setMessage("有更新,是否升级" + this.latestVersion + "版本");
        builder.setPositiveButton("确定", new UpdatePositiveListener(this));
        builder.setNegativeButton("取消", new NoOpDialogListener(this));
        builder.create().show();
    }

    protected void installApk(File apkFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The package-archive MIME type asks the system for the package installer to open the file
        // URI.
        intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        startActivity(intent);
    }

    protected void downloadUpdate() {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMessage("正在下载更新");
        dialog.show();
        // The download runs on its own thread, which gets the horizontal dialog, so the network
        // read stays off the UI thread.
        new DownloadThread(this, dialog).start();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setup);
        try {
            PackageInfo packageInfo=getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
            // If the lookup throws, currentVersion keeps its previous value, which is "0" on the
            // first launch.
            currentVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        this.versionText = ((TextView) findViewById(R.id.vernum));
        // String.valueOf shows "null" instead of throwing when versionName is null.
        this.versionText.setText(String.valueOf(currentVersion));
        this.updateButton = ((Button) findViewById(R.id.up_app_btn));
        this.updateButton.setOnClickListener(new UpdateCheckClickListener(this));
    }
}
