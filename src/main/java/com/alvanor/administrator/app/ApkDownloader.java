/*
 * Streams a file over HTTP into updata.apk in external storage in 1024-byte chunks, and reports
 * the running byte count to the progress dialog. When external storage is not mounted, it returns
 * null and never touches the network.
 */
package com.alvanor.administrator.app;

import android.app.ProgressDialog;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ApkDownloader {
    public static File downloadApk(String downloadUrl, ProgressDialog pd) throws IOException {
        File file = null;
        int progress = 0;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            URL url = new URL(downloadUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            // The dialog maximum is the response's Content-Length, which is read before streaming
            // starts so that progress is measured against it.
            pd.setMax(conn.getContentLength());
            // Any existing file at this path is overwritten, because FileOutputStream truncates by
            // default.
            file = new File(Environment.getExternalStorageDirectory(), "updata.apk");
            // 读写出错时也关闭文件和连接
            try (InputStream is = conn.getInputStream();
                 FileOutputStream fos = new FileOutputStream(file);
                 BufferedInputStream bis = new BufferedInputStream(is)) {
                byte[] buffer = new byte[1024];
                int len;
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    progress += len;
                    // progress is cumulative: after three full reads it is 3 × 1024 = 3072.
                    pd.setProgress(progress);
                }
            } finally {
                // disconnect runs after the streams have closed, on success and on an IOException,
                // and the exception still reaches the caller.
                conn.disconnect();
            }
        }
        return file;
    }
}
