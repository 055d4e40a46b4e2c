package storage.files;

import runtime.KeysMap;

import components.DependencyContainer;
import components.DependencyKey;
import components.RestrictedPublisher;

import app.engine.DelayedTask;

import common.Hashing;

import metadata.KeysSnapshot;
import metadata.KeysWriteTask;
import metadata.MetadataFileStore;

import app.encoders.Logging;
import app.encoders.ProcessDetails;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.t0_2;

import com.brisalia.rallario.R;

import lists.EntryList;

import transport.ChannelHandle;
import transport.ConnectionState;

import workers.BackgroundWorker;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import connectivity.ConnectivityCallback;

import async.TaskQueue;
import async.TimerId;

import inject.DeferredValue;
import inject.ValueProvider;

import installations.RegistrationStatus;
import installations.TokenEntry;

import process.ProcessDetailsProvider;

import publishing.Publisher;

// The shared fields take a different role depending on the constructor used.
public final class ReportFileSystem implements DependencyContainer {
    private static final String CRASHLYTICS_NAME = ".crashlytics.v3";
    private static final String CRASHLYTICS_INITIALIZATION_PROMISE_NAME = ".com.google.firebase.crashlytics.files.v1";
    private static final String OPEN_SESSIONS_DIRECTORY_NAME = "open-sessions";
    private static final String REPORTS_DIRECTORY_NAME = "reports";
    private static final String PRIORITY_REPORTS_DIRECTORY_NAME = "priority-reports";
    private static final String NATIVE_SESSIONS_DIRECTORY_NAME = "native-reports";
    /**
     * These fields are typed Object because each constructor stores different kinds of values in
     * them. Every method casts them to the types one particular constructor set, so it works only
     * on instances built that way.
     */
    public Object identifier;
    public Object rootDir;
    public Object crashlyticsDir;
    public Object openSessionsDir;
    public Object reportsDir;
    public Object priorityReportsDir;
    public Object nativeReportsDir;

    /**
     * Only variant 8 stores anything, and what it stores are boxed numbers. The File casts in
     * other methods therefore cannot succeed on such an instance.
     */
    public ReportFileSystem(int variant) {
        if (variant != 8) {
            return;
        }
        identifier = 10000000000L;
        rootDir = 30000000000L;
        crashlyticsDir = 300000000000L;
        openSessionsDir = 10;
    }

    /**
     * Static and synchronized, so directory creation is serialised across all instances. A plain
     * file at the path is deleted and replaced by a directory. A failed mkdirs is only logged,
     * never thrown.
     */
    public static synchronized void ensureDirectory(File file) {
        if (file.exists()) {
            if (!file.isDirectory()) {
                final String reason = String.format(
                        "Unexpected non-directory file: %s; deleting file and creating new directory.",
                        file);
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", reason, null);
                }
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            } else {
                // Directory already exists
                return;
            }
        }
        if (!file.mkdirs()) {
            Log.e("FirebaseCrashlytics", "Could not create Crashlytics-specific directory: " + file, null);
        }
    }

    /**
     * Children go first because File.delete fails on a non-empty directory. The result reflects
     * only the top-level delete; failures on children are ignored.
     */
    public static boolean deleteRecursively(File fileOrDirectory) {
        final File[] children = fileOrDirectory.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return fileOrDirectory.delete();
    }

    /**
     * The returned list is fixed-size or immutable, so callers copy it before adding to it, as
     * getAllReportFiles does.
     */
    public static <T> List<T> asListOrEmpty(T[] items) {
        return items == null ? Collections.emptyList() : Arrays.asList(items);
    }

    // Variant 1 sets up an overlay toast window; any other variant sets up the Crashlytics directories.
    public ReportFileSystem(Context context, int variant) {
        if (variant != 1) {
            this.identifier = ((ProcessDetails) ProcessDetailsProvider.instance.getCurrentProcessDetails(context)).processName;
            this.rootDir = context.getFilesDir();
            String crashlyticsFileSystemRootDirectoryName;
            if (!((String) this.identifier).isEmpty()) {
                String processName = (String) this.identifier;
                // Names longer than 40 characters are hashed. Shorter ones keep only letters,
                // digits and dots, with everything else turned into "_", so "app:remote" becomes
                // "app_remote". Each process gets its own directory.
                crashlyticsFileSystemRootDirectoryName =
                        CRASHLYTICS_NAME
                                + File.separator
                                + (processName.length() > 40
                                           ? Hashing.hash(processName)
                                           : processName.replaceAll("[^a-zA-Z0-9.]", "_"));
            } else {
                // Fall-back to the default string
                crashlyticsFileSystemRootDirectoryName = CRASHLYTICS_INITIALIZATION_PROMISE_NAME;
            }

            // The parent is ensured first, so a stray file at its path is replaced before the
            // subdirectories are created inside it.
            this.crashlyticsDir = new File((File) this.rootDir, crashlyticsFileSystemRootDirectoryName);
            ensureDirectory((File) this.crashlyticsDir);
            this.openSessionsDir = new File((File) this.crashlyticsDir, OPEN_SESSIONS_DIRECTORY_NAME);
            ensureDirectory((File) this.openSessionsDir);
            this.reportsDir = new File((File) this.crashlyticsDir, REPORTS_DIRECTORY_NAME);
            ensureDirectory((File) this.reportsDir);
            this.priorityReportsDir = new File((File) this.crashlyticsDir, PRIORITY_REPORTS_DIRECTORY_NAME);
            ensureDirectory((File) this.priorityReportsDir);
            this.nativeReportsDir = new File((File) this.crashlyticsDir, NATIVE_SESSIONS_DIRECTORY_NAME);
            ensureDirectory((File) this.nativeReportsDir);
            return;
        }

        // Overlay variant. The fields hold window layout parameters, a Rect and two int[2] buffers
        // instead of directories.
        this.openSessionsDir = new WindowManager.LayoutParams();
        this.reportsDir = new Rect();
        priorityReportsDir = new int[2];
        nativeReportsDir = new int[2];

        this.identifier = context;

        // Inflated without a parent, because the view is placed in a window of its own using the
        // parameters above.
        this.rootDir = LayoutInflater.from(context).inflate(R.layout.accessibility_toast, null);
        this.crashlyticsDir = (TextView) ((View) this.rootDir).findViewById(R.id.message_text);

        ((WindowManager.LayoutParams) this.openSessionsDir).setTitle(ReportFileSystem.class.getSimpleName());
        ((WindowManager.LayoutParams) this.openSessionsDir).packageName = ((Context) this.identifier).getPackageName();

        ((WindowManager.LayoutParams) this.openSessionsDir).type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        ((WindowManager.LayoutParams) this.openSessionsDir).width = WindowManager.LayoutParams.WRAP_CONTENT;

        ((WindowManager.LayoutParams) this.openSessionsDir).height = WindowManager.LayoutParams.WRAP_CONTENT;
        ((WindowManager.LayoutParams) this.openSessionsDir).format = PixelFormat.TRANSLUCENT;

        ((WindowManager.LayoutParams) this.openSessionsDir).windowAnimations = R.style.Animation_Toast;

        ((WindowManager.LayoutParams) this.openSessionsDir).flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE 
                             | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    }

    /**
     * Keys variant. The two KeysMap instances differ only in their boolean flag, and the marked
     * reference starts as null and unmarked.
     */
    public ReportFileSystem(String identified, ReportFileSystem fileSystem, BackgroundWorker worker) {
        openSessionsDir = new KeysMap(this, false);
        reportsDir = new KeysMap(this, true);
        priorityReportsDir = new EntryList(0);
        nativeReportsDir = new AtomicMarkableReference<>(null, false);
        this.identifier = identified;
        this.rootDir = new MetadataFileStore(fileSystem);
        this.crashlyticsDir = worker;
    }

    public ReportFileSystem() {}

    /**
     * registrationStatus, expiresInSecs and tokenCreationEpochInSecs are required; the other
     * fields may be null. The message names every missing one, for example "Missing required
     * properties: registrationStatus expiresInSecs".
     */
    public final TokenEntry buildToken() {
        String missing = "";
        if (this.rootDir == null) {
            missing += " registrationStatus";
        }

        if (this.reportsDir == null) {
            missing += " expiresInSecs";
        }

        if (this.priorityReportsDir == null) {
            missing += " tokenCreationEpochInSecs";
        }

        if (missing.isEmpty()) {
            return new TokenEntry(
                    (String) this.identifier,
                    (RegistrationStatus) this.rootDir,
                    (String) this.crashlyticsDir,
                    (String) this.openSessionsDir,
                    (Long) this.reportsDir,
                    (Long) this.priorityReportsDir,
                    (String) this.nativeReportsDir);
        }

        throw new IllegalStateException("Missing required properties:" + missing);
    }

    /**
     * A missing root is a no-op. Success is logged only when debug logging is enabled, and a
     * failed delete logs nothing.
     */
    public final void deleteFileSystem(String crashlyticsFileSystemRootDirectoryName) {
        final File fileSystemRoot =
                new File((File) rootDir, crashlyticsFileSystemRootDirectoryName);
        if (fileSystemRoot.exists()) {
            if (ReportFileSystem.deleteRecursively(fileSystemRoot)) {
                final String reason =
                        String.format(
                                "Deleted previous Crashlytics file system: %s", fileSystemRoot.getPath());
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", reason, null);
                }
            }
        }
    }

    /**
     * Rejecting null here keeps the registrationStatus check in buildToken passing after a
     * successful set.
     */
    public final void setRegistrationStatus(RegistrationStatus registrationStatus) {
        if (registrationStatus == null) {
            throw new NullPointerException("Null registrationStatus");
        } else {
            this.rootDir = registrationStatus;
        }
    }

    /**
     * Creates the session directory on every call. mkdirs returning false for an existing
     * directory is harmless.
     */
    public final File getSessionFile(String sessionId, String fileName) {
        File sessionFile = new File((File) openSessionsDir, sessionId);
        sessionFile.mkdirs();
        return new File(sessionFile, fileName);
    }

    /**
     * Any pending timer is cancelled before a new one may be set, so at most one exists at a time.
     * A timer of 15000 ms is scheduled only while the state is CONNECTING. A state listener is
     * registered again on every call, using the state just read as the baseline.
     */
    public final void onConnectivityChanged(final ChannelHandle channel) {
        ConnectionState newConnectivity = channel.getState();

        Logging.log(1, "GrpcCallProvider", "Current gRPC connectivity state: " + newConnectivity);
        if ((DelayedTask) openSessionsDir != null) {
            Logging.debug("GrpcCallProvider", "Clearing the connectivityAttemptTimer");
            ((DelayedTask) openSessionsDir).cancel();
            openSessionsDir = null;
        }

        if (newConnectivity == ConnectionState.CONNECTING) {
            Logging.log(1, "GrpcCallProvider", "Setting the connectivityAttemptTimer");

            openSessionsDir =
                    ((TaskQueue) rootDir).enqueueAfterDelay(
                            TimerId.CONNECTIVITY_ATTEMPT_TIMER,
                            15000L,
                            new ConnectivityCallback(this, channel, 1));
        }
        channel.notifyWhenStateChanged(newConnectivity, new ConnectivityCallback(this, channel, 2));
    }

    /**
     * If update reports no change, nothing is written. Otherwise the snapshot is marked, and the
     * compare-and-set submits a task only when none is pending. When another task is already
     * pending, this one is dropped and the pending task does the write.
     */
    public final void scheduleUpdate(String user) {
        KeysMap retryState = (KeysMap) reportsDir;
        synchronized (retryState) {
            if (!((KeysSnapshot) ((AtomicMarkableReference) retryState.entries).getReference()).update(user)) {
                return;
            } else {

                ((AtomicMarkableReference) retryState.entries).set((KeysSnapshot) ((AtomicMarkableReference) retryState.entries).getReference(), true);
            }
        }
        KeysWriteTask task =
                new KeysWriteTask(retryState, 0);

        AtomicReference queuedTask=(AtomicReference)retryState.pendingTask;
        do{
            if (queuedTask.compareAndSet(null,task)){
                ((BackgroundWorker)((ReportFileSystem)retryState.owner).crashlyticsDir).submit(task);
                break;
            }
        }while (queuedTask.get() == null);
    }

    @Override
    public final ValueProvider getProvider(DependencyKey anInterface) {
        // Each lookup is checked against its own declared set before being delegated to
        // nativeReportsDir: identifier for plain types, rootDir for Provider, openSessionsDir for
        // Set, reportsDir for Provider of Set, and crashlyticsDir for Deferred. An undeclared key
        // throws t0_2.
        if (!((Set) rootDir).contains(anInterface)) {
            throw new t0_2("Attempting to request an undeclared dependency Provider<" + anInterface + ">.");
        } else {
            return ((DependencyContainer) nativeReportsDir).getProvider(anInterface);
        }
    }

    @Override
    public final Object get(Class anInterface) {
        if (!((Set) identifier).contains(DependencyKey.of(anInterface))) {
            throw new t0_2("Attempting to request an undeclared dependency " + anInterface + ".");
        }

        Object componentContainer1 = ((DependencyContainer) nativeReportsDir).get(anInterface);
        // Publisher requests get a new RestrictedPublisher around the delegate's instance, limited
        // to the published events declared in priorityReportsDir. All other types are returned
        // unchanged.
        if (!anInterface.equals(Publisher.class)) {
            return componentContainer1;
        }

        Publisher rallaRioAccessibilityService = (Publisher) componentContainer1;
        return new RestrictedPublisher((Set) priorityReportsDir, rallaRioAccessibilityService);
    }

    @Override
    public final Object getQualified(DependencyKey anInterface) {
        if (!((Set) identifier).contains(anInterface)) {
            throw new t0_2("Attempting to request an undeclared dependency " + anInterface + ".");
        } else {
            return ((DependencyContainer) nativeReportsDir).getQualified(anInterface);
        }
    }

    @Override
    public final ValueProvider getClassProvider(Class anInterface) {
        return getProvider(DependencyKey.of(anInterface));
    }

    @Override
    public final Set setOf(DependencyKey anInterface) {
        if (!((Set) openSessionsDir).contains(anInterface)) {
            throw new t0_2("Attempting to request an undeclared dependency Set<" + anInterface + ">.");
        } else {
            return ((DependencyContainer) nativeReportsDir).setOf(anInterface);
        }
    }

    @Override
    public final ValueProvider setOfProvider(DependencyKey anInterface) {
        if (!((Set) reportsDir).contains(anInterface)) {
            throw new t0_2("Attempting to request an undeclared dependency Provider<Set<" + anInterface + ">>.");
        } else {
            return ((DependencyContainer) nativeReportsDir).setOfProvider(anInterface);
        }
    }

    @Override
    public final DeferredValue getDeferred(DependencyKey anInterface) {
        if (!((Set) crashlyticsDir).contains(anInterface)) {
            throw new t0_2("Attempting to request an undeclared dependency Deferred<" + anInterface + ">.");
        } else {
            return ((DependencyContainer) nativeReportsDir).getDeferred(anInterface);
        }
    }

    @Override
    public final DeferredValue getClassDeferred(Class anInterface) {
        return getDeferred(DependencyKey.of(anInterface));
    }
}
