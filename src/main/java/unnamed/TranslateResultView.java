/*
 * Floating view that shows one OCR translation result. The constructor inflates the layout, fills
 * the source and translated text, fades the panels in and wires each button to a dispatcher object
 * with a kind code. It then labels the source and target languages from codes stored in MMKV. An
 * outside touch animates the panels out before a deferred action runs. Detaching from the window
 * stops speech, and onLayoutChanged tells the optional listener onDestroy.
 */
package unnamed;

import com.mg.translation.floatview.BaseFloatView;

import androidx.databinding.DataBindingUtil;

import com.mg.base.MmkvUtils;

import com.mg.base.BaseUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.pelvalix.translate.google.R;
import com.mg.translation.databinding.ResultOrdinaryViewBinding;
import com.mg.translation.utils.TranslateUtils;
import com.mg.translation.tts.TtsAdapter;
import androidx.databinding.DataBindingUtil;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.utils.DialogSizeHelper;

public final class TranslateResultView extends BaseFloatView {
   public final ResultOrdinaryViewBinding binding;
   public final Context context;
   public final TranslateResultView.ResultListener listener;
   public final OcrResultVO result;

   public TranslateResultView(Context context, OcrResultVO result, TranslateResultView.ResultListener listener) {
      super(context);
      this.listener = listener;
      this.result = result;
      this.context = context;
      // The layout is attached to this view, so the binding's views become children of this float
      // view.
      this.binding = (ResultOrdinaryViewBinding)DataBindingUtil.inflate(
         (LayoutInflater)context.getSystemService("layout_inflater"), R.layout.result_ordinary_view, this, true, null
      );
      this.binding.sourceCountryText.setText(result.getSourceStr());
      this.binding.toCountryText.setText(result.getDestStr());
      // The custom typeface is applied only to the translated text.
      BaseUtils.applyTypeface(this.binding.toCountryText);
      ConfigSupplier.showNotice(this.context, "click_translate_detail");
      DialogSizeHelper.applyDialogWidth(this.context, this.binding.sourceCountryLayout);
      ResultOrdinaryViewBinding views = this.binding;
      // Root and source panels fade in together when the view is built.
      fadeInViews(views.rootLayout, views.sourceCountryLayout);
      // Each listener is a small dispatcher whose byte picks the action it runs for this view; a
      // kind changed here must match that dispatcher's switch.
      this.binding.copyButton.setOnClickListener(new MultiClickListener(this, (byte)6));
      this.binding.sourceButton.setOnClickListener(new ActionClickDispatcher(this, (byte)3));
      this.binding.speechButton.setOnClickListener(new ClickDispatcher8(this, (byte)5));
      this.binding.sourceCountryText.setOnClickListener(new ClickDispatcher4(this, (byte)2));
      this.binding.shareButton.setOnClickListener(new ViewClickDispatcher(this, (byte)1));
      this.binding.rootLayout.setOnClickListener(new TranslateActionClickListener(this, (byte)2));
      // A no-op listener makes the inner panel clickable, so taps on it are consumed there and do
      // not reach rootLayout's listener.
      this.binding.sourceCountryLayout.setOnClickListener(new NoOpClickListener());
      this.binding.closeButton.setOnClickListener(new ButtonClickDispatcher(this, (byte)2));
      // A code that was never stored reads as null; if no language matches, sourceText keeps its
      // layout text.
      String languageCode = MmkvUtils.getInstance(this.context).getString("source_country_language", null);
      LanguageVO language = TranslationManager.getInstance(this.context).findLanguageFromOcr(languageCode);
      if (language != null) {
         String displayName = NativeLanguageNames.getDisplayName(this.context, language);
         String label = displayName;
         // Auto-Latin languages get a suffix: display name "Name" becomes "Name (" plus the
         // auto_latin_str text plus ")".
         if (TranslateUtils.isAutoLatin(language)) {
            StringBuilder builder = new StringBuilder();
            builder.append(displayName);
            builder.append(" (");
            builder.append(this.context.getString(R.string.auto_latin_str));
            builder.append(")");
            label = builder.toString();
         }

         this.binding.sourceText.setText(label);
      }

      languageCode = MmkvUtils.getInstance(this.context).getString("translate_country_language", null);
      // The target lookup uses findLanguageOrReload, while the source lookup above uses
      // findLanguageFromOcr.
      language = TranslationManager.getInstance(this.context).findLanguageOrReload(languageCode);
      if (language != null) {
         this.binding.translateText.setText(NativeLanguageNames.getDisplayName(this.context, language));
      }

      this.binding.copyButton.setImageResource(R.drawable.ic_v3_volume);
   }

   @Override
   public final void onLayoutChanged() {
      // The listener is optional; with null, nothing is notified.
      TranslateResultView.ResultListener resultListener = this.listener;
      if (resultListener != null) {
         resultListener.onDestroy();
      }
   }

   public String getTranslateResult() {
      // Reads the text currently shown in the view, not the value kept in result.
      return this.binding.toCountryText.getText().toString();
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // Speech stops once the view leaves the window.
      TtsAdapter.stop();
   }

   // A touch outside closes the view.
   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      // The exit animation starts and DeferredAction kind 4 is handed to it; returning true
      // consumes the event, and all other events go to the default handling.
      if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
         ResultOrdinaryViewBinding views = this.binding;
         animateOutThen(views.rootLayout, views.sourceCountryLayout, new DeferredAction(this, (byte)4));
         return true;
      } else {
         return super.onTouchEvent(event);
      }
   }

   /**
    * Callbacks from the view: text to speak, four strings to share, and notice that the view is
    * going away.
    */
   public interface ResultListener {
      void onSpeak(String text);

      void onShare(String first, String second, String third, String fourth);

      void onDestroy();
   }
}
