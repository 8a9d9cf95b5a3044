/*
 * Shows a picker of installed apps that have a launcher entry, with a text filter and a check mark
 * for the currently saved choice. onCreate finds the views, attaches the click handlers and reads
 * the saved package from AppContextManager. It also sizes the window for the device type, then
 * queues loadInstalledApps on the single-thread executor. The worker builds and sorts the list and
 * posts it through mainHandler, which stores it in allApps and shows it; the search watcher
 * filters only once allApps is filled. dismiss shuts the executor down, after which any newly
 * submitted task is rejected.
 */
package com.pelvalix.translate.google.module.pop;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.story.AppContextManager;
import com.mg.translation.utils.DialogSizeHelper;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.adapter.AppSelectorAdapter;
import com.pelvalix.translate.google.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppSelectorClickListener;
import unnamed.TaggedCallback;

/**
 * All view fields stay null until onCreate runs. Those read behind null checks (checkIcon,
 * searchInput, clearSearchIcon, appCountText, emptyContainer) may stay null if the layout lacks
 * them.
 */
public class AppSelectorDialog extends BaseDialog {
    /**
     * The activity given to the constructor, used for strings, display metrics, the package
     * manager and the AppContextManager lookup.
     */
    public final Context context;
    public AppSelectorAdapter adapter;
    public RecyclerView appList;
    public LinearLayout loadingContainer;
    public LinearLayout emptyContainer;
    public EditText searchInput;
    public ImageView clearSearchIcon;
    public TextView appCountText;
    public ImageView checkIcon;
    /**
     * A single worker thread, so app loads run one at a time and off the main thread; dismiss
     * stops it.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so the loaded list is applied to views on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Only stored by this class, through setOnAppSelectedListener.
     */
    public OnAppSelectedListener listener;

    public AppSelectorDialog(FragmentActivity activity, int themeResId) {
        super(activity, themeResId);
        this.context = activity;
    }

    /**
     * Closes the window first, then stops the worker. shutdown does not interrupt a load already
     * running, so that load's result can still be posted after the dialog closes.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (!executor.isShutdown()) {
            executor.shutdown();
        }
    }

    /**
     * Fills app_count_format with the given number, for example 12 after a filter keeps twelve
     * apps; does nothing when the view is absent.
     */
    public void updateAppCount(int count) {
        if (appCountText != null) {
            String countText = context.getString(R.string.app_count_format, count);
            appCountText.setText(countText);
        }
    }

    /**
     * Raw-typed full list of AppSelectorAdapter.AppItem, which the filter casts back element by
     * element. It stays empty until the worker's result is posted, and is then replaced as a whole
     * on the main thread.
     */
    public ArrayList allApps = new ArrayList<>();
    public LinearLayout clearSelectionButton;

    /**
     * Must assign adapter, appList and loadingContainer before the load is queued, because the
     * posted result uses them. appList, loadingContainer and clearSelectionButton are used without
     * null checks, so the layout must provide them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_selector);

        // 初始化所有视图组件引用
        appList = findViewById(R.id.recyclerView);
        loadingContainer = findViewById(R.id.loading_container);
        emptyContainer = findViewById(R.id.empty_container);
        clearSelectionButton = findViewById(R.id.btn_clear_selection);
        checkIcon = findViewById(R.id.iv_general_check);
        searchInput = findViewById(R.id.et_search);
        clearSearchIcon = findViewById(R.id.iv_clear_search);
        appCountText = findViewById(R.id.tv_app_count);

        // 设置关闭按钮
        ImageView closeBtn = findViewById(R.id.close_btn);
        if (closeBtn != null) {
            // Close, clear-selection and clear-search all use AppSelectorClickListener built with
            // this dialog and tags 2, 0 and 1; item clicks use TaggedCallback with tag 7.
            closeBtn.setOnClickListener(new AppSelectorClickListener(this, 2));
        }

        // 初始化适配器
        adapter = new AppSelectorAdapter();
        appList.setLayoutManager(new LinearLayoutManager(context));
        appList.setAdapter(adapter);

        // 加载当前保存的选中应用
        String selectedPackage = AppContextManager.getInstance(context).selectedPackage;
        adapter.setSelectedPackage(selectedPackage);

        // 根据是否有选中应用更新通用图标选中状态
        boolean shouldSelectGeneral = (selectedPackage == null || selectedPackage.isEmpty());
        if (checkIcon != null) {
            checkIcon.setVisibility(shouldSelectGeneral ? View.VISIBLE : View.GONE);
        }

        // 清除选择按钮点击事件
        clearSelectionButton.setOnClickListener(new AppSelectorClickListener(this, 0));

        // 设置应用点击监听
        adapter.setOnItemClickListener(new TaggedCallback(this, 7));

        // 清除搜索按钮点击事件
        if (clearSearchIcon != null) {
            clearSearchIcon.setOnClickListener(new AppSelectorClickListener(this, 1));
        }

        // 设置搜索监听
        if (searchInput != null) {
            searchInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Not used
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Runs on every keystroke. While allApps is still empty, only the clear icon
                    // is updated; the loader later re-sets the text so that the filter catches up.
                    String query = s.toString();
                    if (allApps != null && !allApps.isEmpty()) {
                        if (query != null && !query.trim().isEmpty()) {
                            // 按名称或包名过滤应用列表
                            String lowerQuery = query.toLowerCase().trim();
                            // Case-insensitive substring match on label or package name. For
                            // example, " Cam " becomes "cam" and keeps both an app labelled
                            // "Camera" and one whose package contains "cam".
                            ArrayList filteredApps = new ArrayList<>();
                            for (Object o : allApps) {
                                AppSelectorAdapter.AppItem item = (AppSelectorAdapter.AppItem) o;
                                if (item.appName.toLowerCase().contains(lowerQuery)
                                        || item.packageName.toLowerCase().contains(lowerQuery)) {
                                    filteredApps.add(item);
                                }
                            }
                            adapter.submitList(filteredApps);
                            updateAppCount(filteredApps.size());
                            // With no matches, the list is hidden and the empty view is shown
                            // instead.
                            boolean empty = filteredApps.isEmpty();
                            if (emptyContainer != null && appList != null) {
                                emptyContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
                                appList.setVisibility(empty ? View.GONE : View.VISIBLE);
                            }
                        } else {
                            // Blank or whitespace-only text restores the full list and always
                            // hides the empty view.
                            adapter.submitList(allApps);
                            updateAppCount(allApps.size());
                            if (emptyContainer != null && appList != null) {
                                emptyContainer.setVisibility(View.GONE);
                                appList.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // 更新清除搜索按钮的可见性
                    if (clearSearchIcon != null) {
                        // Decided by raw length, so whitespace alone shows the clear icon even
                        // though it filters nothing.
                        clearSearchIcon.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Not used
                }
            });
        }

        // 设置对话框样式（根据设备类型适配）
        Window window = getWindow();
        if (window != null) {
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
            float density = context.getResources().getDisplayMetrics().density;

            DialogSizeHelper.DeviceType deviceType = DialogSizeHelper.getDeviceType(context);

            int dialogWidth;
            int dialogHeight;
            int gravity;
            int animation;

            // Picks the layout by the enum's position. The width is the full screen, 65% capped at
            // 400dp, or a fixed 440, 480 or 520dp. The height is 70, 85, 60, 55 or 50% of the
            // screen. Only position 0 anchors to the bottom with its own animation.
            switch (deviceType.ordinal()) {
                case 0:
                    // 底部弹出，宽度占满，高度70%
                    dialogWidth = screenWidth;
                    dialogHeight = (int) (screenHeight * 0.7f);
                    gravity = Gravity.BOTTOM;
                    animation = com.mg.translation.R.style.BottomDialogAnimation;
                    break;
                case 1:
                    // 居中，宽度65%，高度85%
                    dialogWidth = (int) (screenWidth * 0.65f);
                    dialogHeight = (int) (screenHeight * 0.85f);
                    gravity = Gravity.CENTER;
                    animation = com.mg.translation.R.style.take_photo_anim;
                    // 限制最大宽度
                    int tabletPortraitMaxWidth = (int) (400 * density);
                    dialogWidth = Math.min(dialogWidth, tabletPortraitMaxWidth);
                    break;
                case 2:
                    // 居中，宽度440dp，高度60%
                    dialogWidth = (int) (440 * density);
                    dialogHeight = (int) (screenHeight * 0.6f);
                    gravity = Gravity.CENTER;
                    animation = com.mg.translation.R.style.take_photo_anim;
                    break;
                case 3:
                    // 居中，宽度480dp，高度55%
                    dialogWidth = (int) (480 * density);
                    dialogHeight = (int) (screenHeight * 0.55f);
                    gravity = Gravity.CENTER;
                    animation = com.mg.translation.R.style.take_photo_anim;
                    break;
                default:
                    // 默认居中，宽度520dp，高度50%
                    dialogWidth = (int) (520 * density);
                    dialogHeight = (int) (screenHeight * 0.5f);
                    gravity = Gravity.CENTER;
                    animation = com.mg.translation.R.style.take_photo_anim;
                    break;
            }

            // 确保高度不会太小
            int minHeight = (int) (400 * density);
            // Raises short heights to 400dp. For example, density 2.0 on a 1200px-tall screen at
            // position 2 gives 60% = 720, which is raised to 800.
            dialogHeight = Math.max(dialogHeight, minHeight);

            // 确保宽度不超过屏幕
            dialogWidth = Math.min(dialogWidth, screenWidth);

            // Width has just been capped at the screen width, so fixed dp widths cannot overflow.
            // For example, 440dp at density 3 is 1320px, which is cut to 1080 on a 1080px-wide
            // screen.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = dialogWidth;
            lp.height = dialogHeight;
            // Plain assignment, so dim-behind becomes the only window flag set.
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(lp);
            window.setGravity(gravity);
            window.setDimAmount(0.5f);
            window.setWindowAnimations(animation);
            // Tapping outside or pressing back cancels the dialog, which goes through dismiss and
            // so stops the worker.
            setCanceledOnTouchOutside(true);
            setCancelable(true);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // 在后台线程中加载应用列表
        loadingContainer.setVisibility(View.VISIBLE);
        // The loading state is set before the task is queued. The posted result then hides
        // loadingContainer and chooses between the list and the empty view.
        appList.setVisibility(View.GONE);
        if (emptyContainer != null) {
            emptyContainer.setVisibility(View.GONE);
        }
        executor.execute(() -> loadInstalledApps());
    }

    /**
     * Runs on the worker: one entry per package with a launcher activity, this app left out,
     * sorted by name. The list is shown on the main thread.
     */
    public final void loadInstalledApps() {
        PackageManager pm = context.getPackageManager();
        Intent mainIntent = new Intent(Intent.ACTION_MAIN);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        ArrayList<AppSelectorAdapter.AppItem> apps = new ArrayList<>();
        HashSet<String> added = new HashSet<>();
        // One package can own several launcher activities. added.add returns false on a repeat, so
        // only the first match per package becomes an item, and this app's own package is skipped
        // as well.
        for (ResolveInfo info : pm.queryIntentActivities(mainIntent, 0)) {
            String packageName = info.activityInfo.packageName;
            if (!added.add(packageName) || packageName.equals(context.getPackageName())) {
                continue;
            }
            AppSelectorAdapter.AppItem item = new AppSelectorAdapter.AppItem();
            item.packageName = packageName;
            // Label and icon are loaded here, on the worker, for every kept package.
            item.appName = info.loadLabel(pm).toString();
            item.icon = info.loadIcon(pm);
            item.appType = AppContextManager.detectAppType(packageName);
            apps.add(item);
        }
        // Ignores case, so "Calendar" sorts before "camera" rather than after all capitalised
        // names.
        Collections.sort(apps, (a, b) -> a.appName.compareToIgnoreCase(b.appName));
        // Every view change waits for the main thread; allApps is swapped here too, so the watcher
        // only ever reads it on that thread.
        mainHandler.post(() -> {
            allApps = apps;
            loadingContainer.setVisibility(View.GONE);
            adapter.submitList(apps);
            updateAppCount(apps.size());
            appList.setVisibility(apps.isEmpty() ? View.GONE : View.VISIBLE);
            if (emptyContainer != null) {
                emptyContainer.setVisibility(apps.isEmpty() ? View.VISIBLE : View.GONE);
            }
            // Setting the same text again fires onTextChanged, which applies a query typed during
            // loading to the new list. The selection is saved first and restored afterwards
            // because setText resets it.
            if (searchInput != null && searchInput.length() > 0) {
                int selStart = searchInput.getSelectionStart();
                int selEnd = searchInput.getSelectionEnd();
                searchInput.setText(searchInput.getText().toString());
                // A negative position means there was no selection, so nothing is restored.
                if (selStart >= 0 && selEnd >= 0) {
                    searchInput.setSelection(selStart, selEnd);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setOnAppSelectedListener(OnAppSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Callback contract for the owner: either a chosen package name or a cleared selection.
     */
    public interface OnAppSelectedListener {
        void onAppSelected(String packageName);
        void onSelectionCleared();
    }
}
