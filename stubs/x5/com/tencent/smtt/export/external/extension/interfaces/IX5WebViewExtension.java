/* Plain stand-in for the X5 engine's extension; the system WebView has none, so it is never handed out. */
package com.tencent.smtt.export.external.extension.interfaces;

public interface IX5WebViewExtension {
    void setScrollBarFadingEnabled(boolean enabled);
}
