package storage.files;

import common.ReportFileFilter;
import common.SessionScheduler;

import app.encoders.SessionEvent;

import settings.SettingsProvider;

import android.util.Log;

import androidx.datastore.preferences.protobuf.h0_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import serialization.ReportSerializer;

import sorting.FileComparator;

/**
 * Writes session events as files under the open-sessions directory and lists stored reports. File
 * names carry a zero-padded counter so that, within one instance, they compare in write order as
 * plain strings.
 */
public final class EventStore {
    public static final int MAX_RETAINED_EVENTS = 15;
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    public static final ReportFileFilter directoryFilter =
            new ReportFileFilter(2);

    public static final ReportSerializer serializer = new ReportSerializer();

    public static final FileComparator fileOrder =
            new FileComparator(5);
    public final SessionScheduler scheduler;
    public final SettingsProvider configProvider;
    public final ReportFileSystem fileSystem;

    /**
     * Starts at 0 for each instance. getAndIncrement gives each concurrent caller a distinct
     * number.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);

    public EventStore(
            ReportFileSystem fileSystem,
            SettingsProvider configProvider,
            SessionScheduler scheduler) {
        this.fileSystem = fileSystem;
        this.configProvider = configProvider;
        this.scheduler = scheduler;
    }

    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
    }

    /**
     * All bytes are collected before decoding. That way a multi-byte UTF-8 character split across
     * two 8192-byte reads is still decoded whole.
     */
    public static String readFile(File file) throws IOException {
        final byte[] buffer = new byte[8192];
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try (final FileInputStream fileInputStream = new FileInputStream(file)) {
            int count;
            while ((count = fileInputStream.read(buffer)) > 0) {
                baos.write(buffer, 0, count);
            }
            return new String(baos.toByteArray(), UTF8_CHARSET);
        }
    }

    /**
     * Replaces any existing content. The writer is closed even when write throws.
     */
    public static void writeFile(File file, String data) throws IOException {
        try (final OutputStreamWriter outputStreamWriter =
                     new OutputStreamWriter(new FileOutputStream(file), UTF8_CHARSET)) {
            outputStreamWriter.write(data);
        }
    }

    // Priority and native reports sorted together, followed by the sorted regular reports
    public final ArrayList<File> getAllReportFiles() {
        final ArrayList<File> allReports = new ArrayList<>();
        // listFiles returns null for a missing directory, and asListOrEmpty turns that into an
        // empty list.
        allReports.addAll(ReportFileSystem.asListOrEmpty(((File) fileSystem.priorityReportsDir).listFiles()));
        allReports.addAll(ReportFileSystem.asListOrEmpty(((File) fileSystem.nativeReportsDir).listFiles()));
        Collections.sort(allReports, fileOrder);
        final List<File> reports = ReportFileSystem.asListOrEmpty(((File) fileSystem.reportsDir).listFiles());
        Collections.sort(reports, fileOrder);
        allReports.addAll(reports);
        return allReports;
    }

    /**
     * A failed write is only logged, and trimming old events still runs afterwards.
     */
    public final void persistEvent(SessionEvent event, String sessionId, boolean isFatal) {
        final int maxCustomExceptionEvents = configProvider.getSettings().sessionData.maxCustomExceptionEvents;
        final String eventString = serializer.encoder.encode(event);
        // The counter is padded to ten digits, so 7 becomes "0000000007". Fatal events pass "_" as
        // the last part and others pass an empty string.
        final String eventFileName =
                h0_2.u(
                        "event",
                        String.format(Locale.US, "%010d", eventCounter.getAndIncrement()),
                        isFatal ? "_" : "");
        try {
            writeFile(fileSystem.getSessionFile(sessionId, eventFileName), eventString);
        } catch (IOException ex) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, ex);
        }

        final ReportFileFilter fatalFilter =
                new ReportFileFilter(3);
        final File sessionFile = new File((File) fileSystem.openSessionsDir, sessionId);
        sessionFile.mkdirs();
        final List<File> events = ReportFileSystem.asListOrEmpty(sessionFile.listFiles(fatalFilter));

        Collections.sort(
                events,
                new FileComparator(6));

        // Deletes from the front of the sorted list until no more than maxCustomExceptionEvents
        // remain. For example, 10 files with a limit of 8 loses the first two. A limit of zero or
        // below deletes every file.
        int numEvents = events.size();
        for (File eventFile : events) {
            if (numEvents <= maxCustomExceptionEvents) {
                break;
            }
            ReportFileSystem.deleteRecursively(eventFile);
            numEvents--;
        }
    }
}
