/*
 * Runnable whose work depends on the kind byte. Kind 2 fits the text sizes of a ViewGroup. Kind 3
 * fills a FullScreenSettingFragment's rows from stored settings and attaches their listeners. Kind
 * 4 stops an ExecutorService and waits briefly for it. Any other kind does nothing.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import com.mg.base.BaseUtils;

import android.view.ViewGroup;
import android.widget.TextView;
import com.mg.translation.floatview.ComicResultSettingView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class DispatchRunnable16 implements Runnable {
    /**
     * Selects the branch in run and so the type that target is cast to; a target of the wrong type
     * throws ClassCastException.
     */
    public final byte kind;
    public final Object target;

    public DispatchRunnable16(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 2:
                TextLayoutUtils.fitTextSizes((ViewGroup) this.target);
                return;
            case 3:
                FullScreenSettingFragment fullScreenSettingFragment = (FullScreenSettingFragment) this.target;
                ArrayList arrayList = FullScreenSettingFragment.speedRates;
                // requireContext throws IllegalStateException on a detached fragment, and every
                // step below reads the binding, so the whole block is skipped unless both checks
                // pass.
                if (fullScreenSettingFragment.isAdded() && fullScreenSettingFragment.mViewDataBinding != null) {
                    // The uppercase flag counts as off when it was never stored.
                    boolean uppercase = MmkvUtils.getInstance(fullScreenSettingFragment.requireContext()).getBoolean("setting_uppercase_state", false);
                    // The state is set before the listener is attached, so filling in the stored
                    // value does not run the listener as if the user had toggled it.
                    fullScreenSettingFragment.mViewDataBinding.fourteenthRowSwitch.setChecked(uppercase);
                    fullScreenSettingFragment.mViewDataBinding.fourteenthRowSwitch.setOnCheckedChangeListener(new CheckedSettingListener(fullScreenSettingFragment, (byte) 1));
                    TextView textView = fullScreenSettingFragment.mViewDataBinding.fourteenthRowText;
                    int typefaceType = BaseUtils.getTypefaceType(fullScreenSettingFragment.requireContext());
                    textView.setText(ComicResultSettingView.getFontName(typefaceType));
                    fullScreenSettingFragment.mViewDataBinding.thirteenthRow.setOnClickListener(new FontTypeClickListener(fullScreenSettingFragment));
                    int ocrResultShowMode = BaseUtils.getOcrResultShowMode(fullScreenSettingFragment.requireContext());
                    fullScreenSettingFragment.mViewDataBinding.eleventhRowTitle.setText(fullScreenSettingFragment.getResultModeName(ocrResultShowMode));
                    fullScreenSettingFragment.mViewDataBinding.fifthRow.setOnClickListener(new ClickActionListener(fullScreenSettingFragment, (byte) 4));
                    // The one-line OCR mode drives both setTextDisplayEnabled and the ninth-row
                    // switch, so the two start out agreeing.
                    boolean isOcrOneLineMode = BaseUtils.isOcrOneLineMode(fullScreenSettingFragment.requireContext());
                    fullScreenSettingFragment.setTextDisplayEnabled(isOcrOneLineMode);
                    // As with the fourteenth row, the switch is checked before its listener is
                    // attached.
                    fullScreenSettingFragment.mViewDataBinding.ninthRowSwitch.setChecked(isOcrOneLineMode);
                    fullScreenSettingFragment.mViewDataBinding.ninthRowSwitch.setOnCheckedChangeListener(new TextDisplayToggleListener(fullScreenSettingFragment));
                    fullScreenSettingFragment.mViewDataBinding.ninthRow.setOnClickListener(new ClickDispatcher13(fullScreenSettingFragment, (byte) 3));
                    fullScreenSettingFragment.mViewDataBinding.tenthRow.setOnClickListener(new MultiActionClickListener(fullScreenSettingFragment, (byte) 1));
                    // Both texts are filled in last, after every row listener is in place.
                    fullScreenSettingFragment.refreshSpeedQueueText();
                    fullScreenSettingFragment.refreshSpeedRateText();
                    fullScreenSettingFragment.mViewDataBinding.actionButton.setOnClickListener(new ResetSettingsClickListener(fullScreenSettingFragment));
                }
                return;
            case 4:
                ExecutorService executorService = (ExecutorService) this.target;
                // shutdownNow accepts no new tasks, discards queued ones and interrupts running
                // ones.
                executorService.shutdownNow();
                try {
                    // Waits at most one second. The boolean result is ignored, so run returns even
                    // if tasks are still running.
                    executorService.awaitTermination(1L, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // rethrown unchecked, as Runnable.run cannot declare it
                    throw sneakyThrow(e);
                }
                return;
        }
    }

    /**
     * The type T is inferred as RuntimeException at the call site, so a checked exception leaves
     * without a throws clause. The RuntimeException return type only lets the caller write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so the original exception is thrown unchanged.
        throw (T) thrown;
    }
}
