/*
 * Supplies the slide show's image addresses off the UI thread and then, back on the UI thread,
 * builds the pages from them. doInBackground forwards its arguments to loadUrls, which fills
 * owner.imageUrls and reports success. onPostExecute passes that result to handleResult, which
 * calls showImages only when it is true. So imageUrls is always written before showImages reads
 * it.
 */
package com.alvanor.administrator.kklm.customview;

import android.os.AsyncTask;

class ImageUrlLoadTask extends AsyncTask {
    final SlideShowView owner;

    ImageUrlLoadTask(SlideShowView owner) {
        super();
        this.owner = owner;
    }

    protected Boolean loadUrls(String... params) {
        boolean result = false;
        try {
            owner.imageUrls = new String[]{"http://203.0.113.10/app/img/ad1.jpg",
                    "http://203.0.113.10/app/img/ad2.jpg",
                    "http://203.0.113.10/app/img/ad3.jpg"};
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // 这里是ui线程
    protected void handleResult(Boolean result) {
        super.onPostExecute(result);
        if (result) {
            owner.showImages(owner.context);
        }
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return loadUrls((String[]) objects);
    }

    @Override
    protected void onPostExecute(Object o) {
        handleResult((Boolean) o);
    }
}
