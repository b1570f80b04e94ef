/*
 * Handles a dialog button for MyProfileFragment by closing the dialog and then asking the system
 * for any image from the external media store.
 */
package com.alvanor.administrator.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * 相册：选一张图片，结果回到 onActivityResult 的 1
 */
class GalleryPickListener implements DialogInterface.OnClickListener {

    final MyProfileFragment outer;

    GalleryPickListener(MyProfileFragment myProfileFragment) {
        outer = myProfileFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The picker is started through the fragment, not its activity, so the result is delivered
        // to the fragment's own onActivityResult with request code 1.
        outer.startActivityForResult(intent, 1);
    }
}
