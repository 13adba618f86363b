/*
 * Callback that reports an operation's success flag together with a message.
 */
package com.syvolin.babylearning;

public interface OnBasicListener {
    void result(boolean isSuccess, String msg);
}
