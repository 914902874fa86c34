// Stand-in for PRDownloader's OnCancelListener (not served by any registry here): told, on the main
// thread, when a download is cancelled.
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
