/*
 * A dialog choice that opens the camera for MyProfileFragment. It tells the camera to write the
 * picture to a fixed file on external storage, so the fragment can read it back when the result
 * arrives.
 */
package com.alvanor.administrator.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * 拍照：照片存为 xiaoma.jpg，结果回到 onActivityResult 的 2
 */
class TakePhotoListener implements DialogInterface.OnClickListener {

    final MyProfileFragment outer;

    TakePhotoListener(MyProfileFragment myProfileFragment) {
        outer = myProfileFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "xiaoma.jpg")));
        // The call is made on the fragment, not its activity, so the camera's result is delivered
        // to the fragment's own onActivityResult.
        outer.startActivityForResult(intent, 2);
    }
}
