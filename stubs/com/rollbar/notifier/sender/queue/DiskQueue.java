// Stand-in for com.rollbar.notifier.sender.queue.DiskQueue (Rollbar Java SDK): a queue of items kept as
// one JSON file each in a folder, so that unsent items outlive the process. Oldest first.
package com.rollbar.notifier.sender.queue;

import com.rollbar.api.payload.Payload;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class DiskQueue extends AbstractQueue<Payload> {
    private static final String SUFFIX = ".json";
    private static final AtomicLong SEQUENCE = new AtomicLong();

    private final File folder;
    private final int maxSize;

    private DiskQueue(Builder builder) {
        this.folder = builder.queueFolder;
        this.maxSize = builder.maxSize;
    }

    private synchronized List<File> files() {
        File[] files = folder.listFiles((dir, name) -> name.endsWith(SUFFIX));
        if (files == null) {
            return new ArrayList<>();
        }
        Arrays.sort(files, (a, b) -> a.getName().compareTo(b.getName()));
        return new ArrayList<>(Arrays.asList(files));
    }

    @Override
    public synchronized boolean offer(Payload payload) {
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return false;
        }
        List<File> files = files();
        // When full, the oldest item makes room for the new one.
        while (files.size() >= maxSize && !files.isEmpty()) {
            files.remove(0).delete();
        }
        String name = String.format("%019d-%010d%s", System.currentTimeMillis(),
                SEQUENCE.incrementAndGet(), SUFFIX);
        try {
            Files.write(new File(folder, name).toPath(),
                    payload.toJson().toString().getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public synchronized Payload poll() {
        for (File file : files()) {
            Payload payload = read(file);
            file.delete();
            if (payload != null) {
                return payload;
            }
        }
        return null;
    }

    @Override
    public synchronized Payload peek() {
        for (File file : files()) {
            Payload payload = read(file);
            if (payload != null) {
                return payload;
            }
        }
        return null;
    }

    private static Payload read(File file) {
        try {
            return Payload.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public synchronized int size() {
        return files().size();
    }

    @Override
    public synchronized Iterator<Payload> iterator() {
        List<Payload> items = new ArrayList<>();
        for (File file : files()) {
            Payload payload = read(file);
            if (payload != null) {
                items.add(payload);
            }
        }
        return items.iterator();
    }

    public static final class Builder {
        private File queueFolder = new File(System.getProperty("java.io.tmpdir"), "rollbar-items");
        private int maxSize = 500;

        public Builder queueFolder(File queueFolder) {
            this.queueFolder = queueFolder;
            return this;
        }

        public DiskQueue build() {
            return new DiskQueue(this);
        }
    }
}
