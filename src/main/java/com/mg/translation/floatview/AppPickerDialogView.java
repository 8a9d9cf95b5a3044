/*
 * Shows a floating dialog that lists the device's launchable apps, other than this one, each with
 * its icon and label in a RecyclerView. The constructor inflates the layout and wires the adapter.
 * It shows a progress indicator, hides the list, and hands loadInstalledApps to a single-thread
 * executor. That task builds the sorted list off the main thread and posts a DispatchRunnable
 * carrying it to mainHandler. Each row's click goes through an AppItemClickListener that holds
 * that row's AppInfo. onLayoutChanged asks the listener's manager to remove the dialog and stops
 * the executor.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;
import com.mg.translation.databinding.DialogAppPickerBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


public class AppPickerDialogView extends BaseFloatView {
    public final DialogAppPickerBinding binding;
    public final AppListAdapter adapter;
    public final AppPickerListener listener;
    public final Context context;
    /**
     * One background thread for the app scan; after shutdownNow in onLayoutChanged it accepts no
     * new tasks.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static final int DEFAULT_INDEX = 0;

    public interface AppPickerListener {

    }

    // 应用点击监听器接口
    public interface OnAppClickListener {

    }

    public AppPickerDialogView(Context ctx, AppPickerListener listener) {
        super(ctx);
        this.context = ctx;
        this.listener = listener;

        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_app_picker, this, true, null);

        bindViews(binding.root, binding.dialogContent);

        binding.btnClose.setOnClickListener(v -> this.hideWithPress(v));

        // 设置RecyclerView
        RecyclerView appList = binding.appList;
        appList.setLayoutManager(new LinearLayoutManager(ctx));
        // The adapter starts with an empty list, so the RecyclerView has no rows until loaded apps
        // are supplied.
        adapter = new AppListAdapter(ctx, new OcrTypeSelectListener(this));
        appList.setAdapter(adapter);

        // 为RecyclerView设置固定高度
        ViewGroup.LayoutParams layoutParams = appList.getLayoutParams();
        Resources resources = ctx.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Fixes the list at 400 dp converted to pixels and truncated, so the dialog does not grow
        // with the number of apps. For example, density 2.625 gives 1050 px.
        layoutParams.height = (int) (400 * displayMetrics.density);

        // 初始化时显示加载状态，隐藏应用列表
        binding.loadingProgress.setVisibility(VISIBLE);
        // The list starts GONE, with only the progress indicator showing while the scan runs on
        // the executor.
        appList.setVisibility(GONE);

        // 使用线程池异步加载应用列表
        executor.execute(() -> loadInstalledApps(this));
    }

    public static class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {
        public List<AppInfo> apps = new ArrayList<>();
        public final Context context;
        public final OcrTypeSelectListener clickListener;

        public AppListAdapter(Context context, OcrTypeSelectListener listener) {
            this.context = context;
            this.clickListener = listener;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_app_picker, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The click listener set below is built anew on every bind, so a recycled holder
            // always carries the AppInfo for the position it now shows, not one it showed before.
            AppInfo app = apps.get(position);
            holder.icon.setImageDrawable(app.icon);
            holder.name.setText(app.label);

            // 设置点击事件
            holder.itemView.setOnClickListener(new AppItemClickListener(this, app));
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public final ImageView icon;
            public final TextView name;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.app_icon);
                name = itemView.findViewById(R.id.app_name);
            }
        }
    }

    /**
     * Runs on the executor thread. It asks PackageManager for every activity that answers MAIN
     * with the LAUNCHER category and keeps one entry per package. It drops this app and any
     * package whose lookup fails, then sorts the rest with AppInfoNameComparator.
     */
    private List<AppInfo> getInstalledApps() {
        List<AppInfo> installedApps = new ArrayList<>();
        PackageManager pm = context.getPackageManager();

        // 查询所有带启动入口的应用
        Intent mainIntent = new Intent(Intent.ACTION_MAIN);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        List<ResolveInfo> apps = pm.queryIntentActivities(mainIntent, 0);
        Set<String> addedPackages = new HashSet<>();

        for (ResolveInfo app : apps) {
            String packageName = app.activityInfo.packageName;

            // 避免重复添加同一包名的应用
            if (addedPackages.contains(packageName)) {
                continue;
            }
            // An app can expose several launcher activities, and only the first one resolved is
            // used. The package is marked before the lookup, so later activities of a package that
            // failed or is this app are also skipped.
            addedPackages.add(packageName);

            try {
                // The result is discarded: the call only confirms the package is installed, and
                // throwing NameNotFoundException leaves it out.
                pm.getApplicationInfo(packageName, 0);

                // 排除本应用
                if (packageName.equals(context.getPackageName())) {
                    continue;
                }

                String label = app.loadLabel(pm).toString();
                Drawable icon = app.loadIcon(pm);
                installedApps.add(new AppInfo(packageName, label, icon));
            } catch (PackageManager.NameNotFoundException e) {
                // 忽略找不到的包
            }
        }

        // 排序应用列表
        Collections.sort(installedApps, new AppInfoNameComparator());
        return installedApps;
    }

    /**
     * Static so it can run as the executor task with the dialog passed in. The scan happens on the
     * calling thread, and only the hand-off of the result goes through mainHandler.
     */
    public static void loadInstalledApps(AppPickerDialogView dialogView) {
        List<AppInfo> installedApps = dialogView.getInstalledApps();
        dialogView.mainHandler.post(new DispatchRunnable(dialogView, installedApps, DEFAULT_INDEX));
    }

    /**
     * Initialized with the other field initializers before the constructor body runs, despite its
     * position, so the loader started in the constructor can post to it. The main looper makes
     * posted results run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onLayoutChanged() {
        if (listener != null) {
            // A non-null listener has to be a FloatWindowManager$13, since the cast throws
            // ClassCastException for any other implementation. The manager removes the picker
            // using the callback's own context.
            FloatWindowManager$13 callback = (FloatWindowManager$13) listener;
            callback.manager.removeAppPickerView(callback.context);
        }

        // Interrupts a scan still running and refuses any further task.
        executor.shutdownNow();
    }

    /**
     * Holds the package name, display label and icon for one row, read from the first launcher
     * activity of that package.
     */
    public static class AppInfo {
        public final String packageName;
        public final String label;
        public final Drawable icon;

        public AppInfo(String packageName, String label, Drawable icon) {
            this.packageName = packageName;
            this.label = label;
            this.icon = icon;
        }
    }
}
