/*
 * Collects small static helpers, exposed to Java callers through @JvmStatic, that concatenate
 * strings and numbers, fill sets and maps, and read JSON values with empty defaults. The string
 * helpers either start a new StringBuilder from their first text or append to one the caller
 * passes in. In the second case the caller's builder is changed as a side effect. Argument order
 * often differs from output order, so each helper's body, not its parameter list, shows the order
 * of the result.
 */
package unnamed

import ads_mobile_sdk.gq0
import ads_mobile_sdk.lb2
import ads_mobile_sdk.zf1
import com.applovin.impl.sdk.utils.JsonUtils
import com.bytedance.sdk.component.adexpress.dynamic.dt.wtz
import com.bytedance.sdk.openadsdk.core.`eh$1`
import org.json.JSONArray
import org.json.JSONObject

object SdkUtils {

    @JvmStatic
    fun addFour(set: HashSet<String>, a: String, b: String, c: String, d: String) {
        // Adds a, b, c and d in that order; the set ignores duplicates, so when a equals b and the
        // rest differ only three entries are added.
        set.add(a); set.add(b); set.add(c); set.add(d)
    }

    @JvmStatic
    fun equalsConfigName(config: wtz, name: String): Boolean {
        // TextUtils.equals accepts a null result from the config chain without a separate null
        // check.
        return android.text.TextUtils.equals(config.qhj().xt(), name)
    }

    @JvmStatic
    fun joinTwo(a: String, b: String): String = a + b

    @JvmStatic
    fun joinThree(a: String, b: String, c: String): String = a + b + c

    @JvmStatic
    fun combineHash(seed: Int, multiplier: Int, longValue: Long): Int {
        // Adds the Long's hashCode, its low 32 bits XORed with its high 32 bits, to seed before
        // multiplying, and overflow wraps; seed 7, multiplier 31 and longValue 5 give (7 + 5) * 31
        // = 372.
        return (seed + longValue.hashCode()) * multiplier
    }

    @JvmStatic
    fun putAndWrap(map: LinkedHashMap<String, lb2>, key: String, value: lb2, backing: LinkedHashMap<*, *>): zf1 {
        // Writes value under key into map, then wraps backing, which need not be the same map, in
        // a new zf1.
        map[key] = value
        return zf1(backing)
    }

    @JvmStatic
    fun concatWithInt(number: Int, prefix: String): String = StringBuilder(prefix).append(number).toString()

    @JvmStatic
    fun concatIntWith(number: Int, prefix: String, suffix: String): String =
        StringBuilder(prefix).append(number).append(suffix).toString()

    @JvmStatic
    fun numberTypeTag(tag: String, number: java.lang.Number): String =
        number.javaClass.name + tag

    @JvmStatic
    fun appendPair(a: String, b: String): String = StringBuilder(a).append(b).toString()

    @JvmStatic
    fun appendTriple(a: String, b: String, c: String): String =
        StringBuilder(a).append(b).append(c).toString()

    @JvmStatic
    fun appendQuintuple(a: String, b: String, c: String, d: String, e: String): String =
        StringBuilder(a).append(b).append(c).append(d).append(e).toString()

    @JvmStatic
    fun appendListThen(backingStr: String, stringBuilder: StringBuilder, list: kotlin.collections.List<*>): String {
        stringBuilder.append(list)
        stringBuilder.append(backingStr)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun appendIntAndText(stringBuilder: StringBuilder, number: Int, text: String): String {
        stringBuilder.append(number)
        stringBuilder.append(text)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun appendTextIntText(stringBuilder: StringBuilder, number: Int, text: String, suffix: String): String {
        stringBuilder.append(text)
        stringBuilder.append(number)
        stringBuilder.append(suffix)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun appendLongAndText(stringBuilder: StringBuilder, longValue: Long, text: String): String {
        stringBuilder.append(longValue)
        stringBuilder.append(text)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun appendTextAndInt(stringBuilder: StringBuilder, text: String, number: Int): String {
        stringBuilder.append(text)
        stringBuilder.append(number)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun appendTwoTexts(stringBuilder: StringBuilder, text1: String, text2: String): String {
        stringBuilder.append(text1)
        stringBuilder.append(text2)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun appendBoolAndText(stringBuilder: StringBuilder, text: String, flag: Boolean): String {
        stringBuilder.append(flag)
        stringBuilder.append(text)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun buildMixedString(
        number1: Int, text1: String, number2: Int, text2: String, text3: String
    ): StringBuilder {
        // Yields text1, number1, text2, number2, text3, so (1, "a", 2, "b", "c") gives "a1b2c";
        // the builder is returned so callers can append more.
        return StringBuilder(text1).append(number1).append(text2).append(number2).append(text3)
    }

    @JvmStatic
    fun buildLongString(longValue: Long, text1: String, text2: String): StringBuilder {
        return StringBuilder(text1).append(longValue).append(text2)
    }

    @JvmStatic
    fun buildTextPair(text1: String, text2: String): StringBuilder {
        return StringBuilder().append(text1).append(text2)
    }

    @JvmStatic
    fun newNonNullRef(@Suppress("UNUSED_PARAMETER") initialValue: Any): kotlin.jvm.internal.Ref.ObjectRef<Any> {
        return kotlin.jvm.internal.Ref.ObjectRef<Any>().apply { element = 0 }
    }

    @JvmStatic
    fun getJsonArrayOrEmpty(key: String, json: JSONObject): JSONArray {
        // A new empty JSONArray is built on every call and passed to JsonUtils.getJSONArray as the
        // default.
        return JsonUtils.getJSONArray(json, key, JSONArray())
    }

    @JvmStatic
    fun getJsonObjectOrEmpty(receiver: com.applovin.impl.j5, key: String): JSONObject {
        return receiver.a(key, JSONObject())
    }

    @JvmStatic
    fun putTwoEntries(key1: Int, target: `eh$1`, value1: String, key2: Int, value2: String) {
        target.put(key1, value1)
        target.put(key2, value2)
    }

    @JvmStatic
    fun sendConcatenated(str1: String, str2: String, receiver: com.applovin.impl.sdk.p, key: String) {
        // The two strings are joined in full before a single call to receiver.a under key.
        receiver.a(key, StringBuilder(str1).append(str2).toString())
    }

    @JvmStatic
    fun logConcatenated(str1: String, str2: String, str3: String, str4: String, str5: String) {
        gq0.b(StringBuilder(str1).append(str2).append(str3).append(str4).append(str5).toString())
    }

    @JvmStatic
    fun appendFourParts(stringBuilder: StringBuilder, number1: Int, str1: String, number2: Int, str2: String) {
        // Returns nothing: the caller reads the result from its own builder, which now ends with
        // number1, str1, number2, str2.
        stringBuilder.append(number1)
        stringBuilder.append(str1)
        stringBuilder.append(number2)
        stringBuilder.append(str2)
    }

    @JvmStatic
    fun sendBuilderText(stringBuilder: StringBuilder, text: String, receiver: com.applovin.impl.sdk.p, target: String) {
        // text is appended to the caller's builder first, and then the whole builder content, not
        // just text, is sent under target.
        stringBuilder.append(text)
        receiver.a(target, stringBuilder.toString())
    }
}
