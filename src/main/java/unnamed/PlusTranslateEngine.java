/*
 * Translation engine that turns a translate request into an HTTP call against a remote translation
 * API and hands the outcome to a ResultListener. fetchInto picks one of two paths: a ChainedResult
 * becomes one batch request for its whole item list, while any other NodeState with non-empty text
 * becomes a single-text request. Both paths map language keys to codes through findEngine, fall
 * back to "auto" for the source, build a JSON body with Gson and pass the resulting Single to
 * scheduleAttempt with a success handler and an EngineRetryOnFailure. populateLanguages builds the
 * supported language list, and getAttributes caches it once for the whole process.
 */
package unnamed;

import io.reactivex.Single;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.GsonUtil;
import com.mg.base.IModularize;
import com.mg.translation.http.ApiServiceCenter;
import com.mg.translation.http.req.PlusTranslateReq;
import com.mg.translation.http.tranlsate.plus.PlusTranslateService;
import com.mg.translation.utils.TranslateUtils;
import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import kotlin.collections.CollectionsKt;
import com.mg.translation.language.LanguageVO;

public final class PlusTranslateEngine extends TranslationEngineBase {
   /**
    * Process-wide snapshot shared by every instance; volatile so a thread that reads it outside
    * the lock sees a fully built list.
    */
   public static volatile List<LanguageVO> languageCache;
   /**
    * Guards the one-time build of languageCache.
    */
   public static final Object cacheLock = new Object();
   /**
    * Working list rebuilt by each populateLanguages call; callers get the copy in languageCache
    * instead.
    */
   public ArrayList languages;
   public final Context context;


   public PlusTranslateEngine(Context context) {
      // Only the context is kept; it is used to read and decrypt the API key and is passed to
      // retryOrFail.
      this.context = context;
   }

   @Override
   public final List<LanguageVO> getAttributes() {
      // Double-checked locking: the fast path reads the volatile cache without a lock, and the
      // second read inside the lock stops two threads that both saw null from building it twice.
      List<LanguageVO> cached = languageCache;
      if(cached == null) {
         synchronized(cacheLock) {
            cached = languageCache;
            if(cached == null) {
               // Through this path populateLanguages runs at most once per process, on whichever
               // instance first finds the cache empty.
               this.populateLanguages();
               // toList copies the freshly filled list, so a later populateLanguages call that
               // replaces languages does not change what callers already hold.
               cached = CollectionsKt.toList(this.languages);
               languageCache = cached;
            }
         }
      }

      // All callers share this one list, and later calls do not rebuild it.
      return cached;
   }

   @Override
   public final int getRowCount() {
      // Constant 19; fetchInto reports the same value to the listener when it skips empty text.
      return 19;
   }

   @Override
   public final void fetchInto(NodeState state, ResultListener listener) {
      // Only a ChainedResult takes the batch path; every other state is treated as a single text.
      boolean chained = state instanceof ChainedResult;
      LanguageVO sourceLanguage = null;
      TranslateTextRequest textRequest = null;
      if(chained) {
         ChainedResult chainedResult = (ChainedResult)state;
         // The lock on this engine covers both building the batch request and scheduling it, so
         // concurrent batch calls on one engine run one at a time until scheduleAttempt returns.
         synchronized(this) {
            List texts = chainedResult.getItems();
            String sourceKey = chainedResult.name;
            // name holds the source key and key holds the target key, both resolved through
            // findEngine.
            LanguageVO targetLanguage = this.findEngine(chainedResult.key);
            // Without a resolved target no request is built, and the batch goes to retryOrFail
            // instead.
            if(targetLanguage != null) {
               textRequest = new TranslateTextRequest();
               // The "Auto" key skips the lookup, and a key that findEngine cannot resolve also
               // ends up as "auto"; for a name of "Auto" and a resolvable key, the body carries
               // source "auto" and the target's code.
               if(!"Auto".equals(sourceKey)) {
                  sourceLanguage = this.findEngine(sourceKey);
               }

               String source;
               if(sourceLanguage == null) {
                  source = "auto";
               } else {
                  source = sourceLanguage.code;
               }

               // Source and target come from the code fields of the LanguageVO entries, not from
               // the keys the caller passed.
               textRequest.setSource(source);
               String target = targetLanguage.code;
               textRequest.setTarget(target);
               // The texts are copied, so later changes to the item list of the ChainedResult do
               // not alter the request already built.
               ArrayList textCopy = new ArrayList(texts);
               textRequest.setTexts(textCopy);
            }

            if(textRequest != null) {
               IModularize modularize = TranslateUtils.getModularize();
               // With no modularize instance the key is null, and the call still goes out with a
               // null key argument.
               String apiKey = modularize == null ? null : modularize.decryptText(this.context, modularize.getApiKey(this.context).getRapidPlusKey());
               // The request object is serialized to JSON by Gson and sent as a UTF-8 JSON body.
               RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), GsonUtil.toJson(textRequest));
               // singleOrError turns the response stream into a Single that fails if the stream
               // ends empty or emits more than one item; LanguageResultHandler receives the
               // success and EngineRetryOnFailure the error.
               this.scheduleAttempt(ApiServiceCenter.getInstance().plusTranslate.plusBatchTranslate("translate-plus.p.rapidapi.com", apiKey, "application/json", body).singleOrError(),
                     new LanguageResultHandler(this, chainedResult, listener),
                     new EngineRetryOnFailure(this, chainedResult, listener, (byte)2));
            } else {
               Context appContext = this.context;
               this.retryOrFail(appContext, chainedResult, listener);
            }
         }
      } else if(TextUtils.isEmpty(state.value)) {
         listener.onResult(state, 19, false);
      } else {
         String text = state.value;
         String sourceKey = state.name;
         String targetKey = state.key;
         // PlusTranslateReq carries one text, while the batch path uses TranslateTextRequest with
         // a list.
         PlusTranslateReq request = new PlusTranslateReq();
         LanguageVO targetLanguage = this.findEngine(targetKey);
         // Unlike the batch path, an unresolved target does not stop the request; it goes out with
         // no target set.
         if(targetLanguage != null) {
            request.setTarget(targetLanguage.code);
         }

         LanguageVO textSourceLanguage;
         // Same source rule as the batch path: "Auto" or an unresolved key gives "auto".
         if("Auto".equals(sourceKey)) {
            textSourceLanguage = null;
         } else {
            textSourceLanguage = this.findEngine(sourceKey);
         }

         String source;
         if(textSourceLanguage == null) {
            source = "auto";
         } else {
            source = textSourceLanguage.code;
         }

         request.setSource(source);
         request.setText(text);
         PlusTranslateService plusService = ApiServiceCenter.getInstance().plusTranslate;
         // The RapidAPI key is the app's decrypted one, as RapidApiPlusTranslate reads it.
         IModularize modularize = TranslateUtils.getModularize();
         String apiKey = modularize == null ? null : modularize.decryptText(this.context, modularize.getApiKey(this.context).getRapidPlusKey());
         RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), GsonUtil.toJson(request));
         // The single-text call uses the plusTranslate endpoint rather than the batch one, and
         // TaskCallback receives its success.
         Single call = plusService.plusTranslate("translate-plus.p.rapidapi.com", apiKey, "application/json", body).singleOrError();
         TaskCallback onSuccess = new TaskCallback(this, state, listener, (byte)2);
         EngineRetryOnFailure onFailure = new EngineRetryOnFailure(this, state, listener, (byte)2);
         this.scheduleAttempt(call, onSuccess, onFailure);
      }

   }

   /**
    * Builds a new list on every call and stores it in languages before filling it, so any earlier
    * list held there is dropped, not appended to.
    */
   public final void populateLanguages() {
      ArrayList created = new ArrayList();
      this.languages = created;
      ArrayList target = this.languages;
      // Entries are added in this order, which is the order getAttributes returns; each call
      // passes a display name, a string resource and a language code.
      LanguageRegistry2.register("Afrikaans", R.string.language_Afrikaans, "af", target);
      LanguageRegistry2.register("Albanian", R.string.language_Albanian, "sq", this.languages);
      LanguageRegistry2.register("Amharic", R.string.language_Amharic, "am", this.languages);
      LanguageRegistry2.register("Arabic", R.string.language_Arabic, "ar", this.languages);
      LanguageRegistry2.register("Armenian", R.string.language_Armenian, "hy", this.languages);
      LanguageRegistry2.register("Azerbaijani", R.string.language_Azerbaijani, "az", this.languages);
      LanguageRegistry2.register("Basque", R.string.language_Basque, "eu", this.languages);
      LanguageRegistry2.register("Belarusian", R.string.language_Belarusian, "be", this.languages);
      LanguageRegistry2.register("Bengali", R.string.language_Bengali, "bn", this.languages);
      LanguageRegistry2.register("Bosnian", R.string.language_Bosnian, "bs", this.languages);
      LanguageRegistry2.register("Bulgaria", R.string.language_Bulgarian, "bg", this.languages);
      LanguageRegistry2.register("Catalan", R.string.language_Catalan, "ca", this.languages);
      LanguageRegistry2.register("Cebuano", R.string.language_Cebuano, "ceb", this.languages);
      // Chinese has two entries, one for each region-tagged code.
      LanguageRegistry2.register("Chinese", R.string.language_Chinese, "zh-CN", this.languages);
      LanguageRegistry2.register("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh-TW", this.languages);
      LanguageRegistry2.register("Corsican", R.string.language_Corsican, "co", this.languages);
      LanguageRegistry2.register("Croatian", R.string.language_Croatian, "hr", this.languages);
      LanguageRegistry2.register("Czech", R.string.language_Czech, "cs", this.languages);
      LanguageRegistry2.register("Danish", R.string.language_Danish, "da", this.languages);
      LanguageRegistry2.register("Dutch", R.string.language_Dutch, "nl", this.languages);
      LanguageRegistry2.register("English", R.string.language_English, "en", this.languages);
      LanguageRegistry2.register("Esperanto", R.string.language_Esperanto, "eo", this.languages);
      LanguageRegistry2.register("Estonian", R.string.language_Estonian, "et", this.languages);
      LanguageRegistry2.register("Finnish", R.string.language_Finnish, "fi", this.languages);
      LanguageRegistry2.register("French", R.string.language_French, "fr", this.languages);
      LanguageRegistry2.register("Frisian", R.string.language_Frisian, "fy", this.languages);
      LanguageRegistry2.register("Galician", R.string.language_Galician, "gl", this.languages);
      LanguageRegistry2.register("Georgian", R.string.language_Georgian, "ka", this.languages);
      LanguageRegistry2.register("German", R.string.language_German, "de", this.languages);
      LanguageRegistry2.register("Greek", R.string.language_Greek, "el", this.languages);
      LanguageRegistry2.register("Gujarati", R.string.language_Gujarati, "gu", this.languages);
      LanguageRegistry2.register("Haitian", R.string.language_Haitian, "ht", this.languages);
      LanguageRegistry2.register("Hausa", R.string.language_Hausa, "ha", this.languages);
      LanguageRegistry2.register("Hawaiian", R.string.language_Hawaiian, "haw", this.languages);
      LanguageRegistry2.register("Hebrew", R.string.language_Hebrew, "iw", this.languages);
      LanguageRegistry2.register("Hindi", R.string.language_Hindi, "hi", this.languages);
      LanguageRegistry2.register("Hmong", R.string.language_Hmong, "hmn", this.languages);
      LanguageRegistry2.register("Hungarian", R.string.language_Hungarian, "hu", this.languages);
      LanguageRegistry2.register("Icelandic", R.string.language_Icelandic, "is", this.languages);
      LanguageRegistry2.register("Igbo", R.string.language_Igbo, "ig", this.languages);
      LanguageRegistry2.register("Indonesian", R.string.language_Indonesian, "id", this.languages);
      LanguageRegistry2.register("irish", R.string.language_Irish, "ga", this.languages);
      LanguageRegistry2.register("Italian", R.string.language_Italian, "it", this.languages);
      LanguageRegistry2.register("Japanese", R.string.language_Japanese, "ja", this.languages);
      LanguageRegistry2.register("Javanese", R.string.language_Javanese, "jv", this.languages);
      LanguageRegistry2.register("Kannada", R.string.language_Kannada, "kn", this.languages);
      LanguageRegistry2.register("", R.string.language_Kazakh, "kk", this.languages);
      LanguageRegistry2.register("Khmer", R.string.language_Khmer, "km", this.languages);
      LanguageRegistry2.register("Kinyarwanda", R.string.language_Kinyarwanda, "rw", this.languages);
      LanguageRegistry2.register("Korean", R.string.language_Korean, "ko", this.languages);
      LanguageRegistry2.register("Kurdish", R.string.language_Kurdish, "ku", this.languages);
      LanguageRegistry2.register("Kurdish_Sorani", R.string.language_Kurdish_Sorani, "ckb", this.languages);
      LanguageRegistry2.register("", R.string.language_Kyrgyz, "ky", this.languages);
      LanguageRegistry2.register("", R.string.language_Lao, "lo", this.languages);
      LanguageRegistry2.register("Latin", R.string.language_Latin, "la", this.languages);
      LanguageRegistry2.register("Latvian", R.string.language_Latvian, "lv", this.languages);
      LanguageRegistry2.register("Lithuanian", R.string.language_Lithuanian, "lt", this.languages);
      LanguageRegistry2.register("Luxembourgish", R.string.language_Luxembourgish, "lb", this.languages);
      LanguageRegistry2.register("Macedonian", R.string.language_Macedonian, "mk", this.languages);
      LanguageRegistry2.register("Malagasy", R.string.language_Malagasy, "mg", this.languages);
      LanguageRegistry2.register("Malay", R.string.language_Malay, "ms", this.languages);
      LanguageRegistry2.register("Malayalam", R.string.language_Malayalam, "ml", this.languages);
      LanguageRegistry2.register("Maltese", R.string.language_Maltese, "mt", this.languages);
      LanguageRegistry2.register("Maori", R.string.language_Maori, "mi", this.languages);
      LanguageRegistry2.register("Marathi", R.string.language_Marathi, "mr", this.languages);
      LanguageRegistry2.register("Mongolian", R.string.language_Mongolian, "mn", this.languages);
      LanguageRegistry2.register("Burmese", R.string.language_Burmese, "my", this.languages);
      LanguageRegistry2.register("Nepali", R.string.language_Nepali, "ne", this.languages);
      LanguageRegistry2.register("Norwegian", R.string.language_Norwegian, "no", this.languages);
      LanguageRegistry2.register("", R.string.language_Nyanja, "ny", this.languages);
      LanguageRegistry2.register("", R.string.language_Oriya, "or", this.languages);
      LanguageRegistry2.register("Pashto", R.string.language_Pashto, "ps", this.languages);
      LanguageRegistry2.register("Persian", R.string.language_Persian, "fa", this.languages);
      LanguageRegistry2.register("Polish", R.string.language_Polish, "pl", this.languages);
      LanguageRegistry2.register("Portuguese", R.string.language_Portuguese, "pt", this.languages);
      ArrayList languageList = this.languages;
      // Brazilian Portuguese is added directly rather than through register, reusing the
      // Portuguese resource and adding a country resource for Brazil.
      languageList.add(new LanguageVO("Portuguese_Brazil", R.string.language_Portuguese, "", "Portuguese_Brazil", R.string.country_Brazil));
      LanguageRegistry2.register("Punjabi", R.string.language_Punjabi, "pa", this.languages);
      LanguageRegistry2.register("Romanian", R.string.language_Romanian, "ro", this.languages);
      LanguageRegistry2.register("Russian", R.string.language_Russian, "ru", this.languages);
      LanguageRegistry2.register("Samoan", R.string.language_Samoan, "sm", this.languages);
      LanguageRegistry2.register("Scots", R.string.language_Scots, "gd", this.languages);
      LanguageRegistry2.register("Serbian", R.string.language_Serbian, "sr", this.languages);
      LanguageRegistry2.register("Southern_Sotho", R.string.language_Sesotho, "st", this.languages);
      LanguageRegistry2.register("Shona", R.string.language_Shona, "sn", this.languages);
      LanguageRegistry2.register("Sindhi", R.string.language_Sindhi, "sd", this.languages);
      LanguageRegistry2.register("Sinhala", R.string.language_Sinhala, "si", this.languages);
      LanguageRegistry2.register("Slovak", R.string.language_Slovak, "sk", this.languages);
      LanguageRegistry2.register("Slovenian", R.string.language_Slovenian, "sl", this.languages);
      LanguageRegistry2.register("Somali", R.string.language_Somali, "so", this.languages);
      LanguageRegistry2.register("Spanish", R.string.language_Spanish, "es", this.languages);
      LanguageRegistry2.register("Sundanese", R.string.language_Sundanese, "su", this.languages);
      LanguageRegistry2.register("Swahili", R.string.language_Swahili, "sw", this.languages);
      LanguageRegistry2.register("Swedish", R.string.language_Swedish, "sv", this.languages);
      LanguageRegistry2.register("Filipino", R.string.language_Filipino, "tl", this.languages);
      LanguageRegistry2.register("", R.string.language_Tajik, "tg", this.languages);
      LanguageRegistry2.register("Tamil", R.string.language_Tamil, "ta", this.languages);
      LanguageRegistry2.register("Tatar", R.string.language_Tatar, "tt", this.languages);
      LanguageRegistry2.register("Telugu", R.string.language_Telugu, "te", this.languages);
      LanguageRegistry2.register("Thai", R.string.language_Thai, "th", this.languages);
      LanguageRegistry2.register("Turkish", R.string.language_Turkish, "tr", this.languages);
      LanguageRegistry2.register("Turkmen", R.string.language_Turkmen, "tk", this.languages);
      LanguageRegistry2.register("Ukrainian", R.string.language_Ukrainian, "uk", this.languages);
      LanguageRegistry2.register("Urdu", R.string.language_Urdu, "ur", this.languages);
      LanguageRegistry2.register("", R.string.language_Uyghur, "ug", this.languages);
      LanguageRegistry2.register("", R.string.language_Uzbek, "uz", this.languages);
      LanguageRegistry2.register("Vietnamese", R.string.language_Vietnamese, "vi", this.languages);
      LanguageRegistry2.register("Welsh", R.string.language_Welsh, "cy", this.languages);
      LanguageRegistry2.register("", R.string.language_Xhosa, "xh", this.languages);
      LanguageRegistry2.register("Yiddish", R.string.language_Yiddish, "yi", this.languages);
      LanguageRegistry2.register("Yoruba", R.string.language_Yoruba, "yo", this.languages);
      LanguageRegistry2.register("", R.string.language_Zulu, "zu", this.languages);
   }
}
