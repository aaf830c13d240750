package com.oracle.common;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.oracle.common.di.scope.PerApp;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/**
 * Executor pools shared by the whole application. Disk work runs on one thread, so database writes
 * never overlap; network work gets a small fixed pool; main-thread work is posted to the main
 * Looper; parsing gets its own thread so large responses do not hold up disk access.
 */
@PerApp
public class AppExecutors {

    private static final int NETWORK_THREAD_COUNT = 3;

    private final Executor diskIO;

    private final Executor networkIO;

    private final Executor mainThread;

    private final Executor parsingThread;

    public AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread, Executor parsingThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
        this.parsingThread = parsingThread;
    }

    @Inject
    public AppExecutors() {
        this(Executors.newSingleThreadExecutor(new NamedThreadFactory("disk-io")),
                Executors.newFixedThreadPool(NETWORK_THREAD_COUNT, new NamedThreadFactory("network-io")),
                new MainThreadExecutor(),
                Executors.newSingleThreadExecutor(new NamedThreadFactory("parsing")));
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkIO() {
        return networkIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    public Executor parsingThread() {
        return parsingThread;
    }

    /**
     * Posts every task to the main Looper, even when called from the main thread, so a task never
     * runs inside the caller's stack frame.
     */
    private static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            mainThreadHandler.post(command);
        }
    }

    /**
     * Daemon threads named after their pool, so a pool never keeps the process alive on its own.
     */
    private static class NamedThreadFactory implements ThreadFactory {
        private final String prefix;
        private final AtomicInteger count = new AtomicInteger(1);

        NamedThreadFactory(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public Thread newThread(@NonNull Runnable runnable) {
            Thread thread = new Thread(runnable, prefix + "-" + count.getAndIncrement());
            thread.setDaemon(true);
            return thread;
        }
    }
}
