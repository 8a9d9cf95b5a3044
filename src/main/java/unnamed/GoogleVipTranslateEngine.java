/*
 * Translation engine that sends text through TranslateRepository's googleVipTranslate call with a
 * decrypted key, and serves a fixed language list. getAttributes builds that list once through
 * loadLanguages and caches a copy in a static field shared by every instance. fetchInto takes
 * either a chained request whose item list is sent as one batch, or a single string that
 * TextSplitter cuts into parts first. Both paths turn language names into codes through
 * buildRequest and hand the call, a success callback and an error callback to scheduleAttempt. A
 * missing key goes to retryOrFail. Empty text is answered at once without a request.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.http.req.GoogleVipListTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.base.IModularize;
import com.mg.translation.utils.TranslateUtils;

public final class GoogleVipTranslateEngine extends TranslationEngineBase {
   /**
    * Used for key lookup and decryption, and passed to every repository call.
    */
   public final Context context;
   /**
    * Set only when loadLanguages runs on this instance. getAttributes calls it once while the
    * static cache is empty, so other instances can keep null here.
    */
   public ArrayList languages;
   /**
    * Guards the first fill of cachedLanguages, so only one thread at a time can be inside
    * loadLanguages through getAttributes.
    */
   public static final Object LOCK = new Object();
   /**
    * Volatile, so a list written by the loading thread is fully visible to readers that skip the
    * lock. Static, so instances with different contexts share one list.
    */
   public static volatile List<LanguageVO> cachedLanguages;

   public GoogleVipTranslateEngine(Context context) {
      this.context = context;
   }

   @Override
   public final List<LanguageVO> getAttributes() {
      // Double-checked locking. The volatile field is read once into a local, so the fast path
      // does a single volatile read and returns exactly the list it tested.
      List<LanguageVO> result = cachedLanguages;
      if (result == null) {
         synchronized (LOCK) {
            // Re-check under the lock. A thread that waited while another filled the cache returns
            // that list instead of loading a second time.
            result = cachedLanguages;
            if (result == null) {
               this.loadLanguages();
               // CollectionsKt.toList makes a copy, so later changes to this.languages, such as a
               // repeated loadLanguages call, do not reach the cached list.
               result = CollectionsKt.toList(this.languages);
               // Assigned only after the copy is complete, so a reader that sees a non-null value
               // never sees a partly built list.
               cachedLanguages = result;
            }
         }
      }
      return result;
   }

   @Override
   public final int getRowCount() {
      // Constant 9, passed as the second argument of each direct onResult call in fetchInto.
      return 9;
   }

   /**
    * Either answers the callback at once or schedules one repository call. In the scheduled case,
    * results come back later through the success or error callback objects built here.
    */
   @Override
   public final void fetchInto(NodeState request, ResultListener callback) {
      // The Cloud Translation key, read and decrypted as GoogleVTranslate does.
      IModularize modularize = TranslateUtils.getModularize();
      String apiKey = modularize == null ? null : modularize.decryptText(this.context, modularize.getApiKey(this.context).getGoogleKey());
      // TextUtils.isEmpty treats null and length zero alike. So both a missing IModularize and an
      // empty decrypted key send the request to retryOrFail.
      if (TextUtils.isEmpty(apiKey)) {
         this.retryOrFail(this.context, request, callback);
      } else if (request instanceof ChainedResult) {
         // A ChainedResult already carries its own item list, so it skips TextSplitter. Its name
         // is passed as the source and its key as the target language name.
         ChainedResult builder = (ChainedResult) request;
         // Locks this engine while the items are read and the call is scheduled, so chained
         // requests on one engine are set up one at a time. The text path below takes no lock.
         synchronized (this) {
            // The same list object goes to buildRequest, which copies it, and unchanged to
            // OcrTextCallback.
            List<String> itemsInput = builder.getItems();
            // singleOrError turns the repository result into a single-value form before
            // scheduleAttempt pairs it with the success and error callbacks.
            this.scheduleAttempt(TranslateRepository.getInstance().googleVipTranslate(this.context, this.buildRequest(builder.name, builder.key, itemsInput), apiKey).singleOrError(),
                    new OcrTextCallback(this, builder, callback, itemsInput), new RequestErrorCallback(this, builder, callback, (byte) 0));
         }
      } else {
         // In the plain path the text to translate is in value, while name and key hold the source
         // and target names, as in the chained path.
         String text = request.value;
         if (TextUtils.isEmpty(text)) {
            // Null or empty text stops here. The callback gets the request back with 9 and false,
            // and no repository call is made.
            callback.onResult(request, this.getRowCount(), false);
         } else {
            TextSplitter splitter = new TextSplitter(text);
            List<String> parts = splitter.parts;
            // When splitting yields no parts, request.tag is set to the original text before the
            // same false result is reported.
            if (parts.isEmpty()) {
               request.tag = text;
               callback.onResult(request, this.getRowCount(), false);
            } else {
               // Only the split parts are sent. The splitter object itself, not just its parts,
               // goes to TextSplitterCallback.
               this.scheduleAttempt(TranslateRepository.getInstance()
                       .googleVipTranslate(this.context, this.buildRequest(request.name, request.key, parts), apiKey).singleOrError(),
                       new TextSplitterCallback(this, request, callback, splitter), new RequestErrorCallback(this, request, callback, (byte) 0));
            }
         }
      }
   }

   /**
    * Names are resolved with findEngine and their code fields are used. Example: an unmatched
    * source name with a matched target whose code is X gives source "auto" and target X. An
    * unmatched target leaves the target unset. Items are copied into a new ArrayList, so later
    * changes to the caller's list do not alter the request.
    */
   public final GoogleVipListTranslateReq buildRequest(String sourceLanguage, String targetLanguage, List items) {
      GoogleVipListTranslateReq request = new GoogleVipListTranslateReq();
      LanguageVO targetLang = this.findEngine(targetLanguage);
      LanguageVO sourceLang = this.findEngine(sourceLanguage);
      if (sourceLang != null) {
         request.setSource(sourceLang.code);
      } else {
         request.setSource("auto");
      }

      if (targetLang != null) {
         request.setTarget(targetLang.code);
      }

      request.setQ(new ArrayList<>(items));
      return request;
   }

   /**
    * Each add call passes a name, an R.string resource, a third string and the list being filled.
    * Calling this again replaces this.languages with a fresh list but leaves cachedLanguages
    * unchanged.
    */
   public final void loadLanguages() {
      // The new list is created inside this first call's arguments and stored in this.languages
      // before add runs. Every later line passes that same field.
      LanguageRegistry2.add("", R.string.language_Abkhazian, "", this.languages = new ArrayList<>());
      LanguageRegistry2.add("Acehnese", R.string.language_Acehnese, "", this.languages);
      LanguageRegistry2.add("Acholi", R.string.language_Acholi, "", this.languages);
      LanguageRegistry2.add("Afrikaans", R.string.language_Afrikaans, "", this.languages);
      LanguageRegistry2.add("Akan", R.string.language_Akan, "", this.languages);
      LanguageRegistry2.add("Alur", R.string.language_Alur, "", this.languages);
      LanguageRegistry2.add("Amharic", R.string.language_Amharic, "", this.languages);
      LanguageRegistry2.add("Arabic", R.string.language_Arabic, "", this.languages);
      LanguageRegistry2.add("Assamese", R.string.language_Assamese, "", this.languages);
      LanguageRegistry2.add("Awadhi", R.string.language_Awadhi, "", this.languages);
      LanguageRegistry2.add("Aymara", R.string.language_Aymara, "", this.languages);
      LanguageRegistry2.add("Azerbaijani", R.string.language_Azerbaijani, "", this.languages);
      LanguageRegistry2.add("Bashkir", R.string.language_Bashkir, "", this.languages);
      LanguageRegistry2.add("Balinese", R.string.language_Balinese, "", this.languages);
      LanguageRegistry2.add("Batak_Toba", R.string.language_Batak_Toba, "", this.languages);
      LanguageRegistry2.add("Belarusian", R.string.language_Belarusian, "", this.languages);
      LanguageRegistry2.add("Bemba", R.string.language_Bemba, "", this.languages);
      LanguageRegistry2.add("Betawi", R.string.language_Betawi, "", this.languages);
      LanguageRegistry2.add("Bulgaria", R.string.language_Bulgarian, "", this.languages);
      LanguageRegistry2.add("", R.string.language_Bhojpuri, "", this.languages);
      LanguageRegistry2.add("Bikol", R.string.language_Bikol, "", this.languages);
      LanguageRegistry2.add("Bambara", R.string.language_Bambara, "", this.languages);
      LanguageRegistry2.add("Bengali", R.string.language_Bengali, "", this.languages);
      LanguageRegistry2.add("Breton", R.string.language_Breton, "", this.languages);
      LanguageRegistry2.add("Bosnian", R.string.language_Bosnian, "", this.languages);
      LanguageRegistry2.add("Batak_Simalungun", R.string.language_Batak_Simalungun, "", this.languages);
      LanguageRegistry2.add("Batak_Karo", R.string.language_Batak_Karo, "", this.languages);
      LanguageRegistry2.add("Buryat", R.string.language_Buryat, "", this.languages);
      LanguageRegistry2.add("Catalan", R.string.language_Catalan, "", this.languages);
      LanguageRegistry2.add("Cebuano", R.string.language_Cebuano, "", this.languages);
      LanguageRegistry2.add("Chiga", R.string.language_Chiga, "", this.languages);
      LanguageRegistry2.add("Mari", R.string.language_Mari, "", this.languages);
      LanguageRegistry2.add("Sorani", R.string.language_Sorani, "", this.languages);
      LanguageRegistry2.add("Hakha_Chin", R.string.language_Hakha_Chin, "", this.languages);
      LanguageRegistry2.add("Corsican", R.string.language_Corsican, "", this.languages);
      LanguageRegistry2.add("Crimean_Tatar", R.string.language_Crimean_Tatar, "", this.languages);
      LanguageRegistry2.add("Seychellois_Creole", R.string.language_Seychellois_Creole, "", this.languages);
      LanguageRegistry2.add("Czech", R.string.language_Czech, "", this.languages);
      LanguageRegistry2.add("Chuvash", R.string.language_Chuvash, "", this.languages);
      LanguageRegistry2.add("Welsh", R.string.language_Welsh, "", this.languages);
      LanguageRegistry2.add("Danish", R.string.language_Danish, "", this.languages);
      LanguageRegistry2.add("German", R.string.language_German, "", this.languages);
      LanguageRegistry2.add("Dinka", R.string.language_Dinka, "", this.languages);
      LanguageRegistry2.add("Dogri", R.string.language_Dogri, "", this.languages);
      LanguageRegistry2.add("Dombe", R.string.language_Dombe, "", this.languages);
      LanguageRegistry2.add("Dhivehi", R.string.language_Dhivehi, "", this.languages);
      LanguageRegistry2.add("", R.string.language_Dzongkha, "", this.languages);
      // This entry and eight others (Fulani, Kazakh, Minangkabau, Malay_Jawi, Newari,
      // Punjabi_Arabic, Swati, Tatar) are the only ones with a non-empty third argument.
      LanguageRegistry2.add("", R.string.language_Ewe, "ee", this.languages);
      LanguageRegistry2.add("Greek", R.string.language_Greek, "", this.languages);
      LanguageRegistry2.add("English", R.string.language_English, "", this.languages);
      LanguageRegistry2.add("Esperanto", R.string.language_Esperanto, "", this.languages);
      LanguageRegistry2.add("Spanish", R.string.language_Spanish, "", this.languages);
      LanguageRegistry2.add("Estonian", R.string.language_Estonian, "", this.languages);
      LanguageRegistry2.add("Basque", R.string.language_Basque, "", this.languages);
      LanguageRegistry2.add("Persian", R.string.language_Persian, "", this.languages);
      LanguageRegistry2.add("Fulani", R.string.language_Fulani, "ff", this.languages);
      LanguageRegistry2.add("Finnish", R.string.language_Finnish, "", this.languages);
      LanguageRegistry2.add("Fijian", R.string.language_Fijian, "", this.languages);
      LanguageRegistry2.add("French", R.string.language_French, "", this.languages);
      LanguageRegistry2.add("French_Canada", R.string.language_French_Canadian, "", this.languages);
      LanguageRegistry2.add("Frisian", R.string.language_Frisian, "", this.languages);
      LanguageRegistry2.add("irish", R.string.language_Irish, "", this.languages);
      LanguageRegistry2.add("", R.string.language_Ga, "", this.languages);
      LanguageRegistry2.add("Gaelic", R.string.language_Gaelic, "", this.languages);
      LanguageRegistry2.add("Galician", R.string.language_Galician, "", this.languages);
      LanguageRegistry2.add("Guarani", R.string.language_Guarani, "", this.languages);
      LanguageRegistry2.add("Konkani", R.string.language_Konkani, "", this.languages);
      LanguageRegistry2.add("Gujarati", R.string.language_Gujarati, "", this.languages);
      LanguageRegistry2.add("Hausa", R.string.language_Hausa, "", this.languages);
      LanguageRegistry2.add("Hawaiian", R.string.language_Hawaiian, "", this.languages);
      LanguageRegistry2.add("Hebrew", R.string.language_Hebrew, "", this.languages);
      LanguageRegistry2.add("Hindi", R.string.language_Hindi, "", this.languages);
      LanguageRegistry2.add("Hiligaynon", R.string.language_Hiligaynon, "", this.languages);
      LanguageRegistry2.add("Hmong", R.string.language_Hmong, "", this.languages);
      LanguageRegistry2.add("Croatian", R.string.language_Croatian, "", this.languages);
      LanguageRegistry2.add("Hunsrik", R.string.language_Hunsrik, "", this.languages);
      LanguageRegistry2.add("Haitian", R.string.language_Haitian, "", this.languages);
      LanguageRegistry2.add("Hungarian", R.string.language_Hungarian, "", this.languages);
      LanguageRegistry2.add("Armenian", R.string.language_Armenian, "", this.languages);
      LanguageRegistry2.add("Indonesian", R.string.language_Indonesian, "", this.languages);
      LanguageRegistry2.add("Igbo", R.string.language_Igbo, "", this.languages);
      LanguageRegistry2.add("Ilocano", R.string.language_Ilocano, "", this.languages);
      LanguageRegistry2.add("Icelandic", R.string.language_Icelandic, "", this.languages);
      LanguageRegistry2.add("Italian", R.string.language_Italian, "", this.languages);
      LanguageRegistry2.add("Japanese", R.string.language_Japanese, "", this.languages);
      LanguageRegistry2.add("Javanese", R.string.language_Javanese, "", this.languages);
      LanguageRegistry2.add("Georgian", R.string.language_Georgian, "", this.languages);
      LanguageRegistry2.add("", R.string.language_Kazakh, "kk", this.languages);
      LanguageRegistry2.add("Khmer", R.string.language_Khmer, "", this.languages);
      LanguageRegistry2.add("Kannada", R.string.language_Kannada, "", this.languages);
      LanguageRegistry2.add("Korean", R.string.language_Korean, "", this.languages);
      LanguageRegistry2.add("Krio", R.string.language_Krio, "", this.languages);
      LanguageRegistry2.add("Kanuri", R.string.language_Kanuri, "", this.languages);
      LanguageRegistry2.add("Kurdish", R.string.language_Kurdish, "", this.languages);
      LanguageRegistry2.add("", R.string.language_Kyrgyz, "", this.languages);
      LanguageRegistry2.add("Latin", R.string.language_Latin, "", this.languages);
      LanguageRegistry2.add("Luxembourgish", R.string.language_Luxembourgish, "", this.languages);
      LanguageRegistry2.add("Luganda", R.string.language_Luganda, "", this.languages);
      LanguageRegistry2.add("Limburgish", R.string.language_Limburgish, "", this.languages);
      LanguageRegistry2.add("Ligurian", R.string.language_Ligurian, "", this.languages);
      LanguageRegistry2.add("Lombard", R.string.language_Lombard, "", this.languages);
      LanguageRegistry2.add("Lingala", R.string.language_Lingala, "", this.languages);
      LanguageRegistry2.add("", R.string.language_Lao, "", this.languages);
      LanguageRegistry2.add("Lithuanian", R.string.language_Lithuanian, "", this.languages);
      LanguageRegistry2.add("Latgalian", R.string.language_Latgalian, "", this.languages);
      LanguageRegistry2.add("", R.string.language_Luo, "", this.languages);
      LanguageRegistry2.add("Mizo", R.string.language_Mizo, "", this.languages);
      LanguageRegistry2.add("Latvian", R.string.language_Latvian, "", this.languages);
      LanguageRegistry2.add("Maithili", R.string.language_Maithili, "", this.languages);
      LanguageRegistry2.add("Makasar", R.string.language_Makasar, "", this.languages);
      LanguageRegistry2.add("Malagasy", R.string.language_Malagasy, "", this.languages);
      LanguageRegistry2.add("Maori", R.string.language_Maori, "", this.languages);
      LanguageRegistry2.add("Minangkabau", R.string.language_Minangkabau, "min", this.languages);
      LanguageRegistry2.add("Macedonian", R.string.language_Macedonian, "", this.languages);
      LanguageRegistry2.add("Malayalam", R.string.language_Malayalam, "", this.languages);
      LanguageRegistry2.add("Mongolian", R.string.language_Mongolian, "", this.languages);
      LanguageRegistry2.add("Meiteilon", R.string.language_Meiteilon, "", this.languages);
      LanguageRegistry2.add("Marathi", R.string.language_Marathi, "", this.languages);
      LanguageRegistry2.add("Malay", R.string.language_Malay, "", this.languages);
      LanguageRegistry2.add("Malay_Jawi", R.string.language_Malay_Jawi, "ms-Arab", this.languages);
      LanguageRegistry2.add("Maltese", R.string.language_Maltese, "", this.languages);
      LanguageRegistry2.add("Burmese", R.string.language_Burmese, "", this.languages);
      LanguageRegistry2.add("Nepali", R.string.language_Nepali, "", this.languages);
      LanguageRegistry2.add("Newari", R.string.language_Newari, "new", this.languages);
      LanguageRegistry2.add("Dutch", R.string.language_Dutch, "", this.languages);
      LanguageRegistry2.add("Norwegian", R.string.language_Norwegian, "", this.languages);
      LanguageRegistry2.add("South_Ndebele", R.string.language_South_Ndebele, "", this.languages);
      LanguageRegistry2.add("Sepedi", R.string.language_Sepedi, "", this.languages);
      LanguageRegistry2.add("Nuer", R.string.language_Nuer, "", this.languages);
      LanguageRegistry2.add("Chichewa", R.string.language_Chichewa, "", this.languages);
      LanguageRegistry2.add("Occitan", R.string.language_Occitan, "", this.languages);
      LanguageRegistry2.add("Oromo", R.string.language_Oromo, "", this.languages);
      LanguageRegistry2.add("", R.string.language_Oriya, "", this.languages);
      LanguageRegistry2.add("Punjabi", R.string.language_Punjabi, "", this.languages);
      LanguageRegistry2.add("Punjabi_Arabic", R.string.language_Punjabi_Arabic, "pa-Arab", this.languages);
      LanguageRegistry2.add("Pangasinan", R.string.language_Pangasinan, "", this.languages);
      LanguageRegistry2.add("Pampanga", R.string.language_Pampanga, "", this.languages);
      LanguageRegistry2.add("Papiamento", R.string.language_Papiamento, "", this.languages);
      LanguageRegistry2.add("Polish", R.string.language_Polish, "", this.languages);
      LanguageRegistry2.add("Pashto", R.string.language_Pashto, "", this.languages);
      LanguageRegistry2.add("Portuguese", R.string.language_Portuguese, "", this.languages);
      LanguageRegistry2.add("Portuguese_Portugal", R.string.language_Portuguese_Portugal, "", this.languages);
      LanguageRegistry2.add("Quechua", R.string.language_Quechua, "", this.languages);
      LanguageRegistry2.add("Kirundi", R.string.language_Kirundi, "", this.languages);
      LanguageRegistry2.add("Romanian", R.string.language_Romanian, "", this.languages);
      LanguageRegistry2.add("Romani", R.string.language_Romani, "", this.languages);
      LanguageRegistry2.add("Russian", R.string.language_Russian, "", this.languages);
      LanguageRegistry2.add("Kinyarwanda", R.string.language_Kinyarwanda, "", this.languages);
      LanguageRegistry2.add("Sanskrit", R.string.language_Sanskrit, "", this.languages);
      LanguageRegistry2.add("Sicilian", R.string.language_Sicilian, "", this.languages);
      LanguageRegistry2.add("Sindhi", R.string.language_Sindhi, "", this.languages);
      LanguageRegistry2.add("Sango", R.string.language_Sango, "", this.languages);
      LanguageRegistry2.add("Shan", R.string.language_Shan, "", this.languages);
      LanguageRegistry2.add("Sinhala", R.string.language_Sinhala, "", this.languages);
      LanguageRegistry2.add("Slovak", R.string.language_Slovak, "", this.languages);
      LanguageRegistry2.add("Slovenian", R.string.language_Slovenian, "", this.languages);
      LanguageRegistry2.add("Samoan", R.string.language_Samoan, "", this.languages);
      LanguageRegistry2.add("Shona", R.string.language_Shona, "", this.languages);
      LanguageRegistry2.add("Somali", R.string.language_Somali, "", this.languages);
      LanguageRegistry2.add("Albanian", R.string.language_Albanian, "", this.languages);
      LanguageRegistry2.add("Serbian", R.string.language_Serbian, "", this.languages);
      LanguageRegistry2.add("Swati", R.string.language_Swati, "ss", this.languages);
      LanguageRegistry2.add("Southern_Sotho", R.string.language_Southern_Sotho, "", this.languages);
      LanguageRegistry2.add("Sundanese", R.string.language_Sundanese, "", this.languages);
      LanguageRegistry2.add("Swedish", R.string.language_Swedish, "", this.languages);
      LanguageRegistry2.add("Swahili", R.string.language_Swahili, "", this.languages);
      LanguageRegistry2.add("Silesian", R.string.language_Silesian, "", this.languages);
      LanguageRegistry2.add("Tamil", R.string.language_Tamil, "", this.languages);
      LanguageRegistry2.add("Telugu", R.string.language_Telugu, "", this.languages);
      LanguageRegistry2.add("Tetum", R.string.language_Tetum, "", this.languages);
      LanguageRegistry2.add("", R.string.language_Tajik, "", this.languages);
      LanguageRegistry2.add("Thai", R.string.language_Thai, "", this.languages);
      LanguageRegistry2.add("Tigrinya", R.string.language_Tigrinya, "", this.languages);
      LanguageRegistry2.add("Turkmen", R.string.language_Turkmen, "", this.languages);
      LanguageRegistry2.add("Filipino", R.string.language_Filipino, "", this.languages);
      LanguageRegistry2.add("Tswana", R.string.language_Tswana, "", this.languages);
      LanguageRegistry2.add("Turkish", R.string.language_Turkish, "", this.languages);
      LanguageRegistry2.add("Tsonga", R.string.language_Tsonga, "", this.languages);
      LanguageRegistry2.add("Tatar", R.string.language_Tatar, "tt", this.languages);
      LanguageRegistry2.add("", R.string.language_Uyghur, "", this.languages);
      LanguageRegistry2.add("Ukrainian", R.string.language_Ukrainian, "", this.languages);
      LanguageRegistry2.add("Urdu", R.string.language_Urdu, "", this.languages);
      LanguageRegistry2.add("", R.string.language_Uzbek, "", this.languages);
      LanguageRegistry2.add("Vietnamese", R.string.language_Vietnamese, "", this.languages);
      LanguageRegistry2.add("", R.string.language_Xhosa, "", this.languages);
      LanguageRegistry2.add("Yiddish", R.string.language_Yiddish, "", this.languages);
      LanguageRegistry2.add("Yoruba", R.string.language_Yoruba, "", this.languages);
      LanguageRegistry2.add("Yucatec_Maya", R.string.language_Yucatec_Maya, "", this.languages);
      LanguageRegistry2.add("Cantonese", R.string.language_Cantonese, "", this.languages);
      LanguageRegistry2.add("Chinese", R.string.language_Chinese, "", this.languages);
      LanguageRegistry2.add("Traditional_Chinese", R.string.language_Traditional_Chinese, "", this.languages);
      LanguageRegistry2.add("", R.string.language_Zulu, "", this.languages);
   }
}
