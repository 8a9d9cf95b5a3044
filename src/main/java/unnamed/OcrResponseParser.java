/*
 * Turns text-recognition replies in JSON into lists of OcrResultVO, each holding recognised text
 * and a pixel Rect inside the width and height the caller passes. parseResponsesOutput reads an
 * output.choices layout and parseChatChoices a top-level choices layout. Both hand JSON blocks to
 * parseTextBlock, which picks the first usable box format and converts it through the rectFrom*
 * helpers, each clamped to the image. parseEmbeddedJson recovers complete objects from a cut-off
 * array, dedupeResults drops repeated text-and-box pairs, and pickTypeface chooses a drawing font
 * by testing code points against range tables, caching loaded fonts in static volatile fields. The
 * class also acts as a fixed-result task continuation, as two shared instances that choose between
 * two config values, and as serializer lookups that raise an error when nothing is registered.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.pelvalix.translate.google.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Instances differ only in kind, which only getRemoteConfig reads; the static helpers below need
 * no instance and share only the typeface cache.
 */
public final class OcrResponseParser implements SuccessContinuation, FileStore, TypeMarker {
   /**
    * Set once in the constructor; 7 makes getRemoteConfig read primaryValue, and any other value
    * makes it read secondaryValue.
    */
   public final byte kind;
   public static final OcrResponseParser remoteSource;
   public static final OcrResponseParser localSource;
   /**
    * Sorted, non-overlapping inclusive [first, last] code point pairs, as isWithinRanges requires
    * because it stops at the first pair that starts above the code point. pickTypeface uses this
    * table to decide whether to try the bold font.
    */
   public static final int[][] latinRanges;
   public static final int[][] extendedRanges;
   /**
    * A coarser table of the same shape; a string wholly inside it gets the condensed sans-serif
    * family in pickTypeface.
    */
   public static final int[][] condensedRanges;
   /**
    * Filled lazily by loadTypeface, one slot per font resource; volatile so a font stored by one
    * thread is seen by others without locking.
    */
   public static volatile Typeface displayTypeface;
   public static volatile Typeface boldTypeface;
   /**
    * Parallel to reservedParamShortNames: entry i of one pairs with entry i of the other, e.g.
    * "user_id" at 4 with "_id". Both hold 15 entries; "ga_session_number" and "session_number"
    * share "_sno", and "ga_session_id" and "session_id" share "_sid".
    */
   public static final String[] reservedEventParamNames;
   public static final String[] reservedParamShortNames;

   static {
      remoteSource = new OcrResponseParser((byte)7);
      localSource = new OcrResponseParser((byte)8);
      latinRanges = new int[][]{new int[]{32, 126}, new int[]{160, 255}, new int[]{257, 265}, new int[]{268, 273}, new int[]{280, 285}, new int[]{292, 293}, new int[]{305, 305}, new int[]{308, 309}, new int[]{313, 314}, new int[]{317, 318}, new int[]{321, 324}, new int[]{327, 328}, new int[]{336, 341}, new int[]{344, 353}, new int[]{355, 357}, new int[]{364, 369}, new int[]{376, 382}, new int[]{538, 539}, new int[]{567, 567}, new int[]{710, 711}, new int[]{728, 733}, new int[]{768, 772}, new int[]{774, 776}, new int[]{778, 780}, new int[]{806, 808}, new int[]{8211, 8212}, new int[]{8216, 8218}, new int[]{8220, 8222}, new int[]{8226, 8226}, new int[]{8230, 8230}, new int[]{8249, 8250}, new int[]{8260, 8260}, new int[]{8308, 8308}, new int[]{8364, 8364}, new int[]{8482, 8482}, new int[]{8722, 8722}, new int[]{8725, 8725}};
      extendedRanges = new int[][]{new int[]{32, 127}, new int[]{160, 172}, new int[]{174, 382}, new int[]{399, 399}, new int[]{402, 402}, new int[]{413, 413}, new int[]{416, 417}, new int[]{431, 432}, new int[]{452, 460}, new int[]{486, 487}, new int[]{490, 491}, new int[]{506, 539}, new int[]{554, 557}, new int[]{560, 563}, new int[]{567, 567}, new int[]{601, 601}, new int[]{626, 626}, new int[]{710, 711}, new int[]{713, 713}, new int[]{728, 733}, new int[]{768, 772}, new int[]{774, 780}, new int[]{783, 783}, new int[]{785, 786}, new int[]{795, 795}, new int[]{803, 804}, new int[]{806, 808}, new int[]{814, 814}, new int[]{817, 817}, new int[]{7808, 7813}, new int[]{7838, 7838}, new int[]{7840, 7929}, new int[]{8211, 8212}, new int[]{8216, 8218}, new int[]{8220, 8222}, new int[]{8224, 8226}, new int[]{8230, 8230}, new int[]{8240, 8240}, new int[]{8249, 8250}, new int[]{8260, 8260}, new int[]{8308, 8308}, new int[]{8353, 8353}, new int[]{8355, 8356}, new int[]{8358, 8359}, new int[]{8361, 8361}, new int[]{8363, 8365}, new int[]{8369, 8370}, new int[]{8373, 8373}, new int[]{8377, 8378}, new int[]{8380, 8381}, new int[]{8470, 8470}, new int[]{8482, 8482}, new int[]{8719, 8719}, new int[]{8722, 8722}, new int[]{8725, 8725}, new int[]{8729, 8730}, new int[]{8776, 8776}, new int[]{8800, 8800}, new int[]{8804, 8805}};
      condensedRanges = new int[][]{new int[]{32, 591}, new int[]{768, 879}, new int[]{880, 1023}, new int[]{1024, 1327}, new int[]{7680, 7935}, new int[]{7936, 8191}, new int[]{8192, 8303}, new int[]{8352, 8399}};
      reservedEventParamNames = new String[]{"firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id", "last_gclid", "session_number", "session_id"};
      reservedParamShortNames = new String[]{"_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid", "_lgclid", "_sno", "_sid"};
   }

   public OcrResponseParser(byte kind) {
      this.kind = kind;
   }

   @Override
   public File fileFor(CacheKey key) {
      return null;
   }

   @Override
   public void write(CacheKey key, DigestSink sink) {
   }

   @Override
   public Task then(Object result) throws Exception {
      return Tasks.forResult(Boolean.TRUE);
   }

   @Override
   public Object getRemoteConfig() {
      // kind 7 (remoteSource) reads primaryValue; any other kind, including 8 from localSource,
      // falls to the default and reads secondaryValue.
      switch (this.kind) {
         case 7: {
            // Reading the registry makes sure its class is initialised first.
            List allFlags = FlagRegistry.ALL_FLAGS;
            return LazyEncoderHolder.supplier.get().primaryValue();
         }
         default: {
            // Same registry read as in case 7, for the same reason.
            List allFlags = FlagRegistry.ALL_FLAGS;
            return LazyEncoderHolder.supplier.get().secondaryValue();
         }
      }
   }

   /**
    * Pins value into 0..max: clamp(-5, 100) is 0 and clamp(130, 100) is 100; a negative max gives
    * 0. Each rect builder below clamps with it, so boxes stay inside the image.
    */
   public static int clamp(int value, int max) {
      return Math.max(0, Math.min(max, value));
   }

   /**
    * Appends into results instead of returning a list, so several arrays can feed one list;
    * non-object entries such as bare strings are skipped.
    */
   public static void collectFromArray(JsonArray array, ArrayList results, int width, int height) {
      for (JsonElement element : array) {
         if (!element.isJsonObject()) {
            continue;
         }

         parseTextBlock(element.getAsJsonObject(), results, width, height);
      }
   }

   /**
    * True only when every code point at or above 32 lies inside some pair; an empty string gives
    * false, while a string of only control characters gives true. codePointAt with charCount steps
    * over a surrogate pair as one code point.
    */
   public static boolean isWithinRanges(int[][] ranges, String text) {
      if (text.isEmpty()) {
         return false;
      } else {
         int index = 0;

         while(index < text.length()) {
            int codePoint = text.codePointAt(index);
            index += Character.charCount(codePoint);
            // Code points below 32 are accepted without a table lookup.
            if (codePoint >= 32) {
               int rangeCount = ranges.length;
               int rangeIndex = 0;

               // Ranges are sorted, so the search stops at the first range that starts past the code point.
               while(true) {
                  if (rangeIndex >= rangeCount) {
                     return false;
                  }

                  int[] range = ranges[rangeIndex];
                  // Example with latinRanges: 200 passes [32,126] and then matches [160,255]; 256
                  // passes [160,255] but is below 257, so the whole string is rejected.
                  if (codePoint < range[0]) {
                     return false;
                  }

                  if (codePoint <= range[1]) {
                     break;
                  }

                  ++rangeIndex;
               }
            }
         }

         return true;
      }
   }

   /**
    * Keeps the first entry for each text-and-box pair, in the original order, and drops null
    * entries and entries without a rect. Key example: text "Hi" with box (10,20,30,40) gives
    * "Hi|10,20,30,40".
    */
   public static ArrayList dedupeResults(ArrayList results) {
      ArrayList unique = new ArrayList();
      HashSet seenKeys = new HashSet();
      int size = results.size();
      int index = 0;

      while(index < size) {
         OcrResultVO result = (OcrResultVO)results.get(index);
         ++index;
         if (result != null && result.getRect() != null) {
            String sourceStr = result.getSourceStr();
            // Null text keys like empty text, so the two count as duplicates when their boxes
            // match.
            if (sourceStr == null) {
               sourceStr = "";
            }

            Rect rect = result.getRect();
            StringBuilder key = new StringBuilder(sourceStr);
            key.append("|");
            key.append(rect.left);
            key.append(",");
            key.append(rect.top);
            key.append(",");
            key.append(rect.right);
            key.append(",");
            key.append(rect.bottom);
            if (seenKeys.add(key.toString())) {
               unique.add(result);
            }
         }
      }

      return unique;
   }

   /**
    * Tries the bold font only when every character is in latinRanges; if loading it gives null,
    * the condensed check still runs. The condensed family keeps fallback's style, so fallback must
    * be non-null whenever that branch is reached; otherwise fallback is returned as it is.
    */
   public static Typeface pickTypeface(Context context, String text, Typeface fallback) {
      if (isWithinRanges(latinRanges, text)) {
         Typeface bold = loadTypeface(context, true);
         if (bold != null) {
            return bold;
         }
      }

      if (isWithinRanges(condensedRanges, text)) {
         return Typeface.create("sans-serif-condensed", fallback.getStyle());
      } else {
         return fallback;
      }
   }

   /**
    * Looks up the deserializer that the reader's module has registered for the base class and the
    * class name read from input; when there is none, the not-registered error is raised instead of
    * returning null.
    */
   public static final Deserializer requireDeserializer(PolymorphicBase serializer, CompositeReader reader, String className) {
      Deserializer deserializer = reader.getModule().findDeserializer(serializer.getBaseClass(), className);
      if (deserializer == null) {
         // throwNotRegistered always throws.
         SubtypeErrors.throwNotRegistered(serializer.getBaseClass(), className);
         // Ends this path without a return value; if the helper ever returned, this line would
         // throw NullPointerException.
         throw null;
      }

      return deserializer;
   }

   /**
    * Same lookup for writing, keyed by the runtime value. On a miss the error names the value's
    * simple class name, or the class reference's string form when it has none; value must be
    * non-null on that path because getClass is called on it.
    */
   public static final Serializer requireSerializer(PolymorphicBase serializer, ValueWriter writer, Object value) {
      Serializer found = writer.getModule().findSerializer(serializer.getBaseClass(), value);
      if (found == null) {
         ClassReference valueClass = ClassRefs.of(value.getClass());
         KotlinClass baseClass = serializer.getBaseClass();
         String simpleName = valueClass.getSimpleName();
         // throwNotRegistered always throws.
         SubtypeErrors.throwNotRegistered(baseClass, simpleName == null ? String.valueOf(valueClass) : simpleName);
         throw null;
      }

      return found;
   }

   /**
    * An absent key and JSON null both give null; any other element goes to Gson's getAsString,
    * which can throw for objects, and the parsers in this class call it inside try blocks.
    */
   public static String getStringOrNull(JsonObject object, String name) {
      return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
   }

   /**
    * Returns the cached font for the chosen slot and loads it from resources on first use. A
    * RuntimeException while loading gives null and caches nothing, so the next call tries again.
    */
   public static Typeface loadTypeface(Context context, boolean bold) {
      Typeface cached;
      if (bold) {
         cached = boldTypeface;
      } else {
         cached = displayTypeface;
      }

      if (cached != null) {
         return cached;
      } else {
         try {
            // bold selects the bold font resource and otherwise the display one; each result is
            // stored only in its own field.
            Typeface font = context.getResources().getFont(bold ? R.font.comic_neue_bold : R.font.bangers_regular);
            if (bold) {
               boldTypeface = font;
               return font;
            }

            displayTypeface = font;
            return font;
         } catch (RuntimeException e) {
            return null;
         }
      }
   }

   // Scans a possibly truncated JSON array and parses every complete top-level object in it.
   public static void parseEmbeddedJson(String text, ArrayList results, int width, int height) {
      if (!TextUtils.isEmpty(text)) {
         // Scanning starts just after the first '[', so text before it, such as a prose lead-in,
         // is ignored; without a '[' nothing is added.
         int arrayStart = text.indexOf('[');
         if (arrayStart >= 0) {
            int length = text.length();
            int objectStart = -1;
            boolean inString = false;
            boolean escaped = false;
            int depth = 0;

            for(int index = arrayStart + 1; index < length; ++index) {
               char current = text.charAt(index);
               // Inside a string, braces don't count, and a backslash escapes the next character,
               // so \" does not end the string.
               if (inString) {
                  if (escaped) {
                     escaped = false;
                  } else if (current == '\\') {
                     escaped = true;
                  } else if (current == '"') {
                     inString = false;
                  }
               } else if (current == '"') {
                  inString = true;
               } else if (current == '{') {
                  // Only an outermost '{' records a start, so nested objects stay inside their
                  // parent's substring.
                  if (depth == 0) {
                     objectStart = index;
                  }

                  ++depth;
               } else if (current == '}' && --depth == 0 && objectStart >= 0) {
                  String objectText = text.substring(objectStart, index + 1);

                  try {
                     JsonElement parsed = JsonParser.parseString(objectText);
                     if (parsed.isJsonObject()) {
                        parseTextBlock(parsed.getAsJsonObject(), results, width, height);
                     }
                  } catch (Exception e) {
                  }

                  objectStart = -1;
               }
            }
         }
      }
   }

   /**
    * Walks output.choices[].message.content[] and returns after the first choice that yields any
    * result. A missing output gives an empty list, and an exception anywhere, such as a message
    * that is not an object, ends the walk and returns what was already collected.
    */
   public static ArrayList parseResponsesOutput(JsonObject response, int width, int height) {
      ArrayList results = new ArrayList();

      try {
         if (response.has("output")) {
            JsonObject output = response.getAsJsonObject("output");
            if (output.has("choices") && output.get("choices").isJsonArray()) {
               for (JsonElement choiceElement : output.getAsJsonArray("choices")) {
                  if (!choiceElement.isJsonObject()) {
                     continue;
                  }

                  JsonObject choice = choiceElement.getAsJsonObject();
                  if (!choice.has("message")) {
                     continue;
                  }

                  JsonObject message = choice.getAsJsonObject("message");
                  if (message.has("content") && message.get("content").isJsonArray()) {
                     for (JsonElement contentElement : message.getAsJsonArray("content")) {
                        if (!contentElement.isJsonObject()) {
                           continue;
                        }

                        JsonObject content = contentElement.getAsJsonObject();
                        // Structured items list words directly: each location is read as pixel
                        // corners, rotate_rect is the fallback, and the text branch below is
                        // skipped for these items.
                        if (content.has("ocr_result") && content.get("ocr_result").isJsonObject()) {
                           JsonObject ocrResult = content.getAsJsonObject("ocr_result");
                           if (ocrResult.has("words_info") && ocrResult.get("words_info").isJsonArray()) {
                              for (JsonElement wordElement : ocrResult.getAsJsonArray("words_info")) {
                                 if (!wordElement.isJsonObject()) {
                                    continue;
                                 }

                                 JsonObject word = wordElement.getAsJsonObject();
                                 String text = getStringOrNull(word, "text");
                                 Rect rect;
                                 if (word.has("location") && word.get("location").isJsonArray()) {
                                    // rectFromCorners needs at least 8 numbers, so a shorter
                                    // location falls through to rotate_rect.
                                    rect = rectFromCorners(word.getAsJsonArray("location"), width, height);
                                 } else {
                                    rect = null;
                                 }

                                 if (rect == null && word.has("rotate_rect") && word.get("rotate_rect").isJsonArray()) {
                                    rect = rectFromRotated(word.getAsJsonArray("rotate_rect"), width, height);
                                 }

                                 // Same acceptance rule as at the end of parseTextBlock: non-empty
                                 // text, a box, and not rejected by LanguageUtils.isIgnorable.
                                 if (!TextUtils.isEmpty(text) && rect != null && !LanguageUtils.isIgnorable(text)) {
                                    OcrResultVO result = new OcrResultVO();
                                    result.setSourceStr(text);
                                    result.setRect(rect);
                                    results.add(result);
                                 }
                              }
                           }

                           continue;
                        }

                        if (content.has("text") && !content.get("text").isJsonNull()) {
                           String rawText = content.get("text").getAsString();
                           String text;
                           if (rawText == null) {
                              text = null;
                           } else {
                              text = rawText.trim();
                           }

                           // Only fenced text is parsed here; unfenced text in this layout adds
                           // nothing.
                           if (text != null && text.startsWith("```")) {
                              String json = stripCodeFence(text);

                              try {
                                 JsonElement parsed = JsonParser.parseString(json);
                                 if (parsed.isJsonArray()) {
                                    collectFromArray(parsed.getAsJsonArray(), results, width, height);
                                 }
                              } catch (Exception e) {
                                 // JSON that fails to parse, such as a fenced reply cut short, is
                                 // scanned for complete objects instead.
                                 parseEmbeddedJson(json, results, width, height);
                              }
                           }
                        }
                     }

                     // One choice with results is enough; later choices are tried only while the
                     // list is still empty.
                     if (!results.isEmpty()) {
                        return results;
                     }
                  }
               }

               return results;
            }
         }
      } catch (Exception e) {
         e.getMessage();
      }

      return results;
   }

   /**
    * Reads choices[].message.content as a string holding a JSON array of blocks, with or without a
    * code fence, and returns the first non-empty batch, moving on when a choice yields nothing. A
    * missing choices array gives an empty list; exceptions outside the inner parse end the walk
    * with the results gathered so far.
    */
   public static ArrayList parseChatChoices(JsonObject response, int width, int height) {
      ArrayList results = new ArrayList();

      try {
         if (response.has("choices") && response.get("choices").isJsonArray()) {
            for (JsonElement choiceElement : response.getAsJsonArray("choices")) {
               if (!choiceElement.isJsonObject()) {
                  continue;
               }

               JsonObject choice = choiceElement.getAsJsonObject();
               // Read before the message check so the catch below can tell a reply cut off by
               // length from plain bad JSON.
               String finishReason = getStringOrNull(choice, "finish_reason");
               if (!choice.has("message") || !choice.get("message").isJsonObject()) {
                  continue;
               }

               JsonObject message = choice.getAsJsonObject("message");
               if (message.has("content") && !message.get("content").isJsonNull()) {
                  String rawContent = message.get("content").getAsString();
                  String content;
                  if (rawContent == null) {
                     content = null;
                  } else {
                     content = rawContent.trim();
                  }

                  if (content == null) {
                     continue;
                  }

                  if (content.length() > 200) {
                     content.substring(0, 200);
                  }

                  if (content.startsWith("```")) {
                     content = stripCodeFence(content);
                  }

                  try {
                     JsonElement parsed = JsonParser.parseString(content);
                     // A reply that parses as a JSON object or string raises no error but adds
                     // nothing.
                     if (parsed.isJsonArray()) {
                        collectFromArray(parsed.getAsJsonArray(), results, width, height);
                        if (!results.isEmpty()) {
                           return results;
                        }
                     }
                  } catch (Exception e) {
                     // A reply cut off by the length limit may still hold complete objects.
                     if ("length".equalsIgnoreCase(finishReason)) {
                        parseEmbeddedJson(content, results, width, height);
                        if (!results.isEmpty()) {
                           return results;
                        }
                     }
                  }
               }
            }

            return results;
         }
      } catch (Exception e) {
         e.getMessage();
      }

      return results;
   }

   /**
    * Appends at most one result per block. The box comes from the first source that yields a valid
    * rect, in this order: location_norm, location, location_abs, then the first key present among
    * bbox, box, points and polygon, then rotate_rect. Text comes from "text", or from "content"
    * when "text" is missing or empty.
    */
   public static void parseTextBlock(JsonObject block, ArrayList results, int width, int height) {
      String text = getStringOrNull(block, "text");
      if (TextUtils.isEmpty(text)) {
         text = getStringOrNull(block, "content");
      }

      Rect rect;
      if (block.has("location_norm") && block.get("location_norm").isJsonArray()) {
         // Normalised corner coordinates, scaled to the image size.
         JsonArray normCorners = block.getAsJsonArray("location_norm");
         try {
            // Example: [0.1,0.2, 0.5,0.2, 0.5,0.4, 0.1,0.4] on a 1000x500 image scales to x
            // 100..500 and y 100..200, giving Rect(100,100,500,200). Pairs are read only while
            // both values exist, so an odd trailing value is ignored.
            if (normCorners.size() >= 8) {
               int left = Integer.MAX_VALUE;
               int index = 0;
               int right = 0;
               int bottom = 0;
               int top = Integer.MAX_VALUE;

               while(true) {
                  int next = index + 1;
                  if (next >= normCorners.size()) {
                     break;
                  }

                  double x = normCorners.get(index).getAsDouble() * width;
                  double y = height * normCorners.get(next).getAsDouble();
                  int clampedX = clamp((int)Math.round(x), width);
                  int clampedY = clamp((int)Math.round(y), height);
                  if (clampedX < left) {
                     left = clampedX;
                  }

                  if (clampedY < top) {
                     top = clampedY;
                  }

                  if (clampedX > right) {
                     right = clampedX;
                  }

                  if (clampedY > bottom) {
                     bottom = clampedY;
                  }

                  index += 2;
               }

               // A box with no area counts as missing, so the later sources still get a chance.
               if (right > left && bottom > top) {
                  rect = new Rect(left, top, right, bottom);
               } else {
                  rect = null;
               }
            } else {
               rect = null;
            }
         } catch (Exception e) {
            rect = null;
         }
      } else {
         rect = null;
      }

      Rect locationRect;
      if (block.has("location") && block.get("location").isJsonArray()) {
         JsonArray location = block.getAsJsonArray("location");
         // Eight or more numbers are read as pixel corners, exactly four go through rectFromEdges,
         // and any other count gives no box.
         if (location.size() >= 8) {
            locationRect = rectFromCorners(location, width, height);
         } else if (location.size() == 4) {
            locationRect = rectFromEdges(location, width, height);
         } else {
            locationRect = null;
         }
      } else {
         locationRect = null;
      }

      if (block.has("location_abs") && block.get("location_abs").isJsonArray()) {
         JsonArray absLocation = block.getAsJsonArray("location_abs");
         // Computed even when location already gave a box, but used only when it did not.
         Rect absRect = absLocation.size() >= 8 ? rectFromCorners(absLocation, width, height)
               : absLocation.size() == 4 ? rectFromEdges(absLocation, width, height) : null;
         if (locationRect == null) {
            locationRect = absRect;
         }
      }

      if (rect == null) {
         if (locationRect != null) {
            rect = locationRect;
         } else {
            rect = null;
         }
      }

      if (rect == null) {
         // Only the first of these keys that is present is tried, so an unusable bbox is not
         // followed by box, points or polygon; rotate_rect is the last resort.
         if (block.has("bbox") && block.get("bbox").isJsonArray()) {
            rect = rectFromEdges(block.getAsJsonArray("bbox"), width, height);
         } else if (block.has("box") && block.get("box").isJsonArray()) {
            rect = rectFromEdges(block.getAsJsonArray("box"), width, height);
         } else if (block.has("points") && block.get("points").isJsonArray()) {
            rect = rectFromPointList(block.getAsJsonArray("points"), width, height);
         } else if (block.has("polygon") && block.get("polygon").isJsonArray()) {
            rect = rectFromPointList(block.getAsJsonArray("polygon"), width, height);
         } else {
            rect = null;
         }

         if (rect == null && block.has("rotate_rect") && block.get("rotate_rect").isJsonArray()) {
            rect = rectFromRotated(block.getAsJsonArray("rotate_rect"), width, height);
         }
      }

      if (!TextUtils.isEmpty(text) && rect != null && !LanguageUtils.isIgnorable(text)) {
         OcrResultVO result = new OcrResultVO();
         result.setSourceStr(text);
         result.setRect(rect);
         results.add(result);
      }
   }

   // Reads either [left, top, right, bottom] or [x, y, width, height], in pixels or normalised to 0..1.
   public static Rect rectFromEdges(JsonArray array, int width, int height) {
      try {
         if (array.size() >= 4) {
            double first = array.get(0).getAsDouble();
            double second = array.get(1).getAsDouble();
            double third = array.get(2).getAsDouble();
            double fourth = array.get(3).getAsDouble();
            // The values are treated as fractions of the image only when all four lie in 0..1, so
            // a pixel box such as [0,0,1,1] is scaled too.
            if (first >= 0.0D && first <= 1.0D && second >= 0.0D && second <= 1.0D && third >= 0.0D
                  && third <= 1.0D && fourth >= 0.0D && fourth <= 1.0D) {
               double widthScale = width;
               first *= widthScale;
               double heightScale = height;
               second *= heightScale;
               third *= widthScale;
               fourth *= heightScale;
            }

            int left;
            int top;
            int right;
            int bottom;
            // The edge reading needs right > left, bottom > top and spans that fit the image;
            // otherwise the values are x, y, width, height. Example on 200x100: [10,20,110,70]
            // passes and stays (10,20,110,70), while [50,40,30,20] fails because 30 < 50 and
            // becomes (50,40,80,60).
            if (third > first && fourth > second && third - first <= width && fourth - second <= height) {
               left = (int)Math.round(first);
               top = (int)Math.round(second);
               right = (int)Math.round(third);
               bottom = (int)Math.round(fourth);
            } else {
               left = (int)Math.round(first);
               top = (int)Math.round(second);
               right = (int)Math.round(first + third);
               bottom = (int)Math.round(second + fourth);
            }

            int clampedLeft = clamp(left, width);
            int clampedTop = clamp(top, height);
            int clampedRight = clamp(right, width);
            int clampedBottom = clamp(bottom, height);
            // After clamping, a box with no area gives null; fewer than four values, or
            // non-numeric entries through the catch, also give null.
            if (clampedRight > clampedLeft && clampedBottom > clampedTop) {
               return new Rect(clampedLeft, clampedTop, clampedRight, clampedBottom);
            }
         }
      } catch (Exception e) {
      }

      return null;
   }

   // Bounds of {x, y} points; the points count as normalised when none of them exceeds 1.
   public static Rect rectFromPointList(JsonArray array, int width, int height) {
      try {
         Iterator<JsonElement> iterator = array.iterator();
         // First pass: one x or y above 1 marks the whole list as pixels, so a list is never
         // partly scaled. Non-object entries are skipped, and a missing x or y counts as 0.
         boolean normalized = true;

         while(iterator.hasNext()) {
            JsonElement element = iterator.next();
            if (!element.isJsonObject()) {
               continue;
            }

            JsonObject point = element.getAsJsonObject();
            double x = point.has("x") ? point.get("x").getAsDouble() : 0.0D;
            double y = point.has("y") ? point.get("y").getAsDouble() : 0.0D;
            if (!(x > 1.0D) && !(y > 1.0D)) {
               continue;
            }

            normalized = false;
         }

         Iterator<JsonElement> pointIterator = array.iterator();
         int left = Integer.MAX_VALUE;
         int right = 0;
         int bottom = 0;
         int top = Integer.MAX_VALUE;

         while(pointIterator.hasNext()) {
            JsonElement element = pointIterator.next();
            if (!element.isJsonObject()) {
               continue;
            }

            JsonObject point = element.getAsJsonObject();
            double x;
            if (point.has("x")) {
               x = point.get("x").getAsDouble();
            } else {
               x = 0.0D;
            }

            double y;
            if (point.has("y")) {
               y = point.get("y").getAsDouble();
            } else {
               y = 0.0D;
            }

            // Example: {0.1,0.1} and {0.3,0.2} on 1000x500 are fractions and become
            // Rect(100,50,300,100).
            if (normalized) {
               x *= (double)width;
               y *= (double)height;
            }

            int clampedX = clamp((int)Math.round(x), width);
            int clampedY = clamp((int)Math.round(y), height);
            if (clampedX < left) {
               left = clampedX;
            }

            if (clampedY < top) {
               top = clampedY;
            }

            if (clampedX > right) {
               right = clampedX;
            }

            if (clampedY > bottom) {
               bottom = clampedY;
            }
         }

         // With no object points, left stays at Integer.MAX_VALUE, this test fails, and null is
         // returned.
         if (right > left && bottom > top) {
            return new Rect(left, top, right, bottom);
         }
      } catch (Exception e) {
      }

      return null;
   }

   // Bounds of a flat [x1, y1, x2, y2, ...] corner list in pixels.
   public static Rect rectFromCorners(JsonArray array, int width, int height) {
      try {
         // At least four points are required, and the values are clamped but not scaled. Example:
         // [10,5, 60,5, 60,25, 10,25] gives Rect(10,5,60,25).
         if (array.size() >= 8) {
            int left = Integer.MAX_VALUE;
            int index = 0;
            int right = 0;
            int bottom = 0;
            int top = Integer.MAX_VALUE;

            while(true) {
               int next = index + 1;
               if (next >= array.size()) {
                  break;
               }

               double x = array.get(index).getAsDouble();
               double y = array.get(next).getAsDouble();
               int clampedX = clamp((int)Math.round(x), width);
               int clampedY = clamp((int)Math.round(y), height);
               if (clampedX < left) {
                  left = clampedX;
               }

               if (clampedY < top) {
                  top = clampedY;
               }

               if (clampedX > right) {
                  right = clampedX;
               }

               if (clampedY > bottom) {
                  bottom = clampedY;
               }

               index += 2;
            }

            if (right > left && bottom > top) {
               return new Rect(left, top, right, bottom);
            }

            return null;
         }
      } catch (Exception e) {
      }

      return null;
   }

   // Axis-aligned bounds of a [centerX, centerY, width, height, angle] rotated box.
   public static Rect rectFromRotated(JsonArray array, int width, int height) {
      try {
         if (array.size() >= 5) {
            double centerX = array.get(0).getAsDouble();
            double centerY = array.get(1).getAsDouble();
            // Negative sizes count as positive.
            double boxWidth = Math.abs(array.get(2).getAsDouble());
            double boxHeight = Math.abs(array.get(3).getAsDouble());
            double angle = 0.0D;

            // A non-numeric angle leaves it at 0, so the box is read as upright.
            try {
               angle = array.get(4).getAsDouble();
            } catch (Exception e) {
            }

            // The angle is in degrees, and the half extents are half the width and height of the
            // rotated box's axis-aligned bounds. Example: centre (100,50), size 40x20 and angle 90
            // give cos 0 and sin 1, so halfWidth 10 and halfHeight 20, which yields
            // Rect(90,30,110,70).
            double radians = Math.toRadians(angle % 360.0D);
            double cos = Math.cos(radians);
            double sin = Math.sin(radians);
            double halfWidth = (Math.abs(boxWidth * cos) + Math.abs(boxHeight * sin)) / 2.0D;
            double halfHeight = (Math.abs(boxWidth * sin) + Math.abs(boxHeight * cos)) / 2.0D;
            int left = clamp((int)Math.round(centerX - halfWidth), width);
            int top = clamp((int)Math.round(centerY - halfHeight), height);
            int right = clamp((int)Math.round(centerX + halfWidth), width);
            int bottom = clamp((int)Math.round(centerY + halfHeight), height);
            if (right > left && bottom > top) {
               return new Rect(left, top, right, bottom);
            }
         }
      } catch (Exception e) {
      }

      return null;
   }

   /**
    * Trims the text; for fenced text, drops the first line, which holds the fence and any language
    * tag, and passes a text ending in a fence to FieldDescriptorFactory.dropFromEnd with 3 and 0.
    * Fenced text with no newline keeps its opening fence. Example: "```json\n[1]\n```" first loses
    * "```json\n".
    */
   public static String stripCodeFence(String text) {
      String trimmed = text.trim();
      if (trimmed.startsWith("```")) {
         int lineEnd = trimmed.indexOf('\n');
         if (lineEnd >= 0) {
            trimmed = trimmed.substring(lineEnd + 1);
         }

         if (trimmed.endsWith("```")) {
            trimmed = FieldDescriptorFactory.dropFromEnd(3, 0, trimmed);
         }
      }

      return trimmed.trim();
   }

   /**
    * Maps 0..14 to 1..15, e.g. 3 gives 4; any other index, negative or above 14, gives 0.
    */
   public static int toOrdinal(int index) {
      switch (index) {
         case 0:
            return 1;
         case 1:
            return 2;
         case 2:
            return 3;
         case 3:
            return 4;
         case 4:
            return 5;
         case 5:
            return 6;
         case 6:
            return 7;
         case 7:
            return 8;
         case 8:
            return 9;
         case 9:
            return 10;
         case 10:
            return 11;
         case 11:
            return 12;
         case 12:
            return 13;
         case 13:
            return 14;
         case 14:
            return 15;
         default:
            return 0;
      }
   }
}
