/*
 * Handles the reply to one AI understanding request and reports it through a callback, with the
 * selector choosing among three reply formats. Selector 0 takes a parsed translation response and
 * splits the text of its first choice into a translation and a context section. Selector 1 takes a
 * raw JSON string. Any other selector reads a ResponseBody and walks choices[0].message.content.
 * Every branch checks the understanding object's cancelled flag first, then starts from
 * successResult(requestId), swaps in errorResult on any problem, and ends by calling onSuccess or
 * onError.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mg.translation.http.result.DeepSeekMessageResult;
import com.mg.translation.http.result.DeepSeekTranslationResult;
import com.mg.translation.story.StoryModeStrategy;
import com.mg.translation.story.base.AiUnderstandingResult;
import com.mg.translation.story.base.BaseAiUnderstanding;
import com.mg.translation.story.base.DeepSeekAiUnderstanding;
import com.mg.translation.story.base.IAiUnderstandingControl;
import com.mg.translation.story.base.QwenVLAiUnderstanding;
import com.mg.translation.story.base.ZhipuAiUnderstanding;

import io.reactivex.functions.Consumer;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class AiUnderstandingConsumer implements Consumer {
   /**
    * Picks the branch in accept and fixes how argument and the accepted value are cast: 0 and 1
    * have their own branches, and every other value, including negatives, takes the default
    * branch.
    */
   public final int selector;
   public final BaseAiUnderstanding understanding;
   public final IAiUnderstandingControl.AiUnderstandingCallback callback;
   /**
    * The original text (a String) when selector is 0, otherwise the StoryMode stamped on the
    * result; the wrong type fails with ClassCastException inside accept.
    */
   public final Object argument;
   /**
    * Passed to successResult and errorResult, so the result given to the callback carries the id
    * of the request it answers.
    */
   public final long requestId;

   public AiUnderstandingConsumer(
      BaseAiUnderstanding baseAiUnderstanding,
      IAiUnderstandingControl.AiUnderstandingCallback aiUnderstandingCallback,
      Object argument,
      long requestId,
      int selector
   ) {
      this.selector = selector;
      this.understanding = baseAiUnderstanding;
      this.callback = aiUnderstandingCallback;
      this.argument = argument;
      this.requestId = requestId;
   }

   @Override
   public final void accept(Object value) throws IOException {
      switch (this.selector) {
         case 0: {
            // The understanding is cast to the concrete class for this selector before anything
            // else, so a selector paired with the wrong understanding throws before any callback
            // runs.
            BaseAiUnderstanding deepSeek = (DeepSeekAiUnderstanding)this.understanding;
            IAiUnderstandingControl.AiUnderstandingCallback callback = this.callback;
            String originalText = (String)this.argument;
            long requestId = this.requestId;
            DeepSeekTranslationResult response = (DeepSeekTranslationResult)value;
            // Cancellation is checked only once the reply has arrived; a cancelled request still
            // gets onError and never onSuccess.
            if (deepSeek.cancelled) {
               callback.onError("Request cancelled");
            } else {
               // Starts from a success-shaped result and fills it in; the mode, hasText and
               // originalText set here are discarded whenever a branch below replaces result with
               // errorResult.
               AiUnderstandingResult result = deepSeek.successResult(requestId);
               result.storyMode = StoryModeStrategy.StoryMode.TEXT_TRANSLATION;
               result.hasText = true;
               result.originalText = originalText;
               try {
                  if (response != null && response.getChoices() != null && !response.getChoices().isEmpty()) {
                     DeepSeekMessageResult message =
                        response.getChoices().get(0).getMessage();
                     if (message == null) {
                        result = deepSeek.errorResult(-5, requestId, "No message in response");
                     } else {
                        String content = message.getContent();
                        if (content != null && !content.isEmpty()) {
                           // Expects a TRANSLATION: section, optionally followed by a CONTEXT:
                           // section. For example, "TRANSLATION: Hello CONTEXT: greeting" has
                           // CONTEXT: at index 19, giving substring(12, 19) trimmed to "Hello" and
                           // substring(27) trimmed to "greeting".
                           int translationIndex = content.indexOf("TRANSLATION:");
                           int contextIndex = content.indexOf("CONTEXT:");
                           String translation;
                           if (translationIndex >= 0) {
                              // The translation ends where CONTEXT: starts, if present. If
                              // CONTEXT: comes before TRANSLATION:, end is below the start index
                              // and substring throws, which the catch turns into a Parse error
                              // result.
                              int end = contextIndex >= 0 ? contextIndex : content.length();
                              // skip the "TRANSLATION:" marker
                              translation = content.substring(translationIndex + 12, end).trim();
                           } else {
                              translation = null;
                           }
                           String explanation;
                           if (contextIndex >= 0) {
                              // skip the "CONTEXT:" marker
                              explanation = content.substring(contextIndex + 8).trim();
                           } else {
                              explanation = null;
                           }
                           // With no usable TRANSLATION: section, the whole trimmed reply becomes
                           // the translation, so an unmarked reply still succeeds, with a null
                           // explanation.
                           result.translatedText = translation == null || translation.isEmpty() ? content.trim() : translation;
                           result.aiExplanation = explanation;
                           // This flag decides below whether the callback gets onSuccess or
                           // onError.
                           result.success = true;
                        } else {
                           result = deepSeek.errorResult(-5, requestId, "No content in response");
                        }
                     }
                  } else {
                     result = deepSeek.errorResult(-5, requestId, "Empty response");
                  }
               } catch (Exception exception) {
                  exception.getMessage();
                  // Any exception while reading the choices or slicing the text becomes a code -5
                  // result, built from the exception and a builder seeded with "Parse error: ".
                  result = deepSeek.errorResult(-5, requestId,
                     ClosingMathUtils.appendMessage(exception, new StringBuilder("Parse error: ")));
               }
               if (result.success) {
                  callback.onSuccess(result);
               } else {
                  callback.onError(result.errorMessage);
               }
            }
            return;
         }
         case 1: {
            QwenVLAiUnderstanding qwen = (QwenVLAiUnderstanding)this.understanding;
            IAiUnderstandingControl.AiUnderstandingCallback callback = this.callback;
            StoryModeStrategy.StoryMode storyMode = (StoryModeStrategy.StoryMode)this.argument;
            long requestId = this.requestId;
            if (qwen.cancelled) {
               callback.onError("Request cancelled");
            } else {
               // In this branch the accepted value is the raw response text rather than a response
               // object.
               String responseText = (String)value;
               AiUnderstandingResult result = qwen.successResult(requestId);
               result.storyMode = storyMode;
               if (responseText != null && !responseText.isEmpty()) {
                  try {
                     JsonElement element = JsonParser.parseString(responseText);
                     // A JSON array or primitive is rejected here; text that is not JSON at all
                     // makes parseString throw and lands in the catch.
                     if (!element.isJsonObject()) {
                        result = qwen.errorResult(-5, requestId, "Invalid JSON response");
                     } else {
                        JsonObject json = element.getAsJsonObject();
                        // An error member gives code -4, kept apart from the -5 used for empty or
                        // unparsable replies. The member is read with getAsString, so an
                        // object-valued error throws and is reported as a Parse error instead.
                        if (json.has("error")) {
                           result = qwen.errorResult(-4, requestId, json.get("error").getAsString());
                        } else {
                           // The instance parseResponse pulls the text out of the JSON. The static
                           // parseResponse parses that text, and applyParsedResult copies the
                           // parse together with the raw content into result.
                           String content = qwen.parseResponse(json);
                           if (content != null && !content.isEmpty()) {
                              BaseAiUnderstanding.applyParsedResult(result, BaseAiUnderstanding.parseResponse(content), content);
                           } else {
                              result = qwen.errorResult(-5, requestId, "No content in response");
                           }
                        }
                     }
                  } catch (Exception exception) {
                     exception.getMessage();
                     result = qwen.errorResult(-5, requestId,
                        ClosingMathUtils.appendMessage(exception, new StringBuilder("Parse error: ")));
                  }
               } else {
                  result = qwen.errorResult(-5, requestId, "Empty response");
               }
               if (result.success) {
                  callback.onSuccess(result);
               } else {
                  callback.onError(result.errorMessage);
               }
            }
            return;
         }
         default: {
            BaseAiUnderstanding zhipu = (ZhipuAiUnderstanding)this.understanding;
            IAiUnderstandingControl.AiUnderstandingCallback callback = this.callback;
            StoryModeStrategy.StoryMode storyMode = (StoryModeStrategy.StoryMode)this.argument;
            long requestId = this.requestId;
            // The accepted value is an OkHttp ResponseBody, which is read only when the request is
            // not cancelled.
            ResponseBody body = (ResponseBody)value;
            if (zhipu.cancelled) {
               callback.onError("Request cancelled");
            } else {
               // string() reads the whole body. It sits outside the try, so an IOException
               // propagates out of accept, as its throws clause allows, before any callback runs.
               String responseText = body.string();
               AiUnderstandingResult result = zhipu.successResult(requestId);
               result.storyMode = storyMode;
               if (responseText != null && !responseText.isEmpty()) {
                  try {
                     JsonElement element = JsonParser.parseString(responseText);
                     if (!element.isJsonObject()) {
                        result = zhipu.errorResult(-5, requestId, "Invalid JSON response");
                     } else {
                        JsonObject json = element.getAsJsonObject();
                        if (json.has("error")) {
                           // Here the error member is read as an object: its message field is
                           // preferred, otherwise the whole error JSON text is used. A non-object
                           // error makes getAsJsonObject throw, which yields a Parse error result.
                           JsonObject error = json.getAsJsonObject("error");
                           if (error.has("message")) {
                              result = zhipu.errorResult(-4, requestId, error.get("message").getAsString());
                           } else {
                              result = zhipu.errorResult(-4, requestId, json.get("error").toString());
                           }
                        } else {
                           String content;
                           try {
                              JsonArray choices;
                              JsonObject firstChoice;
                              JsonObject message;
                              // Each step must hold in turn: choices present and non-empty, a
                              // first element with message, and a message with content. The first
                              // step that fails leaves content null.
                              if (json.has("choices")
                                 && (choices = json.getAsJsonArray("choices")).size() > 0
                                 && (firstChoice = choices.get(0).getAsJsonObject()).has("message")
                                 && (message = firstChoice.getAsJsonObject("message")).has("content")) {
                                 content = message.get("content").getAsString();
                              } else {
                                 content = null;
                              }
                           } catch (Exception contentException) {
                              contentException.getMessage();
                              content = null;
                           }
                           if (content != null && !content.isEmpty()) {
                              BaseAiUnderstanding.applyParsedResult(result, BaseAiUnderstanding.parseResponse(content), content);
                           } else {
                              result = zhipu.errorResult(-5, requestId, "No content in response");
                           }
                        }
                     }
                  } catch (Exception exception) {
                     exception.getMessage();
                     result = zhipu.errorResult(-5, requestId,
                        ClosingMathUtils.appendMessage(exception, new StringBuilder("Parse error: ")));
                  }
               } else {
                  result = zhipu.errorResult(-5, requestId, "Empty response");
               }
               if (result.success) {
                  callback.onSuccess(result);
               } else {
                  callback.onError(result.errorMessage);
               }
            }
            return;
         }
      }
   }
}
