/*
 * Runnable that does one of two jobs chosen by kind. Kind 2 appends a string to a size-capped
 * trace log in the app cache. Kind 0 builds and shows a non-cancellable download progress dialog,
 * storing its progress bar, percentage text, status text and dialog in fields of the
 * ApkDownloader, where other code can reach them. Other kind values do nothing. target and
 * argument are cast outside any try, so a pair that does not match the kind fails with
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvalix.translate.google.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class DialogTask2 implements Runnable {
    /**
     * Selects the branch in run: 2 for the trace log, 0 for the dialog.
     */
    public final byte kind;
    public final Object target;
    public final Object argument;

    public DialogTask2(final Object target, final Object argument, final byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                final Context context = (Context) this.target;
                final String value = (String) this.argument;
                final File file = new File(context.getCacheDir(), "screen-translation-trace.log");
                // Append while the log is below 512 KB, otherwise start it over.
                final boolean append = file.length() < 524288L;
                // A missing file has length 0, so it is created in append mode; at 524288 bytes or
                // more, the stream opens without append and truncates the file. The string is
                // written as UTF-8 with nothing added, so callers supply their own line breaks. An
                // IOException from opening or writing is swallowed, and try-with-resources closes
                // the stream either way.
                try {
                    try (final FileOutputStream fileOutputStream = new FileOutputStream(file, append)) {
                        fileOutputStream.write(value.getBytes(StandardCharsets.UTF_8));
                    }
                } catch (IOException ex2) {
                }
                return;
            }
            case 0: {
                final ApkDownloader helper = (ApkDownloader) this.target;
                final Activity activity = (Activity) this.argument;

                // An exception at any step is caught and dropped: the remaining steps are skipped
                // and run returns normally.
                try {
                    // 1 创建布局
                    View layout = LayoutInflater.from(activity)
                            .inflate(R.layout.unified_dialog_download_progress, null);

                    // 标题隐藏
                    ((TextView) layout.findViewById(R.id.dialog_title)).setVisibility(View.GONE);

                    // 文案
                    TextView msg = layout.findViewById(R.id.dialog_message);
                    msg.setText(R.string.update_downloading_str);

                    // 绑定控件
                    helper.progressBar = layout.findViewById(R.id.progress_bar);
                    helper.progressText = layout.findViewById(R.id.progress_text);

                    // 进度初始化
                    helper.progressBar.setMax(100);
                    // With a maximum of 100, setProgress takes a percentage directly, starting at
                    // 0 to match the 0% text.
                    helper.progressBar.setProgress(0);
                    helper.progressText.setText("0%");

                    // The cast requires the inflated root to be a LinearLayout. The status text
                    // and button are appended below its existing children, in that order.
                    LinearLayout container = (LinearLayout) layout;

                    // 2 提示文本
                    helper.statusText = new TextView(activity);
                    helper.statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    helper.statusText.setTextColor(ContextCompat.getColor(activity, R.color.dialog_description_text));
                    helper.statusText.setGravity(Gravity.CENTER);

                    LinearLayout.LayoutParams tipLp =
                            new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Converts dp to px by multiplying by density and truncating; at density 2.75,
                    // 8 dp gives 22 px.
                    tipLp.topMargin = (int) (8 * activity.getResources().getDisplayMetrics().density);
                    container.addView(helper.statusText, tipLp);

                    // 3 后台下载按钮
                    if (!helper.hideBackgroundButton) {
                        TextView bgBtn = new TextView(activity);
                        bgBtn.setText(R.string.update_background_download_str);
                        bgBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        bgBtn.setTextColor(ContextCompat.getColor(activity, R.color.dialog_secondary_button_text));
                        bgBtn.setBackgroundResource(R.drawable.bg_permission_dialog_secondary_button);
                        bgBtn.setGravity(Gravity.CENTER);
                        bgBtn.setMaxLines(1);

                        // At density 3.0 the button is 132 px tall with a 48 px top margin.
                        int h = (int) (44 * activity.getResources().getDisplayMetrics().density);
                        int margin = (int) (16 * activity.getResources().getDisplayMetrics().density);

                        LinearLayout.LayoutParams btnLp =
                                new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        h);
                        btnLp.topMargin = margin;

                        container.addView(bgBtn, btnLp);

                        bgBtn.setOnClickListener(new DownloadClickHandler(helper, activity, (byte) 0));
                    }

                    // 4 创建 Dialog
                    UnifiedDialog dialog = new UnifiedDialog(activity);
                    helper.dialog = dialog;
                    dialog.customView = layout;
                    // Together with setCanceledOnTouchOutside(false), this keeps back presses and
                    // outside taps from closing the dialog.
                    dialog.setCancelable(false);
                    helper.dialog.setCanceledOnTouchOutside(false);
                    helper.dialog.show();

                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            }
        }
    }
}
