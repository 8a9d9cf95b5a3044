/*
 * Shows a dialog that lists three speech models, lets the user pick one, and either switches to it
 * when it is already downloaded or downloads it first. onCreate sets up the back key, the adapter
 * and the buttons, then loadModels builds the rows and submits them. Changes to selection or
 * download state replace rows with modified copies and resubmit the list; updateButtonState reads
 * the adapter's current list to label the main button. The isDownloading flag is checked by every
 * list, button and back-key handler. After a successful download, or when a downloaded model is
 * picked, the type is saved under "voice_sherpa_model", passed to speechAdapter.G, reported to the
 * listener, and the dialog closes.
 */
package com.pelvalix.translate.google.dialog.sherpa;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import bd.i_2;

import cd.n0_2;

import com.mg.base.z_2;
import com.mg.translation.dialog.j_2;
import com.mg.translation.dialog.v_2;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.DialogSherpaModelSelectionBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import m.o0_2;
import m.q0_2;

/**
 * Sherpa-ONNX 模型选择对话框
 *
 * 使用 RecyclerView 展示模型列表
 * 支持模型选择和下载
 */
public class SherpaModelDialog extends j_2 {

    // 模型类型
    private static final String[] MODEL_TYPES = {
        "whisper-tiny",
        "whisper-base",
        "whisper-small"
    };

    /**
     * This array and the four below are parallel to MODEL_TYPES: loadModels reads all six at the
     * same index, so they must keep the same length and order.
     */
    private static final int[] MODEL_NAMES = {
        R.string.voice_sherpa_model_tiny,
        R.string.voice_sherpa_model_base,
        R.string.voice_sherpa_model_small
    };

    private static final int[] MODEL_SIZES = {
        R.string.voice_sherpa_model_tiny_size,
        R.string.voice_sherpa_model_base_size,
        R.string.voice_sherpa_model_small_size
    };

    private static final int[] MODEL_DESCS = {
        R.string.voice_sherpa_model_tiny_desc,
        R.string.voice_sherpa_model_base_desc,
        R.string.voice_sherpa_model_small_desc
    };

    private static final int[] MODEL_BADGES = {
        R.string.voice_fast,
        R.string.balanced,
        R.string.accurate
    };

    private static final int[] MODEL_BADGE_BGS = {
        R.drawable.bg_badge_recommend,
        R.drawable.bg_badge_best,
        R.drawable.bg_badge_pro
    };

    private DialogSherpaModelSelectionBinding binding;
    private i_2 speechAdapter;
    private z_2 mmkv;

    private SherpaModelAdapter adapter;

    private String selectedModelType;

    /**
     * Optional; every call site checks it for null before notifying.
     */
    private OnModelReadyListener listener;
    /**
     * True from startDownload until onSuccess or onError; while set, clicks, long clicks, cancel,
     * back and repeated download clicks do nothing.
     */
    private boolean isDownloading = false;

    /**
     * Receives the model type after it has been stored and passed to speechAdapter.G, just before
     * the dialog dismisses.
     */
    public interface OnModelReadyListener {
        void onModelReady(String modelType);
    }

    public SherpaModelDialog(@o0_2 Context context) {
        super(context);
        speechAdapter = i_2.m(context);
        mmkv = z_2.d(context.getApplicationContext());
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, @q0_2 ViewGroup container) {
        binding = DialogSherpaModelSelectionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置对话框可取消
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // 返回键：下载中时拦截，否则关闭对话框
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only ACTION_UP is handled, so one back press acts once; it is consumed without
                // closing while a download runs; other keys return false and keep default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (isDownloading) {
                        return true;
                    }
                    dismiss();
                    return true;
                }
                return false;
            }
        });

        // 初始化 RecyclerView
        initAdapter();

        // 初始化按钮点击事件
        initClickListeners();

        // 加载模型状态
        loadModels();
    }

    private void initAdapter() {
        adapter = new SherpaModelAdapter();
        // Returning false from the long-click handler for rows that are not downloaded, or during
        // a download, leaves the long press unhandled; only downloaded rows can open the delete
        // confirmation.
        adapter.setOnItemClickListener(item -> {
            if (!isDownloading) {
                selectModel(item.getModelType());
            }
        });
        adapter.setOnItemLongClickListener(item -> {
            if (isDownloading || !item.isDownloaded()) {
                return false;
            }
            showDeleteModelDialog(item);
            return true;
        });
        binding.recyclerView.setAdapter(adapter);
    }

    private void initClickListeners() {
        // 关闭按钮
        binding.btnCancel.setOnClickListener(v -> {
            if (!isDownloading) {
                dismiss();
            }
        });

        // 下载按钮
        binding.btnDownload.setOnClickListener(v -> onDownloadClick());
    }

    private void loadModels() {
        // A null result means nothing was stored, which lets the fallbacks below choose the
        // selection.
        String savedModelType = mmkv.h("voice_sherpa_model", null);

        boolean hasDownloadedModel = false;
        int firstDownloadedIndex = -1;
        // Records whether any model is downloaded and the lowest downloaded index; this decides
        // the fallback selection and the recommended flag.
        for (int i = 0; i < MODEL_TYPES.length; i++) {
            if (speechAdapter.B(MODEL_TYPES[i])) {
                hasDownloadedModel = true;
                if (firstDownloadedIndex < 0) {
                    firstDownloadedIndex = i;
                }
            }
        }

        // 确定当前选中的模型类型
        if (savedModelType != null) {
            // A stored type takes priority even if that model is no longer downloaded. Example:
            // nothing stored and only whisper-base downloaded gives firstDownloadedIndex 1, so
            // whisper-base is selected; with nothing downloaded, whisper-tiny is selected.
            selectedModelType = savedModelType;
        } else if (firstDownloadedIndex >= 0) {
            selectedModelType = MODEL_TYPES[firstDownloadedIndex];
        } else {
            selectedModelType = MODEL_TYPES[0];
        }

        // 构建 ListItem 数据
        List<SherpaModelItem> items = new ArrayList<>();
        for (int i = 0; i < MODEL_TYPES.length; i++) {
            boolean isDownloaded = speechAdapter.B(MODEL_TYPES[i]);
            boolean isSelected = MODEL_TYPES[i].equals(selectedModelType);
            // Only the first row is marked recommended, and only when no model is downloaded yet.
            boolean isRecommended = !hasDownloadedModel && i == 0;

            SherpaModelItem item = new SherpaModelItem(
                MODEL_TYPES[i],
                MODEL_NAMES[i],
                MODEL_SIZES[i],
                MODEL_DESCS[i],
                MODEL_BADGES[i],
                MODEL_BADGE_BGS[i],
                isSelected,
                isDownloaded,
                isRecommended
            );
            items.add(item);
        }

        adapter.submitList(items);

        updateButtonState();
    }

    /**
     * Rebuilds the list so that only the row matching modelType is selected; a null modelType
     * selects no row. The submit callback labels the button again once the new list is in place.
     */
    private void selectModel(String modelType) {
        selectedModelType = modelType;

        // 更新 ListItem 数据（创建新对象）
        List<SherpaModelItem> currentItems = adapter.getCurrentList();
        List<SherpaModelItem> newItems = new ArrayList<>();
        for (SherpaModelItem item : currentItems) {
            boolean shouldBeSelected = modelType != null && modelType.equals(item.getModelType());
            // Rows whose flag already matches are reused as they are, so only rows that change get
            // new objects.
            if (item.isSelected() != shouldBeSelected) {
                newItems.add(item.withSelected(shouldBeSelected));
            } else {
                newItems.add(item);
            }
        }

        // 提交新列表
        adapter.submitList(newItems, this::updateButtonState);

        // 更新按钮状态
        updateButtonState();
    }

    private void updateButtonState() {
        boolean isDownloaded = isSelectedModelDownloaded();
        binding.btnDownload.setText(isDownloaded ? R.string.voice_use_model : R.string.download);
    }

    /**
     * Returns the downloaded flag of the first selected row, or false when no row is selected or
     * the list is empty.
     */
    private boolean isSelectedModelDownloaded() {
        for (SherpaModelItem item : adapter.getCurrentList()) {
            if (item.isSelected()) {
                return item.isDownloaded();
            }
        }
        return false;
    }

    private void onDownloadClick() {
        if (isDownloading) {
            return;
        }

        // A downloaded selection is activated without a download; otherwise the same button starts
        // one.
        if (isSelectedModelDownloaded()) {
            // 模型已下载，直接使用
            Toast.makeText(mContext,
                    mContext.getString(R.string.voice_model_switched,
                            n0_2.U(selectedModelType)),
                    Toast.LENGTH_SHORT).show();
            mmkv.m("voice_sherpa_model", selectedModelType);
            speechAdapter.G(selectedModelType);
            if (listener != null) {
                listener.onModelReady(selectedModelType);
            }
            dismiss();
            return;
        }

        // 开始下载
        startDownload();
    }

    /**
     * A null selection is ignored. Otherwise the UI is locked before the request: isDownloading is
     * set, touch outside no longer cancels, the progress group replaces the buttons, and the list
     * is dimmed.
     */
    private void startDownload() {
        if (selectedModelType == null) {
            return;
        }

        isDownloading = true;
        setCanceledOnTouchOutside(false);
        showProgress(true);
        setListEnabled(false);

        binding.tvDownloadProgress.setText(mContext.getString(R.string.voice_model_downloading,
                n0_2.U(selectedModelType)));

        speechAdapter.g(selectedModelType, new bd.j_2.b_2() {
            @Override
            public void onProgress(int progress, long downloaded, long total) {
                binding.progressDownload.setProgress(progress);
                // Example: progress 50, downloaded 1572864, total 3145728 gives "50% (1.5 MB/3.0
                // MB)".
                String progressText = progress + "% (" +
                        formatSize(downloaded) + "/" + formatSize(total) + ")";
                binding.tvDownloadProgress.setText(progressText);
            }

            @Override
            public void onSuccess(File modelDir) {
                // The progress UI is left as it is because the dialog dismisses at the end of this
                // callback.
                isDownloading = false;
                mmkv.m("voice_sherpa_model", selectedModelType);
                speechAdapter.G(selectedModelType);
                // Marks the row as downloaded in the adapter list before the listener is notified.
                updateDownloadedStatus(selectedModelType, true);
                Toast.makeText(mContext, R.string.voice_model_downloaded, Toast.LENGTH_SHORT).show();
                if (listener != null) {
                    listener.onModelReady(selectedModelType);
                }
                dismiss();
            }

            @Override
            public void onError(String error) {
                // Undoes each step of the startDownload lock so the user can pick again or retry;
                // the error text goes into the long toast.
                isDownloading = false;
                setCanceledOnTouchOutside(true);
                showProgress(false);
                setListEnabled(true);
                Toast.makeText(mContext,
                        mContext.getString(R.string.voice_download_failed, error),
                        Toast.LENGTH_LONG).show();
            }
        });
    }

    private void showProgress(boolean show) {
        binding.progressGroup.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.buttonGroup.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Dims the list and changes the enabled state only of the row views attached now; the item
     * click handlers check isDownloading on their own as well.
     */
    private void setListEnabled(boolean enabled) {
        binding.recyclerView.setAlpha(enabled ? 1.0f : 0.5f);
        for (int i = 0; i < binding.recyclerView.getChildCount(); i++) {
            binding.recyclerView.getChildAt(i).setEnabled(enabled);
        }
    }

    /**
     * Replaces only the row whose type matches with a copy that has the new downloaded flag; a
     * null modelType leaves all rows unchanged. The button is relabelled after the list is
     * committed.
     */
    private void updateDownloadedStatus(String modelType, boolean downloaded) {
        List<SherpaModelItem> currentItems = adapter.getCurrentList();
        List<SherpaModelItem> newItems = new ArrayList<>();
        for (SherpaModelItem item : currentItems) {
            if (modelType != null && modelType.equals(item.getModelType())) {
                newItems.add(item.withDownloaded(downloaded));
            } else {
                newItems.add(item);
            }
        }
        adapter.submitList(newItems, this::updateButtonState);
    }

    private void showDeleteModelDialog(SherpaModelItem item) {
        v_2.s(mContext,
                mContext.getString(R.string.voice_confirm_delete_title),
                mContext.getString(R.string.voice_confirm_delete_message,
                        n0_2.U(item.getModelType())),
                confirmed -> {
                    // The row is marked not downloaded and the success toast shown only when
                    // speechAdapter.c returns true; on false nothing changes.
                    if (speechAdapter.c(item.getModelType())) {
                        updateDownloadedStatus(item.getModelType(), false);
                        updateButtonState();
                        Toast.makeText(mContext, R.string.voice_model_deleted_success, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Uses 1024-based units with one decimal, for example 512 gives "512 B", 1536 gives "1.5 KB"
     * and 5242880 gives "5.0 MB".
     */
    private String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        } else if (bytes < 1024 * 1024) {
            return String.format("%.1f KB", bytes / 1024.0);
        } else {
            return String.format("%.1f MB", bytes / (1024.0 * 1024.0));
        }
    }

    public void setOnModelReadyListener(OnModelReadyListener listener) {
        this.listener = listener;
    }
}
