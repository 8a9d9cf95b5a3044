/*
 * Turns an RxJava error into a single message string and passes it to the AI-understanding
 * callback's onError. The mode fixed at construction decides whether HTTP failures get special
 * handling. In the default path, a Retrofit HttpException is reduced to its server error text
 * where that can be read.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mg.translation.story.base.BaseAiUnderstanding;
import com.mg.translation.story.base.IAiUnderstandingControl;

import io.reactivex.functions.Consumer;

import retrofit2.HttpException;

public final class ErrorMessageConsumer implements Consumer {
// 0 and 1 pass the plain message, anything else also reads HTTP error bodies
public final int mode;
public final IAiUnderstandingControl.AiUnderstandingCallback callback;
public ErrorMessageConsumer(BaseAiUnderstanding understanding, IAiUnderstandingControl.AiUnderstandingCallback callback, int mode) {
this.mode = mode;
this.callback = callback;
}
@Override
public final void accept(Object value) {
int mode = this.mode;
IAiUnderstandingControl.AiUnderstandingCallback callback = this.callback;
Throwable throwable = (Throwable)value;
switch(mode) {
case 0:
throwable.getMessage();
callback.onError(throwable.getMessage());
return;
case 1:
throwable.getMessage();
callback.onError(throwable.getMessage());
return;
default:
throwable.getMessage();
String message;
if(throwable instanceof HttpException) {
HttpException httpException = (HttpException)throwable;
String body = null;
try {
// Reads the error body as a string; any failure while reading counts as having no body.
if(httpException.response() != null && httpException.response().errorBody() != null) {
body = httpException.response().errorBody().string();
}
} catch(Exception readError) {
readError.getMessage();
body = null;
}
// Example: a body of {"error":{"message":"quota"}} yields "quota". A non-object body, or one
// without error.message, is passed on raw, and if getAsString throws, the raw body also stays
// because message was set before the try.
if(body != null && !body.trim().isEmpty()) {
// the raw body is used unless it holds a JSON error message
message = body;
try {
JsonElement element = JsonParser.parseString(body);
if(element.isJsonObject()) {
JsonObject object = element.getAsJsonObject();
if(object.has("error") && object.get("error").isJsonObject()) {
JsonObject error = object.getAsJsonObject("error");
if(error.has("message")) {
message = error.get("message").getAsString();
}
}
}
} catch(Exception parseError) {
// not JSON: keep the raw body
}
} else {
// A blank or unreadable body falls back to the status code, for example 503 gives "HTTP 503".
message = "HTTP " + httpException.code();
}
} else {
// Passes null on to onError when the throwable carries no message.
message = throwable.getMessage();
}

callback.onError(message);
}
}
}
