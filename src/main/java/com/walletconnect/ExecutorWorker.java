/*
 * Runs RxJava tasks on a scheduled executor made from the given thread factory, both for tasks
 * tied to this worker and for direct tasks. Worker tasks go through scheduleActual, which applies
 * the plugin hook, registers the task with an optional parent container, and submits it at once or
 * after a delay. The disposed flag is shared by dispose and shutdown, so only the first of them
 * acts on the executor. The flag also makes schedule refuse new work.
 */
package com.walletconnect;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledDirectTask;
import io.reactivex.internal.schedulers.ScheduledRunnable;
import io.reactivex.internal.schedulers.SchedulerPoolFactory;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ExecutorWorker extends Scheduler.Worker {
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;

    public ExecutorWorker(ThreadFactory threadFactory) {
        this.executor = SchedulerPoolFactory.create(threadFactory);
    }

    @Override
    public Disposable schedule(Runnable runnable) {
        // A null time unit does no harm here, because a zero delay takes the immediate submit path
        // in scheduleActual and never reads the unit.
        return schedule(runnable, 0L, null);
    }

    @Override
    public Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleActual(runnable, delay, timeUnit, null);
    }

    /**
     * Returns the wrapper even when the parent refused it or the executor rejected it; in those
     * cases no future is attached to it.
     */
    public ScheduledRunnable scheduleActual(Runnable runnable, long delay, TimeUnit timeUnit, DisposableContainer taskParent) {
        Future<?> future;
        Runnable decoratedRunnable = RxJavaPlugins.onSchedule(runnable);
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(decoratedRunnable, taskParent);
        // The parent refuses the task once it has been disposed
        if (taskParent != null && !taskParent.add(scheduledRunnable)) {
            return scheduledRunnable;
        }
        try {
            // A delay of zero or less, for example -5, is submitted at once rather than scheduled.
            if (delay <= 0) {
                future = this.executor.submit((Callable) scheduledRunnable);
            } else {
                future = this.executor.schedule((Callable) scheduledRunnable, delay, timeUnit);
            }
            scheduledRunnable.setFuture(future);
        } catch (RejectedExecutionException e) {
            // A rejected task is removed from the parent again so the container does not hold a
            // task that will never run; the error goes to the global plugin handler instead of the
            // caller.
            if (taskParent != null) {
                taskParent.remove(scheduledRunnable);
            }
            RxJavaPlugins.onError(e);
        }
        return scheduledRunnable;
    }

    @Override
    public void dispose() {
        // The flag check makes a repeated dispose do nothing; shutdownNow tries to stop running
        // tasks and drops queued ones.
        if (!this.disposed) {
            this.disposed = true;
            this.executor.shutdownNow();
        }
    }

    /**
     * Runs a task with no parent container; if the executor rejects it, the error is reported and
     * the shared empty disposable is returned in place of the task.
     */
    public Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit timeUnit) {
        ScheduledDirectTask directScheduledTask = new ScheduledDirectTask(RxJavaPlugins.onSchedule(runnable));
        try {
            if (delay <= 0) {
                directScheduledTask.setFuture(this.executor.submit(directScheduledTask));
            } else {
                directScheduledTask.setFuture(this.executor.schedule(directScheduledTask, delay, timeUnit));
            }
            return directScheduledTask;
        } catch (RejectedExecutionException e) {
            RxJavaPlugins.onError(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    /**
     * Unlike dispose, this lets tasks already submitted finish and only refuses new ones.
     */
    public void shutdown() {
        if (!this.disposed) {
            this.disposed = true;
            this.executor.shutdown();
        }
    }
}
