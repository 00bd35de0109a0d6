// Stand-in for com.rollbar.notifier.sender.BufferedSender (Rollbar Java SDK): items go into a queue and
// a background flush hands them to the inner sender, first after the initial delay, then at the flush
// frequency. Closing stops the flushes; with wait, what is still queued is flushed first.
package com.rollbar.notifier.sender;

import android.util.Log;

import com.rollbar.api.payload.Payload;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class BufferedSender implements Sender {
    private final Queue<Payload> queue;
    private final Sender sender;
    private final ScheduledExecutorService flusher;

    private BufferedSender(Builder builder) {
        this.queue = builder.queue != null ? builder.queue : new ConcurrentLinkedQueue<>();
        this.sender = builder.sender != null ? builder.sender : new SyncSender.Builder().build();
        this.flusher = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "rollbar-flush");
            thread.setDaemon(true);
            return thread;
        });
        flusher.scheduleWithFixedDelay(this::flush, builder.initialFlushDelay, builder.flushFreq,
                TimeUnit.MILLISECONDS);
    }

    @Override
    public void send(Payload payload) {
        if (!queue.offer(payload)) {
            Log.w("Rollbar", "Item dropped: the queue refused it.");
        }
    }

    /** Hands every queued item to the inner sender. */
    public synchronized void flush() {
        Payload payload;
        // In this stub, each flush drains the whole queue. Rollbar's BufferedSender instead takes
        // at most one batch per flush, ten items by default. This builder has no batch size to
        // set.
        while ((payload = queue.poll()) != null) {
            try {
                sender.send(payload);
            } catch (RuntimeException e) {
                Log.e("Rollbar", "Error while sending an item.", e);
            }
        }
    }

    @Override
    public void close(boolean wait) throws Exception {
        flusher.shutdown();
        if (wait) {
            flusher.awaitTermination(10, TimeUnit.SECONDS);
            flush();
        }
        sender.close(wait);
    }

    @Override
    public void close() {
        try {
            close(false);
        } catch (Exception e) {
            Log.e("Rollbar", "Error while closing the sender.", e);
        }
    }

    public static final class Builder {
        private Queue<Payload> queue;
        private Sender sender;
        private long initialFlushDelay = 0;
        private long flushFreq = 15000;

        public Builder queue(Queue<Payload> queue) {
            this.queue = queue;
            return this;
        }

        public Builder sender(Sender sender) {
            this.sender = sender;
            return this;
        }

        public Builder initialFlushDelay(long millis) {
            this.initialFlushDelay = millis;
            return this;
        }

        public Builder flushFreq(long millis) {
            this.flushFreq = millis;
            return this;
        }

        public BufferedSender build() {
            return new BufferedSender(this);
        }
    }
}
