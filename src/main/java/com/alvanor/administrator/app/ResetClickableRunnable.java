/*
 * Delayed task that makes UserUpInfo's createButton clickable again, reaching it through the
 * SubmitClickListener that posted it.
 */
package com.alvanor.administrator.app;

class ResetClickableRunnable implements Runnable {

    final SubmitClickListener owner;

    ResetClickableRunnable(SubmitClickListener submitClickListener) {
        owner = submitClickListener;
    }

    @Override
    public void run() {
        owner.outer.createButton.setClickable(true);
    }
}
