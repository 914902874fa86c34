// Stand-in for PRDownloader's OnProgressListener (not served by any registry here): told, on the main
// thread, when a download has received more bytes.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
