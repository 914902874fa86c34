// Stand-in for PRDownloader's DownloadRequest (not served by any registry here): one download of a
// URL into a file, with the listeners the app sets; start runs it and returns its id, and a paused
// download resumes from its partial file.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest {

    public static class Builder {
        private final String url;
        private final File file;

        Builder(String url, File file) {
            this.url = url;
            this.file = file;
        }

        public DownloadRequest build() {
            return new DownloadRequest(url, file);
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());

    private final String url;
    private final File file;
    private OnStartOrResumeListener onStartOrResume;
    private OnPauseListener onPause;
    private OnProgressListener onProgress;
    private OnCancelListener onCancel;
    private volatile boolean cancelled;
    private volatile boolean pausing;
    private volatile Call call;
    private OnDownloadListener listener;
    int id;

    private DownloadRequest(String url, File file) {
        this.url = url;
        this.file = file;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResume = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPause = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgress = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancel = listener;
        return this;
    }

    public int start(OnDownloadListener listener) {
        this.listener = listener;
        // The id comes from a counter, unlike PRDownloader, which derives it from the URL, folder
        // and file name, so that the same download gets the same id again.
        PRDownloader.started(this);
        resume();
        return id;
    }

    /** Runs the download (again, from its partial file after a pause). */
    void resume() {
        pausing = false;
        if (onStartOrResume != null) main.post(onStartOrResume::onStartOrResume);
        PRDownloader.executor.execute(() -> run(listener));
    }

    /** Stops the download and keeps its partial file, for resume. */
    void pause() {
        pausing = true;
        Call current = call;
        if (current != null) current.cancel();
    }

    File partialFile() {
        return new File(file.getPath() + ".temp");
    }

    void cancel() {
        cancelled = true;
        Call current = call;
        if (current != null) current.cancel();
    }

    private void run(OnDownloadListener listener) {
        File partial = partialFile();
        try {
            if (cancelled || pausing) throw new IOException("stopped");
            long have = partial.length();
            Request.Builder request = new Request.Builder().url(url);
            if (have > 0) request.header("Range", "bytes=" + have + "-");
            call = PRDownloader.client.newCall(request.build());
            if (cancelled || pausing) call.cancel();
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + url);
                boolean resumed = response.code() == 206;
                if (!resumed) have = 0;
                ResponseBody body = response.body();
                long total = body.contentLength() < 0 ? -1 : have + body.contentLength();
                File dir = file.getParentFile();
                if (dir != null) dir.mkdirs();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(partial, resumed)) {
                    byte[] buffer = new byte[64 * 1024];
                    long lastReport = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        have += n;
                        long now = System.currentTimeMillis();
                        if (onProgress != null && now - lastReport >= 100) {
                            lastReport = now;
                            Progress progress = new Progress(have, total);
                            main.post(() -> onProgress.onProgress(progress));
                        }
                    }
                }
            }
            if (onProgress != null) {
                Progress progress = new Progress(have, have);
                main.post(() -> onProgress.onProgress(progress));
            }
            file.delete();
            if (!partial.renameTo(file)) throw new IOException("cannot move " + partial + " to " + file);
            main.post(listener::onDownloadComplete);
        } catch (IOException e) {
            if (pausing && !cancelled) {
                PRDownloader.paused(this);
                if (onPause != null) main.post(onPause::onPause);
            } else if (cancelled) {
                if (onCancel != null) main.post(onCancel::onCancel);
            } else {
                main.post(() -> listener.onError(new Error(e)));
            }
        } finally {
            PRDownloader.ended(this);
        }
    }
}
