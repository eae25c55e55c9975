/*
 * Declares the callback that the adapters use to report a tapped item's position.
 */
package com.zalrolia.vataliyaprajaptisamaj;

public interface InterFace {

    public interface OnClickData{
        public void OnClickData(int position);
    }
}
