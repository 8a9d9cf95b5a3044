/*
 * Observer that routes a LiveData change to one screen, chosen by the kind byte given at
 * construction. The target is cast to the type each kind expects, and the changed value is read as
 * a list or a string where that kind needs it. Kinds 1, 2 and 3 redraw the feedback history, show
 * a message toast and refresh profile info. Kinds 16, 18, 19, 20 and 24 refresh translation and
 * setting views. Any other kind updates the area setting label.
 */
package unnamed;

import com.pelvalix.translate.google.module.setting.SettingAutoFragment;
import com.pelvalix.translate.google.module.setting.SettingFloatFragment;

import androidx.lifecycle.Observer;

import com.mg.base.MmkvUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.api.dto.Feedback;
import com.pelvalix.translate.google.module.file.image.ImagePreviewActivity;
import com.pelvalix.translate.google.module.setting.SettingAreaFragment;

import java.util.List;

public final class ObserverDispatcher implements Observer {
    public final byte kind;
    public final Object target;

    public ObserverDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                final FeedbackFragment feedbackFragment = (FeedbackFragment) target;
                // The changed value is read as the feedback list and may be null.
                List<Feedback> feedbacks = (List) obj;
                // Nothing is drawn unless the binding exists and the fragment has a context.
                if (feedbackFragment.mViewDataBinding != null && feedbackFragment.getContext() != null) {
                    // Old rows are cleared first, so a repeated emission replaces the list rather
                    // than appending to it.
                    feedbackFragment.mViewDataBinding.historyContainer.removeAllViews();
                    if (feedbacks != null && !feedbacks.isEmpty()) {
                        feedbackFragment.mViewDataBinding.historyTitle.setVisibility(View.VISIBLE);
                        feedbackFragment.mViewDataBinding.historyContainer.setVisibility(View.VISIBLE);
                        feedbackFragment.mViewDataBinding.historyContainer.removeAllViews();
                        // Rows are inflated without being attached to the container, then added
                        // one by one.
                        LayoutInflater layoutInflaterFrom = LayoutInflater.from(feedbackFragment.requireContext());
                        int visibleCount = 0;
                        // At most five rows are added, and null entries or entries with empty
                        // content are skipped without counting. From seven feedbacks where the
                        // second is empty, the first, third, fourth, fifth and sixth are shown.
                        for (int i = 0; i < feedbacks.size() && visibleCount < 5; i++) {
                            Feedback feedback = feedbacks.get(i);
                            if (feedback != null && !TextUtils.isEmpty(feedback.getContent())) {
                                View itemView = layoutInflaterFrom.inflate(R.layout.item_feedback_history, feedbackFragment.mViewDataBinding.historyContainer, false);
                                TextView tvFbContent = (TextView) itemView.findViewById(R.id.tvFbContent);
                                TextView tvFbStatus = (TextView) itemView.findViewById(R.id.tvFbStatus);
                                TextView tvFbReply = (TextView) itemView.findViewById(R.id.tvFbReply);
                                tvFbContent.setText(feedback.getContent());
                                boolean replyEmpty = TextUtils.isEmpty(feedback.getAdminReply());
                                boolean resolved = "user_confirmed".equalsIgnoreCase(feedback.getStatus());
                                // Status precedence: a 'user_confirmed' status in any letter case
                                // means resolved; otherwise a present admin reply means reply
                                // received; otherwise the status is pending.
                                int statusRes = resolved ? R.string.remediation_feedback_resolved : !replyEmpty ? R.string.remediation_feedback_reply_received : R.string.feedback_status_pending;
                                tvFbStatus.setText(statusRes);
                                if (!replyEmpty) {
                                    tvFbReply.setVisibility(View.VISIBLE);
                                    // The reply line reads the localized prefix, a colon and the
                                    // reply text.
                                    tvFbReply.setText(TextUtils.concat(feedbackFragment.getString(R.string.feedback_reply_prefix), ": ", feedback.getAdminReply()));
                                }
                                Button confirmButton = (Button) itemView.findViewById(R.id.confirmFeedbackResolved);
                                // The confirm button is offered only on unresolved feedback with
                                // an id; its listener receives the fragment, the button, the
                                // feedback and the status view.
                                if (!resolved && feedback.getId() != null) {
                                    confirmButton.setVisibility(View.VISIBLE);
                                    confirmButton.setOnClickListener(new ResolutionConfirmClickListener(feedbackFragment, confirmButton, feedback, tvFbStatus));
                                }
                                feedbackFragment.mViewDataBinding.historyContainer.addView(itemView);
                                visibleCount++;
                            }
                        }
                        return;
                    }
                    // A null or empty list hides both the history title and its container.
                    feedbackFragment.mViewDataBinding.historyTitle.setVisibility(View.GONE);
                    feedbackFragment.mViewDataBinding.historyContainer.setVisibility(View.GONE);
                    return;
                }
                return;
            case 2:
                ImagePreviewActivity imagePreviewActivity = (ImagePreviewActivity) target;
                String message = (String) obj;
                // The wait dialog is hidden first in every case; the toast is skipped once the
                // activity is finishing or destroyed.
                imagePreviewActivity.hideWaitDialog();
                if (!imagePreviewActivity.isFinishing() && !imagePreviewActivity.isDestroyed()) {
                    Toast.makeText(imagePreviewActivity, message, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 3:
                ProfileFragment profileFragment = (ProfileFragment) target;
                List list = (List) obj;
                // Any change refreshes the displayed user info.
                profileFragment.updateUserInfo();
                return;
            case 16: {
                // The file's text is translated: the result page shows the translation.
                com.pelvalix.translate.google.module.file.pdf.PdfTranslateFragment translateFragment = (com.pelvalix.translate.google.module.file.pdf.PdfTranslateFragment) target;
                // The text is set only while the view binding exists.
                if (translateFragment.binding != null) {
                    translateFragment.binding.contentText.setText(FileProcessor.Holder.INSTANCE.translatedText);
                }
                return;
            }
            case 18:
                // The auto-translate display mode changed: the settings row shows the new label.
                SettingAutoFragment autoFragment = (SettingAutoFragment) target;
                // The display mode is read from stored settings and defaults to 0 when unset.
                int showType = MmkvUtils.getInstance(autoFragment.requireContext()).getInt("setting_auto_translate_show_type", 0);
                autoFragment.binding.resultTimeProgressTextView.setText(autoFragment.getResultTypeStr(showType));
                return;
            case 19:
                // A click type's function changed: the page shows the new labels.
                ((SettingFloatFragment) target).applyFloatSettings();
                return;
            case 20: {
                // The subtitle typeface changed: the settings row shows the new typeface name.
                com.pelvalix.translate.google.module.setting.SettingSubtitleFragment subtitleFragment = (com.pelvalix.translate.google.module.setting.SettingSubtitleFragment) target;
                subtitleFragment.binding.typefaceTextView.setText(subtitleFragment.getTypeFaceName(com.mg.base.BaseUtils.getTypefaceType(subtitleFragment.requireContext())));
                return;
            }
            case 24: {
                // The comic render settings changed: a shown comic result is rendered again with
                // them.
                com.mg.translation.floatview.TranslationView translationView = (com.mg.translation.floatview.TranslationView) target;
                // Rendering needs the result view, the captured bitmap and the OCR results; if any
                // of them is null, the change is ignored.
                if (translationView.comicResultView != null && translationView.captureBitmap != null && translationView.ocrResults != null) {
                    translationView.comicResultView.startRender(translationView.captureBitmap, translationView.ocrResults, translationView.sourceStr);
                }
                return;
            }
            default:
                SettingAreaFragment areaSettingFragment = (SettingAreaFragment) target;
                String str2 = (String) obj;
                TextView areaTypeView = areaSettingFragment.binding.areaTypeTextView;
                // The area type is read from stored settings with default 0. A value of 0 shows
                // the gesture label, 1 the frame label and 2 the single-gesture label; any other
                // value clears the text.
                int areaType = MmkvUtils.getInstance(areaSettingFragment.requireContext()).getInt("AREA_TYPE_KEY", 0);
                areaTypeView.setText(areaType == 0 ? areaSettingFragment.getString(R.string.area_setting_gesture_str) : areaType == 1 ? areaSettingFragment.getString(R.string.area_setting_frame_str) : areaType == 2 ? areaSettingFragment.getString(R.string.area_setting_signle_gesture_str) : "");
                return;
        }
    }
}
