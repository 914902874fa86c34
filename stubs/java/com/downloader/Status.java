// Stand-in for PRDownloader's Status (not served by any registry here): the states of a download
// that the app shows.
package com.downloader;

public enum Status {
    RUNNING,
    PAUSED,
    COMPLETED,
    CANCELLED,
    FAILED
}
