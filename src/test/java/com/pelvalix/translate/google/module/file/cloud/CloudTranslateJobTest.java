/*
 * Checks the cloud document translation flow against a local replacement server. The main test
 * creates a task through ApiServiceCenter, hands the returned id to TaskIdObserver on a hand-built
 * CloudTranslateFragment and session, and waits for the row to be stored with status 1 and for the
 * unique background polling work. It then drives DocumentTranslateRepository's poll until the row
 * reaches status 4 and no completed task is left unnotified. Two further tests check the character
 * count text that CloudTaskActionRunnable sets and the download request a done row's button makes.
 * Database reads go through the repository's executor, and await idles the main looper between
 * checks.
 */
package com.pelvalix.translate.google.module.file.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.work.WorkManager;

import com.mg.translation.http.ApiServiceCenter;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.MainTabsTest;
import com.mg.translation.document.base.DocumentTranslateResult;
import com.mg.translation.http.document.DocumentTranslateRepository;
import com.pelvalix.translate.google.module.file.database.entities.DocTranslateTask;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.Callable;

import io.reactivex.disposables.Disposables;
import localserver.ReplacementServer;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * The cloud document job: the task the provider created is stored when its id arrives, polled to
 * done, stored as done (status 4, the result address) and announced once.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudTranslateJobTest {

    /**
     * Polls the condition up to 300 times, 20 ms apart (about 6 s), idling the main looper each
     * round so posted callbacks run; on timeout it returns quietly and the assertions after it
     * fail.
     */
    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 300 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Room refuses the main thread, which is the test's own thread here. */
    private static <T> T read(DocTranslateTaskRepository repository, Callable<T> query) throws Exception {
        // Submitting to the repository's own executor and blocking on get() runs the query off the
        // test thread; a query failure comes back wrapped in ExecutionException.
        return repository.executor.submit(query).get();
    }

    @Test
    public void createdTaskIsPolledToDone() throws Exception {
        // Started per test and stopped in the finally block, so a failing assertion does not leave
        // the server running.
        ReplacementServer server = ReplacementServer.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The process start creates the manifest's startup provider (WorkManager); Robolectric
            // creates providers only on demand.
            Robolectric.setupContentProvider(InitializationProvider.class);
            // The create request as DocumentTranslateRepository sends it once it has a token (the
            // provider keys are sealed for the native library, so the app's own key check stops
            // short of it here).
            JSONObject input = new JSONObject().put("content", Base64.getEncoder().encodeToString("Hello world".getBytes(StandardCharsets.UTF_8)))
                    .put("format", "txt").put("filename", "notes.txt");
            // "Hello world" is 11 characters, the count given to the DocTranslateTask below and
            // expected in charCount at the end; blockingGet waits for the single response, and its
            // task id keys every later lookup.
            String taskId = ApiServiceCenter.getInstance().baiduAiOcr.createDocTranslation("local-token", RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), new JSONObject().put("from", "en").put("to", "zh").put("input", input).toString()))
                    .blockingGet().getTaskId();

            // The fragment is built without an activity, with its context, repository and session
            // assigned directly.
            CloudTranslateFragment fragment = new CloudTranslateFragment();
            fragment.appContext = context;
            fragment.repository = DocTranslateTaskRepository.getInstance(context);
            CloudTranslateFragment.ActiveTranslateSession session = new CloudTranslateFragment.ActiveTranslateSession();
            // The session is marked running with an unsaved task, the state the observer receives
            // the id in.
            session.running = true;
            session.task = new DocTranslateTask("notes.txt", 11, "txt");
            fragment.session = session;
            // Delivers the id as the observer would; storing the task runs asynchronously, hence
            // the wait for a positive row id.
            new TaskIdObserver(fragment).onChanged(taskId);
            DocTranslateTaskRepository repository = fragment.repository;
            await(() -> session.task.getId() > 0);
            // Status 1 is the stored state before polling has finished.
            assertEquals(1, read(repository, () -> repository.dao.getByTaskId(taskId)).getStatus());
            // Stored tasks are also polled in the background, after the screen is gone.
            WorkManager workManager = WorkManager.getInstance(context);
            // Polling is enqueued as unique work named doc_translate_polling; exactly one entry is
            // expected under that name.
            await(() -> workManager.getWorkInfosForUniqueWork("doc_translate_polling").get().size() == 1);
            assertEquals(1, workManager.getWorkInfosForUniqueWork("doc_translate_polling").get().size());

            DocumentTranslateRepository provider = DocumentTranslateRepository.instance();
            // Registers an empty disposable under "create:test", the same key passed to the poll
            // below.
            provider.disposables.put("create:test", Disposables.empty());
            // Polls the provider directly with the token, task id and languages used at creation,
            // reporting through a CloudTranslateListener on the same fragment and session.
            provider.pollQueryWithKey(context, "local-token", taskId, "en", "zh", "notes.txt", "create:test",
                    new CloudTranslateListener(fragment, session, context), 0);
            // Both must hold before the checks: the row is done and no completed row still awaits
            // its notification.
            await(() -> read(repository, () -> repository.dao.getUnnotifiedCompletedTasks()).isEmpty()
                    && read(repository, () -> repository.dao.getByTaskId(taskId)).getStatus() == 4);

            DocTranslateTask done = read(repository, () -> repository.dao.getByTaskId(taskId));
            assertEquals(4, done.getStatus());
            // charCount keeps the 11 given when the task was created.
            assertEquals(11, done.charCount);
            assertTrue(read(repository, () -> repository.dao.getInProgressTasks()).isEmpty());
            // A single posted notification shows the completion was announced once.
            assertEquals(1, shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size());
            // The stored download address is fetched from the replacement server; the body is the
            // target language tag in brackets followed by the source text.
            try (InputStream in = new URL(done.getDownloadUrl()).openStream()) {
                assertEquals("[zh] Hello world", new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            server.stop();
        }
    }

    /** A local file's result shows the character count the provider reports with it. */
    @Test
    public void resultShowsTheCharacterCount() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A full activity setup attaches the fragment, so its binding exists for the result text.
        CloudTranslateActivity activity = Robolectric.buildActivity(CloudTranslateActivity.class).setup().get();
        CloudTranslateFragment fragment = (CloudTranslateFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings);
        // The path is only assigned; no file is written there.
        fragment.localFilePath = context.getCacheDir() + "/notes.txt";
        CloudTranslateFragment.ActiveTranslateSession session = new CloudTranslateFragment.ActiveTranslateSession();
        session.running = true;
        DocumentTranslateResult result = new DocumentTranslateResult();
        result.durationMs = 11; // the repository puts the provider's character count here
        // Runs the action directly on the test thread; with 11 in the result the expected text is
        // "Characters: 11".
        new CloudTaskActionRunnable(new CloudTranslateListener(fragment, session, context), 0, session, result).run();
        assertEquals("Characters: 11", fragment.binding.resultCharCountText.getText().toString());
    }

    /** A done task's row offers its result: the download button hands the address to DownloadManager. */
    @Test
    public void doneTaskIsDownloadedFromItsRow() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DocTranslateTaskRepository repository = DocTranslateTaskRepository.getInstance(context);
        DocTranslateTask task = new DocTranslateTask("notes.txt", 11, "txt");
        task.setTaskId("t1");
        // Status 4 is the done state the row must show as completed.
        task.setStatus(4);
        // The download is only requested and recorded by the shadow DownloadManager, so nothing
        // has to listen on this port.
        task.setDownloadUrl("http://127.0.0.1:9/notes.txt");
        // The insert goes through the executor because Room refuses the test's thread.
        read(repository, () -> repository.dao.insert(task));

        DocTaskListActivity activity = Robolectric.buildActivity(DocTaskListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list fills from the database asynchronously, so the single row is awaited.
        await(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals(context.getString(R.string.doc_task_status_completed), ((TextView) row.findViewById(R.id.tvStatus)).getText().toString());
        MainTabsTest.clickRow(row, context.getString(R.string.download));
        DownloadManager downloads = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // One recorded request shows the button enqueued exactly one download.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // The fragment keeps the enqueued download id as a key of pendingDownloads; the first key
        // is the one request made.
        long downloadId = activity.taskListFragment.pendingDownloads.keySet().iterator().next();
        // Shadow.extract gives the request's shadow, from which the requested URI is read.
        ShadowDownloadManager.ShadowRequest request = Shadow.extract(shadowOf(downloads).getRequest(downloadId));
        assertEquals(Uri.parse("http://127.0.0.1:9/notes.txt"), request.getUri());
    }
}
