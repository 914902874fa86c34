// Stand-in for PRDownloader's OnPauseListener (not served by any registry here): told, on the main
// thread, when a download pauses.
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
