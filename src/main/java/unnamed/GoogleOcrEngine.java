/*
 * Runs ML Kit text recognition, keeping a single TextRecognizer whose script options are chosen
 * from an English language name and rebuilt only when that name changes. recognize takes a
 * BaseOcrVO bitmap and hands a successful result to OcrResultListener on callbackExecutor. Each
 * failure goes to the inherited translate path: no recognizer, a native link error, any other
 * throwable, or a failed task. A reason tag is recorded first except for a failed task.
 * recognizeImage is the tile variant: it takes a prepared InputImage and reports each failure as a
 * negative code through OcrTileCallback, posted on mainHandler. Both share recognizer and
 * currentLanguage, and close drops the recognizer so the next request rebuilds it.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions;
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions;
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions;
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;
import com.mg.translation.language.LanguageVO;

public final class GoogleOcrEngine extends BaseOcrEngine{

   /**
    * Keeps the context for string and error lookups; no recognizer is built until the first
    * recognition request.
    */
   public GoogleOcrEngine(Context context) {
      this.context = context;
   }

   @Override
   public final String getName() {
      return context.getString(R.string.ocr_type_google);
   }

   @Override
   public final List<LanguageVO> getLanguages() {
      // Built once on the first call and cached in the field, so every later call returns the same
      // list instance, with Auto first and the rest in insertion order.
      if(languages == null) {
         languages = new ArrayList<>();
         LanguageListBuilder.addLanguage("Auto", R.string.language_Auto_Identify, "auto", 2, languages);

         // These English names are the same strings initRecognizer compares, so their exact
         // spelling decides which recognizer options a language gets.
         LanguageRegistry2.addLanguage("English", R.string.language_English, "en", languages);
         LanguageRegistry2.addLanguage("Chinese", R.string.language_Chinese, "zh", languages);
         LanguageRegistry2.addLanguage("Japanese", R.string.language_Japanese, "ja", languages);
         LanguageRegistry2.addLanguage("Korean", R.string.language_Korean, "ko", languages);
         LanguageRegistry2.addLanguage("Dutch", R.string.language_Dutch, "nl", languages);
         LanguageRegistry2.addLanguage("Estonian", R.string.language_Estonian, "et", languages);
         LanguageRegistry2.addLanguage("Czech", R.string.language_Czech, "cs", languages);
         LanguageRegistry2.addLanguage("Danish", R.string.language_Danish, "da", languages);
         LanguageRegistry2.addLanguage("Filipino", R.string.language_Filipino, "fil", languages);
         LanguageRegistry2.addLanguage("Finnish", R.string.language_Finnish, "fi", languages);
         LanguageRegistry2.addLanguage("French", R.string.language_French, "fr", languages);
         LanguageRegistry2.addLanguage("German", R.string.language_German, "de", languages);
         LanguageRegistry2.addLanguage("Hungarian", R.string.language_Hungarian, "hu", languages);
         LanguageRegistry2.addLanguage("Croatian", R.string.language_Croatian, "hr", languages);

         // Devanagari
         LanguageRegistry2.addLanguage("Hindi", R.string.language_Hindi, "hi", languages);
         LanguageRegistry2.addLanguage("Nepali", R.string.language_Nepali, "ne", languages);
         LanguageRegistry2.addLanguage("Marathi", R.string.language_Marathi, "mr", languages);

         // Chinese 繁体
         LanguageRegistry2.addLanguage("Traditional_Chinese", R.string.language_Chinese_Traditional, "zh-Hant", languages);

         LanguageRegistry2.addLanguage("Icelandic", R.string.language_Icelandic, "is", languages);
         LanguageRegistry2.addLanguage("Indonesian", R.string.language_Indonesian, "id", languages);
         LanguageRegistry2.addLanguage("Italian", R.string.language_Italian, "it", languages);
         LanguageRegistry2.addLanguage("Latvian", R.string.language_Latvian, "lv", languages);
         LanguageRegistry2.addLanguage("Lithuanian", R.string.language_Lithuanian, "lt", languages);
         LanguageRegistry2.addLanguage("Polish", R.string.language_Polish, "pl", languages);
         LanguageRegistry2.addLanguage("Portuguese", R.string.language_Portuguese, "pt", languages);
         LanguageRegistry2.addLanguage("Romanian", R.string.language_Romanian, "ro", languages);
         LanguageRegistry2.addLanguage("Serbian", R.string.language_Serbian, "sr-Latn", languages);
         LanguageRegistry2.addLanguage("Slovak", R.string.language_Slovak, "sk", languages);
         LanguageRegistry2.addLanguage("Spanish", R.string.language_Spanish, "es", languages);
         LanguageRegistry2.addLanguage("Swedish", R.string.language_Swedish, "sv", languages);
         LanguageRegistry2.addLanguage("Turkish", R.string.language_Turkish, "tr", languages);
         LanguageRegistry2.addLanguage("Vietnamese", R.string.language_Vietnamese, "vi", languages);

         LanguageRegistry2.addLanguage("Afrikaans", R.string.language_Afrikaans, "af", languages);
         LanguageRegistry2.addLanguage("Albanian", R.string.language_Albanian, "sq", languages);
         LanguageRegistry2.addLanguage("Catalan", R.string.language_Catalan, "ca", languages);
         LanguageRegistry2.addLanguage("Akan", R.string.language_Akan, "ak", languages);
         LanguageRegistry2.addLanguage("Aymara", R.string.language_Aymara, "ay", languages);
         LanguageRegistry2.addLanguage("Bambara", R.string.language_Bambara, "bm", languages);
         LanguageRegistry2.addLanguage("Breton", R.string.language_Breton, "br", languages);
         LanguageRegistry2.addLanguage("Creek", R.string.language_Creek, "mus", languages);
         LanguageRegistry2.addLanguage("Ewe", R.string.language_Ewe, "ee", languages);
         LanguageRegistry2.addLanguage("Faroese", R.string.language_Faroese, "fo", languages);
         LanguageRegistry2.addLanguage("Luganda", R.string.language_Luganda, "lg", languages);
         LanguageRegistry2.addLanguage("Guarani", R.string.language_Guarani, "gn", languages);
         LanguageRegistry2.addLanguage("Hausa", R.string.language_Hausa, "ha", languages);
         LanguageRegistry2.addLanguage("Hawaiian", R.string.language_Hawaiian, "haw", languages);
         LanguageRegistry2.addLanguage("Hiligaynon", R.string.language_Hiligaynon, "hil", languages);
         LanguageRegistry2.addLanguage("Igbo", R.string.language_Igbo, "ig", languages);
         LanguageRegistry2.addLanguage("Kabyle", R.string.language_Kabyle, "kab", languages);
         LanguageRegistry2.addLanguage("Kalaallisut", R.string.language_Kalaallisut, "kl", languages);
         LanguageRegistry2.addLanguage("Kanuri", R.string.language_Kanuri, "kr", languages);
         LanguageRegistry2.addLanguage("Kinyarwanda", R.string.language_Kinyarwanda, "rw", languages);
         LanguageRegistry2.addLanguage("Kongo", R.string.language_Kongo, "kg", languages);
         LanguageRegistry2.addLanguage("Lingala", R.string.language_Lingala, "ln", languages);
         LanguageRegistry2.addLanguage("Malagasy", R.string.language_Malagasy, "mg", languages);
         LanguageRegistry2.addLanguage("Manx", R.string.language_Manx, "gv", languages);
         LanguageRegistry2.addLanguage("Maori", R.string.language_Maori, "mi", languages);
         LanguageRegistry2.addLanguage("Marshallese", R.string.language_Marshallese, "mh", languages);
         LanguageRegistry2.addLanguage("Northern_Sotho", R.string.language_Northern_Sotho, "nso", languages);
         LanguageRegistry2.addLanguage("Nyanja", R.string.language_Nyanja, "ny", languages);
         LanguageRegistry2.addLanguage("Occitan", R.string.language_Occitan, "oc", languages);
         LanguageRegistry2.addLanguage("Ojibwa", R.string.language_Ojibwa, "oj", languages);
         LanguageRegistry2.addLanguage("Pampanga", R.string.language_Pampanga, "pam", languages);
         LanguageRegistry2.addLanguage("Papiamento", R.string.language_Papiamento, "pap", languages);
         LanguageRegistry2.addLanguage("Quechua", R.string.language_Quechua, "qu", languages);
         LanguageRegistry2.addLanguage("Romansh", R.string.language_Romansh, "rm", languages);
         LanguageRegistry2.addLanguage("Romany", R.string.language_Romany, "rom", languages);
         LanguageRegistry2.addLanguage("Samoan", R.string.language_Samoan, "sm", languages);
         LanguageRegistry2.addLanguage("Sango", R.string.language_Sango, "sg", languages);
         LanguageRegistry2.addLanguage("Scots", R.string.language_Scots, "sco", languages);
         LanguageRegistry2.addLanguage("Scottish_Gaelic", R.string.language_Scottish_Gaelic, "gd", languages);
         LanguageRegistry2.addLanguage("Shona", R.string.language_Shona, "sn", languages);
         LanguageRegistry2.addLanguage("Songhai", R.string.language_Songhai, "son", languages);
         LanguageRegistry2.addLanguage("Southern_Sotho", R.string.language_Southern_Sotho, "st", languages);
         LanguageRegistry2.addLanguage("Sundanese", R.string.language_Sundanese, "su", languages);
         LanguageRegistry2.addLanguage("Tsonga", R.string.language_Tsonga, "ts", languages);
         LanguageRegistry2.addLanguage("Turkmen", R.string.language_Turkmen, "tk", languages);
         LanguageRegistry2.addLanguage("Venda", R.string.language_Venda, "ve", languages);
         LanguageRegistry2.addLanguage("Wolof", R.string.language_Wolof, "wo", languages);
         LanguageRegistry2.addLanguage("Xhosa", R.string.language_Xhosa, "xh", languages);
         LanguageRegistry2.addLanguage("Yoruba", R.string.language_Yoruba, "yo", languages);
         LanguageRegistry2.addLanguage("Zapotec", R.string.language_Zapotec, "zap", languages);

         LanguageRegistry2.addLanguage("Slovenian", R.string.language_Slovenian, "sl", languages);
         LanguageRegistry2.addLanguage("Norwegian", R.string.language_Norwegian, "no", languages);
         LanguageRegistry2.addLanguage("Malay", R.string.language_Malay, "ms", languages);
         LanguageRegistry2.addLanguage("Frisian", R.string.language_Frisian, "fy", languages);
      }
      return languages;
   }

   @Override
   public final void close() {
      // A second close is harmless because the field is already null. If close itself throws, the
      // exception is swallowed and the field keeps the old recognizer. currentLanguage is left as
      // is, but a null recognizer forces a rebuild on the next request anyway.
      try {
         if(recognizer != null) recognizer.close();
         recognizer = null;
      } catch (Exception e) {
      }
   }

   @Override
   public final void recognize(BaseOcrVO ocrVO, OcrCallback callback) {
      // A missing source language falls back to Auto, which matches no script branch and so gets
      // the default recognizer.
      String language = ocrVO.getSourceCountry();
      if(language == null){
         language = "Auto";
      }
      // 首次调用或语言变化时重新创建识别器
      if(recognizer == null) {
         initRecognizer(language);
      }else if(!language.equals(currentLanguage)) {
         initRecognizer(language);
      }

      // initRecognizer swallows its own errors and leaves recognizer null on failure. This check
      // therefore routes a failed build to the fallback with the recognizer_null tag.
      if (recognizer == null) {
         recordFailure(ocrVO, "recognizer_null");
         translate(context, ocrVO, callback);
         return;
      }

      try {
         // Computed before the asynchronous call, so the listener receives a fixed flag tied to
         // this request's language.
         boolean specialLanguage = LanguageUtils.isSpecialLanguage(language);
         // Rotation 0 means the bitmap is passed as is, with no orientation correction.
         InputImage inputImage = InputImage.fromBitmap(ocrVO.getBitmap(), 0);
         ConfigSupplier.showNotice(context, "Google_OCR");
         // process returns at once and completes later; both listeners run on callbackExecutor.
         // The failure listener reposts the fallback through mainHandler rather than running it on
         // the executor.
         recognizer.process(inputImage)
                 .addOnSuccessListener(callbackExecutor, new OcrResultListener(this, callback, ocrVO, specialLanguage))
                 .addOnFailureListener(callbackExecutor, new OnFailureListener() {
                    @Override
                    public final void onFailure(Exception exception) {
                       ocrVO.getTranslateType();
                       mainHandler.post(() -> GoogleOcrEngine.this.translate(context, ocrVO, callback));
                    }
                 });
      } catch (UnsatisfiedLinkError e) {
         // Caught apart from other throwables only to get the link_error tag. Both branches start
         // the translate fallback before showing error 8003.
         recordFailure(ocrVO, "link_error");
         translate(context, ocrVO, callback);
         ConfigSupplier.showError(context, 8003, e.getMessage());
      } catch (Throwable e) {
         // The tag carries the throwable's simple class name, e.g.
         // exception:IllegalStateException.
         recordFailure(ocrVO, "exception:" + e.getClass().getSimpleName());
         translate(context, ocrVO, callback);
         ConfigSupplier.showError(context, 8003, e.getMessage());
      }
   }

   public final void initRecognizer(String language){
      // Set before the build is tried, so after a failed build a repeat request with the same
      // language still finds recognizer null and retries.
      currentLanguage = language;
      // 语言切换时先释放上一个识别器
      if(recognizer != null){
         // A failure to close the old recognizer is ignored and the field is cleared either way,
         // so the old instance is never reused.
         try{ recognizer.close(); }catch(Throwable ignored){}
         recognizer = null;
      }
      try {
         // Matching is exact and case-sensitive: only these seven names get script-specific
         // options. Any other string, Auto included, gets DEFAULT_OPTIONS from the Latin package.
         if ("Chinese".equals(language) || "Traditional_Chinese".equals(language)) {
            recognizer = TextRecognition.getClient(new ChineseTextRecognizerOptions.Builder().build());
         } else if ("Japanese".equals(language)) {
            recognizer = TextRecognition.getClient(new JapaneseTextRecognizerOptions.Builder().build());
         } else if ("Hindi".equals(language) || "Nepali".equals(language)
                 || "Marathi".equals(language)) {
            recognizer = TextRecognition.getClient(new DevanagariTextRecognizerOptions.Builder().build());
         } else if ("Korean".equals(language)) {
            recognizer = TextRecognition.getClient(new KoreanTextRecognizerOptions.Builder().build());
         } else {
            recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
         }
      } catch (UnsatisfiedLinkError e) {
         // Both branches report code 8010 and leave recognizer null; callers check for that after
         // this returns.
         ConfigSupplier.showError(context, 8010, e.getMessage());
      } catch (Throwable e) {
         ConfigSupplier.showError(context, 8010, e.getMessage());
      }
   }

   public final void recognizeImage(InputImage inputImage,
                               String language,
                               OcrTileCallback callback) {
      // Same null-to-Auto default and rebuild rule as recognize, and the same recognizer field.
      // Alternating languages between tile and full requests therefore rebuilds it on each switch.
      String lang = language != null ? language : "Auto";
      if(recognizer == null) {
         initRecognizer(lang);
      }else if(!lang.equals(currentLanguage)) {
         initRecognizer(lang);
      }

      if (recognizer == null) {
         // Tile failures never fall back to translate; the callback gets a code instead. It is -1
         // for a missing recognizer and -3002 when starting process throws.
         mainHandler.post(new OcrResultDelivery(callback, -1, "Google OCR init fail"));
         return;
      }
      try {
         ConfigSupplier.showNotice(context, "Google_OCR");
         // Results and task failures go to the tile listeners rather than OcrResultListener.
         recognizer.process(inputImage)
                 .addOnSuccessListener(callbackExecutor,
                         new TileSuccessListener(this, callback))
                 .addOnFailureListener(callbackExecutor,
                         new TileFailureListener(this, callback));
      } catch (UnsatisfiedLinkError e) {
         mainHandler.post(new OcrResultDelivery(callback, -3002, "Google OCR InputImage link error"));
      } catch (Throwable e) {
         mainHandler.post(new OcrResultDelivery(callback, -3002, "Google OCR InputImage error"));
      }
   }

   @Override
   public final int getPriority() {
      return 10;
   }

   public ArrayList cachedItems;
   /**
    * Null before the first request, after close and after a failed build; replaced whenever the
    * requested language changes.
    */
   public TextRecognizer recognizer;
   /**
    * Null until getLanguages first builds it.
    */
   public ArrayList languages;
   /**
    * Name the recognizer was last built for; set even when that build failed.
    */
   public String currentLanguage;
   public final Context context;
}
