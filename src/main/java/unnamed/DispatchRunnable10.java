package unnamed;

import com.mg.base.MmkvUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.ViewManager;
import android.view.WindowManager;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.pdf.PdfTextPreviewActivity;
import com.pelvalix.translate.google.module.image.ImageFragment;

import java.util.Calendar;
import io.reactivex.disposables.CompositeDisposable;

public final class DispatchRunnable10 implements Runnable {
    public final byte kind;
    public final Object target;

    public DispatchRunnable10(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TranslateResultView2 translateResultView2 = ((TranslateResultView2) this.target);
                if (translateResultView2.isAttachedToWindow()) {
                    LayoutHolder layoutHolder = translateResultView2.layoutHolder;
                    if (layoutHolder != null) {
                        int height = translateResultView2.binding.contentLayout.getHeight();
                        FloatWindowController controller = layoutHolder.controller;
                        WindowManager.LayoutParams layoutParams = layoutHolder.layoutParams;
                        int anchorY = layoutHolder.anchorY;
                        int margin = layoutHolder.margin;
                        Context context = layoutHolder.context;
                        ViewManager viewManager = layoutHolder.viewManager;
                        TranslateResultView2 resultView = controller.resultView;
                        if (resultView != null && height > 0) {
                            int y = layoutParams.y;
                            // Use the current offset if it lies past the anchor, otherwise place the view above the anchor
                            int preferredY = y > anchorY ? y : anchorY - height - margin;
                            Rect rect = controller.getVisibleArea(context, resultView);
                            int clampedY = PositionUtils.clampY(preferredY, height, rect.top, rect.bottom, margin);
                            if (clampedY != y) {
                                layoutParams.y = clampedY;
                                TranslateResultView2 currentView = controller.resultView;
                                if (viewManager != null && currentView != null) {
                                    try {
                                        viewManager.updateViewLayout(currentView, layoutParams);
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                TranslationSettingsView translationSettingsView = (TranslationSettingsView) this.target;
                Context context = translationSettingsView.context;
                LanguageCallback callback = translationSettingsView.callback;
                if (callback != null) {
                    int top = translationSettingsView.binding.panel.getTop();
                    String sourceLanguage = MmkvUtils.getInstance(context).getString("source_country_language", null);
                    String targetLanguage = MmkvUtils.getInstance(context).getString("translate_country_language", null);
                    callback.this$0.updateLanguages(true, 0, sourceLanguage, targetLanguage, top, false);
                }
                return;
            }
            case 2: {
                ConversationHistoryDetailFragment fragment = (ConversationHistoryDetailFragment) this.target;
                long startTime = fragment.selectedDate;
                if (startTime > 0L) {
                    Calendar instance = Calendar.getInstance();
                    instance.setTimeInMillis(startTime);
                    instance.add(5, 1);
                    long timeInMillis = instance.getTimeInMillis();
                    CompositeDisposable disposables = fragment.disposables;
                    AsyncResult source = fragment.recordRepository.getRecordsByDateAndTypeSync("CONVERSATION", startTime, timeInMillis).subscribeOn(Schedulers.io());
                    ConversationRecordMapper mapper = new ConversationRecordMapper(fragment);
                    MappedResult mapped = new MappedResult<>(source, mapper);
                    UiScheduler scheduler = AndroidSchedulers.mainThread();
                    ResultSource observed = new ObserveOnResult(mapped, scheduler);
                    RecordsLoadedHandler handler = new RecordsLoadedHandler(fragment);
                    ActionDispatch errorAction = new ActionDispatch((byte) 2);
                    ResultObserver observer = new ResultObserver(errorAction, handler);
                    observed.subscribe(observer);
                    disposables.add(observer);
                }
                return;
            }
            case 3:
                CredentialProviderPlayServicesImpl.$r8$lambda$e26_TJ45BetGQtJZIcAQ5s9rm3c((ResultCallback) this.target);
                return;
            case 4: {
                ImageFragment imageFragment = ((ImageProcessor) this.target).fragment;
                imageFragment.setLoading(false);
                imageFragment.showToast(imageFragment.getString(R.string.camera_capture_failed));
                return;
            }
            case 6: {
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                profileFragment.updateViews();
                if (profileFragment.isAdded() && profileFragment.getContext() != null) {
                    LoginController loginController = profileFragment.loginController;
                    if (loginController != null && profileFragment.accountInfo != null) {
                        Context context = profileFragment.requireContext();
                        SettableResult result = new SettableResult<>();
                        CompositeDisposable loginDisposables = loginController.disposables;
                        PendingTask userTask = UserRepository.getInstance(context).loadUser();
                        UserLoadedHandler successHandler = new UserLoadedHandler(context, result);
                        UserLoadErrorHandler errorHandler = new UserLoadErrorHandler(context, result);
                        ConsumerSingleObserver userObserver = new ConsumerSingleObserver<>(successHandler, errorHandler);
                        userTask.subscribe(userObserver);
                        loginDisposables.add(userObserver);
                        ResultCallbacks.whenDone(result, new UiAction(profileFragment, (byte) 1));
                    }
                }
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Refresh the credits at most once a minute
                if (elapsedRealtime - ProfileFragment.lastCreditsRefreshTime < 60000L) {
                    profileFragment.showCredits();
                    return;
                }
                ProfileFragment.lastCreditsRefreshTime = elapsedRealtime;
                try {
                    CompositeDisposable disposables = profileFragment.disposables;
                    PendingTask creditsTask = CreditsManager.getInstance(profileFragment.requireContext()).fetchCredits();
                    CreditsSuccessHandler creditsHandler = new CreditsSuccessHandler(profileFragment);
                    LanguageSelectedAction errorAction = new LanguageSelectedAction(profileFragment, (byte) 3);
                    ConsumerSingleObserver creditsObserver = new ConsumerSingleObserver<>(creditsHandler, errorAction);
                    creditsTask.subscribe(creditsObserver);
                    disposables.add(creditsObserver);
                    return;
                } catch (Throwable th) {
                    profileFragment.showCredits();
                    return;
                }
            }
            case 7: {
                PdfTextPreviewActivity pdfTextPreviewActivity = (PdfTextPreviewActivity) this.target;
                int defaultPageIndex = PdfTextPreviewActivity.DEFAULT_PAGE_INDEX;
                pdfTextPreviewActivity.switchToTranslatePage();
                return;
            }
            case 8:
                ((Refreshable) this.target).refresh();
                return;
        }
    }
}
