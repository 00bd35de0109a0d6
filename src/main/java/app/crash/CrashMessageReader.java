/*
 * Serves two separate roles depending on which constructor built the instance. Built with no
 * arguments, it reads a crash's message from crashes_table. Short messages come back whole. Longer
 * ones are fetched in substr chunks and copied into a shared StringBuilder with the stack-trace
 * part cut short, then closed off with the thread counts found near the message's end. Built with
 * a list of connection specs, the same fields instead track the next spec to try on an SSLSocket,
 * whether another compatible spec remains and whether this is a fallback attempt. Each role's
 * methods cast buffer to that role's type.
 */
package app.crash;

import android.database.Cursor;

import result.Result;

import tls.CipherSuite;
import tls.ConnectionSpec;
import tls.ConnectionSpecBuilder;

import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLSocket;

import crashconfig.CrashSettings;

import app.constants.EnumNameMapper;

import database.SalesforceActivityDelegate;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import kotlin.ResultKt;

import util.AppUtils2;

import ciphers.CipherNameComparator;

import comparisons.NaturalOrderComparator;

public final class CrashMessageReader {
    /**
     * A StringBuilder when reading crashes, or the List of ConnectionSpec when configuring
     * sockets, depending on the constructor used.
     */
    public final Object buffer;
    /**
     * While reading a crash, set once the stack trace has been cut off so remaining chunks are
     * skipped; configureSecureSocket only reads it, as the flag that adds TLS_FALLBACK_SCSV.
     */
    public boolean isFallback;
    /**
     * Count of stack-trace escape sequences and quotes seen while reading a crash; for sockets,
     * the index of the next spec to try.
     */
    public int nextIndex;
    /**
     * While reading a crash, true when the previous chunk ended inside the stack trace; for
     * sockets, whether another compatible spec follows the chosen one.
     */
    public boolean appending;

    public CrashMessageReader() {
        this.buffer = new StringBuilder();
    }

    /**
     * Selects the given column expressions, which may be SQL expressions with aliases, for the row
     * whose crash_id equals id, with id bound as a parameter.
     */
    public static Cursor queryCrashColumns(SalesforceActivityDelegate databaseManager, String id, String[] columns) {
        return databaseManager.query("crashes_table", columns, "crash_id = ?", new String[]{id}, null);
    }

    /**
     * start is 1-based, as SQLite substr counts from 1. start and end become substr's second and
     * third arguments; the third is a length, so end is the number of characters read. A missing row throws IllegalArgumentException, and a null result throws
     * IllegalStateException.
     */
    public static String getPartialMessage(SalesforceActivityDelegate databaseManager, String id, long start, long end) {
        String string;
        Cursor cursor = queryCrashColumns(databaseManager, id, new String[]{EnumNameMapper.formatAndCheck(new Object[]{start, end}, 2, "substr(crash_message, %d, %d) as partial_message", "format(this, *args)")});
        if (cursor != null) {
            try {
                if (!cursor.moveToFirst()) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                string = cursor.getString(cursor.getColumnIndexOrThrow("partial_message"));
            } finally {
                cursor.close();
            }
        } else {
            string = null;
        }
        if (string != null) {
            return string;
        }
        throw new IllegalStateException(("Something went wrong retrieving partial message for crash " + id).toString());
    }

    /**
     * Reads the message length first so that messages over 150000 characters are never loaded in
     * one query. A missing row throws IllegalArgumentException, and a null cursor or value throws
     * IllegalStateException.
     */
    public final String getCrashMessage(SalesforceActivityDelegate databaseManager, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        Cursor cursor = queryCrashColumns(databaseManager, id, new String[]{"length(crash_message) as message_length"});
        if (cursor == null) {
            throw new IllegalStateException("Cursor is null while retrieving message length".toString());
        }
        long messageLength;
        try {
            if (!cursor.moveToFirst()) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            messageLength = cursor.getLong(cursor.getColumnIndexOrThrow("message_length"));
        } finally {
            cursor.close();
        }
        // Up to 150000 characters, the whole column is read at once and the trimming state is left
        // untouched.
        if (messageLength <= 150000L) {
            Cursor messageCursor = queryCrashColumns(databaseManager, id, new String[]{"crash_message"});
            String string;
            if (messageCursor != null) {
                try {
                    if (!messageCursor.moveToFirst()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    string = messageCursor.getString(messageCursor.getColumnIndexOrThrow("crash_message"));
                } finally {
                    messageCursor.close();
                }
            } else {
                string = null;
            }
            if (string != null) {
                return string;
            }
            throw new IllegalStateException(("Something went wrong while retrieving crash " + id + " message.").toString());
        }
        // Long messages are read in chunks while the stack trace gets trimmed.
        long offset = 0L;
        Object buffer;
        while (true) {
            boolean done = this.isFallback;
            buffer = this.buffer;
            if (done || offset >= messageLength) {
                break;
            }
            // Each chunk is at most 50000 characters. For a messageLength of 160000, the chunks
            // cover characters 1–50000, 50001–100000, 100001–150000 and 150001–160000, since the
            // start is 1 + offset and the length is chunkEnd - offset.
            long chunkEnd = offset + Math.min(messageLength - offset, 50000L);
            String chunk = getPartialMessage(databaseManager, id, 1L + offset, chunkEnd - offset);
            // The index just past the 14-character marker "stackTrace":" that opens the
            // stack-trace string; characters before it are copied unchanged.
            int stackTraceStart = StringUtils.indexOf(chunk, "\"stackTrace\":\"", 0, false, 6) + 14;
            // A chunk that begins while still inside the stack trace is checked from its first
            // character.
            if (this.appending) {
                stackTraceStart = 0;
            }
            int length = chunk.length();
            for (int i = 0; i < length; i++) {
                char charAt = chunk.charAt(i);
                // Inside the stack trace, the backslash of each escaped \t sequence, and any
                // quote, increments nextIndex. Copying stops at the closing quote, or when the
                // count exceeds the CrashSettings limit (called with 200 as its default). For
                // example, with a limit of 200 the 201st escaped tab is not appended. Stopping
                // sets isFallback so the outer loop ends.
                boolean isTab = charAt == '\\' && i + 1 < length && chunk.charAt(i + 1) == 't';
                if (i >= stackTraceStart && (isTab || charAt == '"')) {
                    int count = ++this.nextIndex;
                    if (charAt == '"' || count > CrashSettings.getInstance().store.getStackTraceLimit(200)) {
                        this.isFallback = true;
                        this.appending = false;
                        break;
                    }
                    this.appending = true;
                    ((StringBuilder) buffer).append(charAt);
                } else {
                    ((StringBuilder) buffer).append(charAt);
                }
            }
            // The offset advances even after a cut-off, and the loop then exits on the isFallback
            // check.
            offset = chunkEnd;
        }
        StringBuilder builder = (StringBuilder) buffer;
        // Appends "}, after the cut-off stack trace; appendThreadCounts then adds the thread-count
        // fields and a final }.
        builder.append("\"},");
        // substr starts at tailStart, and a length of messageLength runs past the end. The tail is
        // therefore the last 10001 characters; for 160000 that is positions 150000–160000.
        long tailStart = messageLength - 10000L;
        Object tail;
        try {
            String tailMessage = getPartialMessage(databaseManager, id, tailStart, messageLength);
            tail = tailMessage;
            appendThreadCounts(tailMessage);
        } catch (Throwable throwable) {
            tail = ResultKt.createFailure(throwable);
        }
        // If the tail read or the pattern match threw, a bare } closes the text instead.
        if (Result.exceptionOrNull(tail) != null) {
            builder.append("}");
        }
        String message = builder.toString();
        Intrinsics.checkNotNullExpressionValue(message, "messageBuilder.toString()");
        // The buffer and trimming state are reset so the next call starts fresh.
        builder.setLength(0);
        this.isFallback = false;
        this.nextIndex = 0;
        this.appending = false;
        return message;
    }

    /**
     * Finds the first "droppedThreads":N,"terminatedThreads":M pair and appends it to the buffer
     * as "droppedThreads":N,"terminatedThreads":M}. Without a match, Matcher.group throws
     * IllegalStateException before anything is appended, and getCrashMessage catches it.
     */
    public final void appendThreadCounts(String message) {
        Pattern pattern = Pattern.compile("(\"droppedThreads\":\\d+),(\"terminatedThreads\":\\d+)", 0);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(this, flags)");
        Matcher matcher = pattern.matcher(message);
        matcher.find();
        String droppedThreads = matcher.group(1);
        Object buffer = this.buffer;
        if (droppedThreads != null) {
            ((StringBuilder) buffer).append(droppedThreads.concat(","));
        }
        String terminatedThreads = matcher.group(2);
        if (terminatedThreads != null) {
            ((StringBuilder) buffer).append(terminatedThreads.concat("}"));
        }
    }

    /**
     * Socket role: specs are tried in list order starting from index 0, and isFallback and
     * appending start false.
     */
    public CrashMessageReader(List connectionSpecs) {
        Intrinsics.checkNotNullParameter(connectionSpecs, "connectionSpecs");
        this.buffer = connectionSpecs;
    }

    /**
     * Picks the first spec from nextIndex onward that is compatible with the socket and moves
     * nextIndex past it. The socket is narrowed to that spec's cipher suites and protocols
     * intersected with its enabled ones, and the unmodified spec is returned. Repeated calls on
     * one instance therefore try later specs each time.
     */
    public final ConnectionSpec configureSecureSocket(SSLSocket sslSocket) throws UnknownServiceException {
        int start = this.nextIndex;
        List specs = (List) this.buffer;
        int size = specs.size();
        ConnectionSpec spec;
        while (true) {
            if (start >= size) {
                spec = null;
                break;
            }
            int next = start + 1;
            spec = (ConnectionSpec) specs.get(start);
            if (spec.isCompatible(sslSocket)) {
                this.nextIndex = next;
                break;
            }
            start = next;
        }
        // Scans the specs after the chosen one so that appending records whether a later call
        // could still find a compatible spec.
        if (spec != null) {
            int index = this.nextIndex;
            int remaining = specs.size();
            boolean hasMoreCompatible;
            while (true) {
                if (index >= remaining) {
                    hasMoreCompatible = false;
                    break;
                }
                int next = index + 1;
                if (((ConnectionSpec) specs.get(index)).isCompatible(sslSocket)) {
                    hasMoreCompatible = true;
                    break;
                }
                index = next;
            }
            this.appending = hasMoreCompatible;
            boolean isFallback = this.isFallback;
            String[] specCipherSuites = spec.cipherSuiteNames;
            String[] cipherSuitesIntersection;
            // A spec with no cipher list places no restriction, so the socket's enabled suites are
            // kept as they are.
            if (specCipherSuites != null) {
                String[] enabledCipherSuites = sslSocket.getEnabledCipherSuites();
                Intrinsics.checkNotNullExpressionValue(enabledCipherSuites, "sslSocket.enabledCipherSuites");
                cipherSuitesIntersection = AppUtils2.intersect(enabledCipherSuites, specCipherSuites, CipherSuite.ORDER_BY_NAME);
            } else {
                cipherSuitesIntersection = sslSocket.getEnabledCipherSuites();
            }
            String[] specTlsVersions = spec.tlsVersionNames;
            String[] tlsVersionsIntersection;
            if (specTlsVersions != null) {
                String[] enabledProtocols = sslSocket.getEnabledProtocols();
                Intrinsics.checkNotNullExpressionValue(enabledProtocols, "sslSocket.enabledProtocols");
                tlsVersionsIntersection = AppUtils2.intersect(enabledProtocols, specTlsVersions, NaturalOrderComparator.INSTANCE);
            } else {
                tlsVersionsIntersection = sslSocket.getEnabledProtocols();
            }
            // TLS_FALLBACK_SCSV is looked up among the supported suites, not just the enabled
            // ones, by name; fallbackIndex stays -1 when the socket lacks it.
            String[] supportedCipherSuites = sslSocket.getSupportedCipherSuites();
            Intrinsics.checkNotNullExpressionValue(supportedCipherSuites, "supportedCipherSuites");
            CipherNameComparator comparator = CipherSuite.ORDER_BY_NAME;
            byte[] emptyBytes = AppUtils2.EMPTY_BYTE_ARRAY;
            int length = supportedCipherSuites.length;
            int fallbackIndex = 0;
            while (true) {
                if (fallbackIndex >= length) {
                    fallbackIndex = -1;
                    break;
                }
                if (comparator.compare(supportedCipherSuites[fallbackIndex], "TLS_FALLBACK_SCSV") == 0) {
                    break;
                }
                fallbackIndex++;
            }
            // On a fallback attempt, the signalling suite goes at the end; e.g. an intersection
            // {A, B} becomes {A, B, TLS_FALLBACK_SCSV}.
            if (isFallback && fallbackIndex != -1) {
                Intrinsics.checkNotNullExpressionValue(cipherSuitesIntersection, "cipherSuitesIntersection");
                String fallbackScsv = supportedCipherSuites[fallbackIndex];
                Intrinsics.checkNotNullExpressionValue(fallbackScsv, "supportedCipherSuites[indexOfFallbackScsv]");
                Object copy = Arrays.copyOf(cipherSuitesIntersection, cipherSuitesIntersection.length + 1);
                Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
                cipherSuitesIntersection = (String[]) copy;
                cipherSuitesIntersection[cipherSuitesIntersection.length - 1] = fallbackScsv;
            }
            // The builder starts from the chosen spec and replaces its lists with the
            // intersections, so only the narrowed lists reach the socket.
            ConnectionSpecBuilder specBuilder = new ConnectionSpecBuilder(spec);
            Intrinsics.checkNotNullExpressionValue(cipherSuitesIntersection, "cipherSuitesIntersection");
            specBuilder.cipherSuites(Arrays.copyOf(cipherSuitesIntersection, cipherSuitesIntersection.length));
            Intrinsics.checkNotNullExpressionValue(tlsVersionsIntersection, "tlsVersionsIntersection");
            specBuilder.tlsVersions(Arrays.copyOf(tlsVersionsIntersection, tlsVersionsIntersection.length));
            ConnectionSpec specToApply = specBuilder.build();
            // A null list in the built spec leaves that socket setting unchanged.
            if (specToApply.getTlsVersions() != null) {
                sslSocket.setEnabledProtocols(specToApply.tlsVersionNames);
            }
            if (specToApply.getCipherSuites() != null) {
                sslSocket.setEnabledCipherSuites(specToApply.cipherSuiteNames);
            }
            return spec;
        }
        // Reached only when no spec from nextIndex onward is compatible; the message lists every
        // spec and the socket's enabled protocols.
        boolean isFallback = this.isFallback;
        String modes = String.valueOf(specs);
        String[] enabledProtocols = sslSocket.getEnabledProtocols();
        Intrinsics.checkNotNull(enabledProtocols);
        String supportedProtocols = Arrays.toString(enabledProtocols);
        Intrinsics.checkNotNullExpressionValue(supportedProtocols, "toString(this)");
        throw new UnknownServiceException("Unable to find acceptable protocols. isFallback=" + isFallback + ", modes=" + modes + ", supported protocols=" + supportedProtocols);
    }
}
