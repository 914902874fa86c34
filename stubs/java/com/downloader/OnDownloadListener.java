// Stand-in for PRDownloader's OnDownloadListener (not served by any registry here): told, on the
// main thread, when a download has finished into its file or has failed.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
