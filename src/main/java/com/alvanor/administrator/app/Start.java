/*
 * Runs the launch screen: onCreate fades the layout in over three seconds, with
 * StartAnimationListener attached. requestVersion queues a GET for the version file, answered by
 * VersionCallback or StartErrorListener. onVersionChecked compares localVersion with remoteVersion
 * and either opens FragmentMainActivity as a new task or sends msgNeedUpdate to the handler. The
 * update path is showUpdateDialog, then downloadUpdate on UpdateDownloadThread behind a progress
 * dialog, then installApk on the downloaded file.
 */
package com.alvanor.administrator.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.RelativeLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.File;

public class Start extends Activity {
    /**
     * Both versions start as "0", so unless one changes they compare equal and the app goes
     * straight to the main screen.
     */
    public static String localVersion = "0";
    String remoteVersion = "0";
	String downloadUrl;
	ProgressDialog progressDialog;
	private RequestQueue requestQueue;
	private final int msgEnterMain = 0;
	private final int msgNeedUpdate = 1;
	private final int msgNetError = 2;
	private final int msgDownloadStart = 3;
	private final int msgDownloadFailed = 4;
	Handler handler = new StartHandler(this);

	final void requestVersion() {
		this.requestQueue = Volley.newRequestQueue(this);
		StringRequest localVerReq = new StringRequest(
                Request.Method.GET,
                "http://203.0.113.10/app/ver.json",
                new VersionCallback(this),
                new StartErrorListener(this)
		);
		this.requestQueue.add(localVerReq);
	}

	final void onVersionChecked() {

		// This is an exact string match, so "1.0" and "1.00" count as different and lead to the
		// update prompt.
		if(localVersion.equals(remoteVersion)) {

			Message message = new Message();
			message.what = msgEnterMain;
			handler.sendMessage(message);
			Intent intent = new Intent();
			// NEW_TASK together with CLEAR_TASK makes the main activity the task root, so pressing
			// Back does not return to this launch screen.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.setClass(getApplicationContext(), FragmentMainActivity.class);
			startActivity(intent);

		}else {

			Message message = new Message();
			message.what = msgNeedUpdate;
			handler.sendMessage(message);

		}
	}

    //提示是否需要更新  
    protected void showUpdateDialog(){
        AlertDialog.Builder builer = new  AlertDialog.Builder(this) ;
        builer.setTitle("版本升级") ;
        builer.setMessage("有更新,是否升级"+remoteVersion+"版本");
        builer.setPositiveButton("确定",new StartDialogListener(this)) ;
        builer.setNegativeButton("取消", new StartToMainListener(this));
        AlertDialog dialog = builer.create() ;
        dialog.show();
    }
	//安装apk  
    protected void installApk(File file) {
        // The package-archive type set below is what routes the file to the system installer.
        Intent intent = new Intent();
        //执行动作  
        intent.setAction(Intent.ACTION_VIEW);
        //执行的数据类型  
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        startActivity(intent);
    }
	//下载更新  
    protected void downloadUpdate(){
        final ProgressDialog pd;    //进度条对话框     
        // The horizontal style shows the numeric progress, which ApkDownloader raises after each
        // chunk it writes.
        pd = new  ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载更新");
        pd.show();
        // The worker thread receives the shown dialog, so the download runs off the UI thread
        // while progress appears on it.
        new UpdateDownloadThread(this, pd).start();
    }
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);
		RelativeLayout layoutStart=(RelativeLayout)findViewById(R.id.start);


		AnimationSet anims=new AnimationSet(true);
		// Alpha goes from 0 to 1 over 3000 ms, and StartAnimationListener receives the animation's
		// events.
		AlphaAnimation animate= new AlphaAnimation(0.0f, 1.0f);
		animate.setDuration(3000);
		animate.setAnimationListener(new StartAnimationListener(this));

		anims.addAnimation(animate);
		layoutStart.startAnimation(anims);
	}


}
