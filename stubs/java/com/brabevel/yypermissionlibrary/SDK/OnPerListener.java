// Stub of the YY permission library's com.brabevel.yypermissionlibrary.SDK.OnPerListener (see YYPerUtils).
package com.brabevel.yypermissionlibrary.SDK;

public interface OnPerListener {
    /** granted: the permissions were given; message: what was asked for, or what was refused. */
    void result(boolean granted, String message);
}
