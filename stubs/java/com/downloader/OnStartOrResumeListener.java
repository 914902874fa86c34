// Stand-in for PRDownloader's OnStartOrResumeListener (not served by any registry here): told, on the main
// thread, when a download starts or resumes.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
