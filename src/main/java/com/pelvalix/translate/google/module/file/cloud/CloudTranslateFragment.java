/*
 * Lets the user pick a document, choose source and target languages, and send the document to
 * cloud translation provider 1 from DocumentTranslateManager, showing upload and progress on an
 * overlay. onViewCreated binds the buttons and event bus observers; startUpload builds a
 * DocTranslateTask and an ActiveTranslateSession and hands a CloudTranslateListener to the
 * translator, whose callbacks post UI work through postToMain. The session field is shared state:
 * every completion path clears it through clearSessionIfCurrent, which compares by identity so
 * stale callbacks leave a newer session alone. onResume re-queries stored in-progress tasks on a
 * background thread, and onDestroyView cancels a session whose task was never stored, keeps stored
 * ones, and deletes the cached file copy.
 */
package com.pelvalix.translate.google.module.file.cloud;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.document.DocumentTranslateManager;
import com.mg.translation.document.base.BaseDocumentTranslate;
import com.mg.translation.document.base.DocumentTranslateResult;
import com.mg.translation.language.LanguageVO;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentCloudTranslateBinding;
import com.pelvalix.translate.google.module.file.database.entities.DocTranslateTask;
import com.pelvalix.translate.google.module.pop.BottomLanguageDialog;
import com.pelvalix.translate.google.utils.FlagDrawableHelper;
import com.pelvalix.translate.google.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;

import unnamed.CallbackRunnable;
import unnamed.CloudFileResultCallback;
import unnamed.CloudTranslateClickListener;
import unnamed.CloudTranslateObserver;
import unnamed.CompatAdapter;
import unnamed.SdkUtils;

public class CloudTranslateFragment extends BaseFragment<FragmentCloudTranslateBinding> {

    /**
     * Filled by updateLanguageViews from stored preferences and may stay null; startUpload refuses
     * to run while either is null.
     */
    public LanguageVO sourceLanguage;
    public LanguageVO targetLanguage;

    /**
     * Holds lowercase extensions, comparable with getFileExtension results, which are lowercased
     * too.
     */
    public static final HashSet<String> supportedExtensions = new HashSet<>();

    /**
     * One upload attempt: the task it built, the provider task id returned by translate, and a
     * running flag that cancelSession clears.
     */
    public static final class ActiveTranslateSession {
        public DocTranslateTask task;
        public String taskId;
        public boolean running;
    }

    public Context appContext;
    /**
     * Listener updates are posted here; onDestroyView removes every pending post, so none touch a
     * destroyed view.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ActiveTranslateSession session;

    @Override
    public final void onResume() {
        super.onResume();
        // A new thread keeps the synchronous DAO read in queryInProgressTasks off the main thread.
        new Thread(this::queryInProgressTasks).start();
    }

    /**
     * Reads the stored in-progress tasks and asks the provider for the status of each one.
     */
    public final void queryInProgressTasks() {
        DocTranslateTaskRepository repo = repository;
        if (repo == null) {
            return;
        }
        java.util.List<DocTranslateTask> tasks = repo.dao.getInProgressTasks();
        if (tasks != null && !tasks.isEmpty()) {
            // run is called directly, so the provider status queries start on this background
            // thread.
            new CloudTaskQueryRunnable(this, tasks).run();
        }
    }

    /**
     * Supplies the extension and is stored in the task record, while localFilePath is the cache
     * copy handed to the translator.
     */
    public String filePath;

    public String localFilePath;

    public long fileSize;

    public DocTranslateTask task;

    public DocumentTranslateResult translateResult;

    /**
     * Written on the main thread and volatile so other threads that read it see the change.
     */
    public volatile boolean destroyed;

    public BottomLanguageDialog languageDialog2;
    public DocTranslateTaskRepository repository;

    /**
     * Launchers are created as fields because the Activity Result API requires registration before
     * the fragment is created; both share one callback class and differ only in the integer passed
     * to it.
     */
    public final ActivityResultLauncher<Intent> pickerLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        new CloudFileResultCallback(this, 0));

    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        new CloudFileResultCallback(this, 1));

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_cloud_translate;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void setupWindow() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        appContext = requireContext().getApplicationContext();
        destroyed = false;
        repository = DocTranslateTaskRepository.getInstance(appContext);
        updateLanguageViews();

        // Every button shares the same listener class, each with its own integer code.
        binding.sourceLanguageButton.setOnClickListener(new CloudTranslateClickListener(this, 5));
        binding.targetLanguageButton.setOnClickListener(new CloudTranslateClickListener(this, 6));
        binding.swapLanguageButton.setOnClickListener(new CloudTranslateClickListener(this, 7));
        binding.fileDropZone.setOnClickListener(new CloudTranslateClickListener(this, 8));
        binding.changeFileButton.setOnClickListener(new CloudTranslateClickListener(this, 9));
        binding.startTranslateButton.setOnClickListener(new CloudTranslateClickListener(this, 0));
        binding.cancelTranslateButton.setOnClickListener(new CloudTranslateClickListener(this, 1));
        binding.downloadResultButton.setOnClickListener(new CloudTranslateClickListener(this, 2));
        binding.shareResultButton.setOnClickListener(new CloudTranslateClickListener(this, 3));
        binding.closeResultButton.setOnClickListener(new CloudTranslateClickListener(this, 4));

        if (isAdded() && binding != null) {
            // Either check counts as VIP when choosing the hint text.
            boolean isVip = Utils.isVip(requireContext()) || Utils.isSubscribed();
            if (isVip) {
                binding.adHintText.setText(R.string.cloud_translate_ad_hint);
            } else {
                binding.adHintText.setText(R.string.cloud_translate_ad_hint_non_vip);
            }
        }

        // Observers bound to the view lifecycle owner stop with the view and are not duplicated
        // when it is recreated.
        LiveEventBus.get("DOC_OCR_VALUE_CHANGE", String.class)
            .observe(getViewLifecycleOwner(), new CloudTranslateObserver(this, 0));
        LiveEventBus.get("DOC_TRANSLATE_VALUE_CHANGE", String.class)
            .observe(getViewLifecycleOwner(), new CloudTranslateObserver(this, 1));
        LiveEventBus.get("DOC_TRANSLATE_TASK_ID_UPDATE", String.class)
            .observe(getViewLifecycleOwner(), new TaskIdObserver(this));
    }

    @Override
    public final void onDestroyView() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
        ActiveTranslateSession currentSession = session;
        DocTranslateTask currentTask = currentSession != null ? currentSession.task : null;
        // A task that was never stored locally is cancelled at the provider
        if (currentSession != null && currentTask != null && currentTask.getId() == 0) {
            cancelSession(currentSession);
        } else {
            // A task already stored locally keeps running at the provider and is only detached
            // here, so queryInProgressTasks can pick up its status later.
            clearSessionIfCurrent(currentSession);
        }
        deleteLocalFile();
        if (languageDialog2 != null) {
            languageDialog2.dismiss();
            languageDialog2 = null;
        }
        super.onDestroyView();
    }

    public final void updateLanguageViews() {
        if (!isAdded()) return;

        // Both names are read under fixed keys with a null default; findLanguage gets true for the
        // source side and false for the target side.
        String sourceLangName = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("doc_source_country_language", null);
        String targetLangName = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("doc_translate_country_language", null);
        sourceLanguage = DocumentTranslateManager.getInstance(requireContext()).findLanguage(sourceLangName, true);
        targetLanguage = DocumentTranslateManager.getInstance(requireContext()).findLanguage(targetLangName, false);

        if (!isAdded() || binding == null) return;
        if (sourceLanguage != null) {
            binding.sourceLanguageText.setText(getString(sourceLanguage.type));
            int flagResId = FlagDrawableHelper.getFlagResource(sourceLanguage.name);
            binding.sourceLanguageFlag.setImageResource(flagResId);
        }
        if (targetLanguage != null) {
            binding.targetLanguageText.setText(getString(targetLanguage.type));
            int flagResId = FlagDrawableHelper.getFlagResource(targetLanguage.name);
            binding.targetLanguageFlag.setImageResource(flagResId);
        }
    }

    public final void showLanguageDialog(boolean isSource) {
        if (!isAdded() || getActivity() == null) return;

        // Only one dialog is kept: an open one is dismissed before the new one takes its place.
        if (languageDialog2 != null) {
            languageDialog2.dismiss();
            languageDialog2 = null;
        }

        languageDialog2 = new BottomLanguageDialog(
            requireActivity(),
            com.mg.translation.R.style.BottomDialogStyle,
            isSource,
            8,
            new CompatAdapter(24)
        );
        languageDialog2.show();
    }

    public final void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The wildcard type combined with EXTRA_MIME_TYPES lets the picker offer several types at
        // once; the ten types listed correspond to the ten extensions in supportedExtensions.
        intent.setType("*/*");

        String[] mimeTypes = {
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "text/plain",
            "text/html",
            "application/xml"
        };
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        try {
            pickerLauncher.launch(intent);
        } catch (Exception e) {
            if (isAdded()) {
                Toast.makeText(requireContext(), R.string.file_picker_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Copies the content behind uri to the cloud_translate folder in the app cache in 8 KB chunks
     * and returns the absolute path; a null context, a null stream or any exception gives null,
     * and a file with the same name is overwritten.
     */
    public static String copyUriToCache(Context context, Uri uri, String fileName) {
        if (context == null) return null;
        try {
            File cacheDir = new File(context.getCacheDir(), "cloud_translate");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File targetFile = new File(cacheDir, fileName);

            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(targetFile)) {
                if (in == null) return null;
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
            }
            return targetFile.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getFileExtension(String path) {
        if (path == null) return "";
        int dot = path.lastIndexOf('.');
        // For example report.PDF gives pdf and archive.tar.gz gives gz, while a path with no dot,
        // or one ending in a dot such as report., gives an empty string.
        if (dot == -1 || dot == path.length() - 1) return "";
        return path.substring(dot + 1).toLowerCase();
    }

    public final void postToMain(Runnable action) {
        // Callbacks from other threads come through here, so UI work runs on the main looper and
        // is dropped by removeCallbacksAndMessages in onDestroyView.
        mainHandler.post(new CallbackRunnable(this, action, (byte) 0));
    }

    public final void deleteLocalFile() {
        // Deletion failures are swallowed, and the path is cleared either way, so each copy gets
        // one delete attempt.
        if (!TextUtils.isEmpty(localFilePath)) {
            try {
                File file = new File(localFilePath);
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception ignored) {
            }
            localFilePath = null;
        }
    }

    public final void resetState() {
        // Returns the screen to the empty file state with translation disabled, deleting the
        // cached copy first.
        if (!isAdded() || binding == null) return;
        deleteLocalFile();
        filePath = null;
        fileSize = 0;
        task = null;
        binding.emptyFileStateLayout.setVisibility(View.VISIBLE);
        binding.selectedFileStateLayout.setVisibility(View.GONE);
        binding.startTranslateButton.setEnabled(false);
    }

    public final void startUpload() {
        // Provider 1 is the only translator key used; cancelSession looks up the same key.
        Integer providerId = 1;
        if (!isAdded()) return;

        if (sourceLanguage == null || targetLanguage == null) {
            Toast.makeText(requireContext(), R.string.cloud_translate_error_no_language, Toast.LENGTH_SHORT).show();
            return;
        }

        // The overlay starts in an upload state without bar or percent; showProgress later
        // switches it to determinate progress.
        if (isAdded() && binding != null) {
            binding.progressOverlay.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            binding.progressPercentText.setVisibility(View.GONE);
            binding.progressStatusText.setText(R.string.cloud_translate_uploading);
        }

        String extension = getFileExtension(filePath);
        task = new DocTranslateTask(filePath, fileSize, extension);
        task.setSourceLanguage(sourceLanguage.name);
        task.setSourceLanguageName(getString(sourceLanguage.type));
        task.setTargetLanguage(targetLanguage.name);
        task.setTargetLanguageName(getString(targetLanguage.type));
        task.setStatus(1);

        // Replacing the field makes any older session's callbacks fail the identity check in
        // clearSessionIfCurrent.
        ActiveTranslateSession currentSession = new ActiveTranslateSession();
        currentSession.running = true;
        session = currentSession;
        currentSession.task = task;

        if (!isAdded()) return;
        Context context = appContext;
        if (context == null) return;

        // Read back from the field, so the listener and the stored provider id belong to the
        // session just created.
        ActiveTranslateSession sessionSnapshot = session;
        if (sessionSnapshot != null && sessionSnapshot.task != null) {
            DocumentTranslateManager manager = DocumentTranslateManager.getInstance(context);
            String path = localFilePath;
            String sourceCode = sourceLanguage.name;
            String targetCode = targetLanguage.name;
            CloudTranslateListener listener = new CloudTranslateListener(this, sessionSnapshot, context);
            BaseDocumentTranslate translator = manager.translators.get(providerId);
            String providerTaskId;
            // A missing translator is reported through the same listener as a provider failure,
            // with code -1010, so the session is cleared and the message is posted the same way.
            if (translator == null) {
                listener.onFail(-1010,
                    manager.context.getString(com.mg.translation.R.string.doc_translate_error_provider_not_supported,
                        providerId));
                providerTaskId = null;
            } else {
                providerTaskId = translator.translate(path, sourceCode, targetCode, listener);
            }
            // Kept so cancelSession can stop the provider task; null when no translator exists.
            sessionSnapshot.taskId = providerTaskId;
        }
    }

    public final void cancelSession(ActiveTranslateSession currentSession) {
        if (currentSession == null) return;
        currentSession.running = false;

        String providerTaskId = currentSession.taskId;
        DocTranslateTask currentTask = currentSession.task;
        // Falls back to the id stored in the task record when translate returned none.
        if (TextUtils.isEmpty(providerTaskId) && currentTask != null) {
            providerTaskId = currentTask.getTaskId();
        }

        if (appContext != null && !TextUtils.isEmpty(providerTaskId)) {
            BaseDocumentTranslate translator =
                DocumentTranslateManager.getInstance(appContext).translators.get(1);
            if (translator != null) {
                translator.stopTranslateDocument(providerTaskId);
            }
        }
        clearSessionIfCurrent(currentSession);
    }

    public final void clearSessionIfCurrent(ActiveTranslateSession currentSession) {
        // The identity check means a late callback from a cancelled or replaced session leaves the
        // newer session and its task untouched.
        if (currentSession != null && currentSession == session) {
            session = null;
            task = null;
        }
    }

    /**
     * Switches the overlay from the upload state to determinate progress, with the bar, the
     * percent text and the cancel button shown.
     */
    public final void showProgress() {
        if (!isAdded() || binding == null) return;
        binding.progressOverlay.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.progressBar.setIndeterminate(false);
        binding.progressPercentText.setVisibility(View.VISIBLE);
        binding.cancelTranslateButton.setVisibility(View.VISIBLE);
    }

    public final void hideProgress() {
        if (!isAdded() || binding == null) return;
        binding.progressOverlay.setVisibility(View.GONE);
    }

    static {
        // Ten lowercase extensions, one for each MIME type the picker offers.
        SdkUtils.addAll(supportedExtensions, "pdf", "doc", "docx", "ppt");
        SdkUtils.addAll(supportedExtensions, "pptx", "xls", "xlsx", "txt");
        supportedExtensions.add("html");
        supportedExtensions.add("xml");
    }
}
