/*
 * Retry button on ClassFragment's offline layer: after a fresh network check it hides the layer
 * and reloads the class list when the state reads 1, and does nothing otherwise.
 */
package com.alvanor.administrator.app;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final ClassFragment classFragment;

    RetryClickListener(ClassFragment classFragment) {
        this.classFragment = classFragment;
    }

    public void onClick(View view) {
        NetworkUtil.checkNetwork(classFragment.getActivity());
        if (NetworkUtil.getConnectionState() == "1") {
            // 隐藏网络异常layer
            classFragment.noNetworkLayout.setVisibility(View.INVISIBLE);
            classFragment.loadClassList();
        }

    }
}
