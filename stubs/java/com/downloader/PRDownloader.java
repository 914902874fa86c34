// Stand-in for PRDownloader (not served by any registry here): downloads a URL into a file with
// OkHttp on a background thread and tells the request's listeners on the main thread. A partial
// file (<name>.temp) is kept when a download stops, resumed by the next download of that file,
// and removed by cleanUp.
package com.downloader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class PRDownloader {

    static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build();
    static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final List<DownloadRequest> running = new ArrayList<>();
    private static final List<DownloadRequest> paused = new ArrayList<>();
    private static final Set<File> partials = new HashSet<>();
    private static int lastId;

    public static DownloadRequest.Builder download(String url, String dirPath, String fileName) {
        return new DownloadRequest.Builder(url, new File(dirPath, fileName));
    }

    public static synchronized void cancelAll() {
        for (DownloadRequest request : running) request.cancel();
        paused.clear();
    }

    public static synchronized void pause(int downloadId) {
        for (DownloadRequest request : running) if (request.id == downloadId) request.pause();
    }

    public static synchronized void resume(int downloadId) {
        for (DownloadRequest request : new ArrayList<>(paused)) {
            if (request.id != downloadId) continue;
            paused.remove(request);
            running.add(request);
            request.resume();
        }
    }

    /** Removes the partial files of stopped downloads not touched for this many days. */
    public static synchronized void cleanUp(int days) {
        long before = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days);
        for (DownloadRequest request : running) partials.remove(request.partialFile());
        for (File partial : new ArrayList<>(partials)) {
            if (partial.lastModified() <= before) {
                partial.delete();
                partials.remove(partial);
            }
        }
        for (DownloadRequest request : running) partials.add(request.partialFile());
    }

    static synchronized int started(DownloadRequest request) {
        running.add(request);
        partials.add(request.partialFile());
        return request.id = ++lastId;
    }

    static synchronized void paused(DownloadRequest request) {
        paused.add(request);
    }

    static synchronized void ended(DownloadRequest request) {
        running.remove(request);
    }
}
