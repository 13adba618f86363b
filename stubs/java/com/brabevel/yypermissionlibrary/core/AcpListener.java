// Stub of the YY permission library's com.brabevel.yypermissionlibrary.core.AcpListener (see Acp).
package com.brabevel.yypermissionlibrary.core;

import java.util.List;

public interface AcpListener {
    void onGranted();

    void onDenied(List<String> permissions);
}
