/*
 * Fetches the remote PDNS configuration and applies it to the DNSServerManager singleton.
 * handleHttpResponse validates the URL, fetches through DnsHttpClient and checks the JSON
 * envelope. It then turns the envelope's d field into configuration text with o.a and hands that
 * to updateConfig, reporting each stage's failure as a Result2 instead of throwing. updateConfig
 * applies the access lists, version, ttl and uhf only when the incoming version is newer than the
 * manager's g field.
 */
package httpdns;

import android.text.TextUtils;

import com.alibaba.pdns.log.HttpDnsLog;
import com.alibaba.pdns.log.Logger;
import com.alibaba.pdns.manager.DNSServerManager;
import com.alibaba.pdns.manager.a_2;
import com.alibaba.pdns.o;
import com.alibaba.pdns.s;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DnsResponseParser {
     /**
      * Strips one trailing dot, so "example.com." becomes "example.com" and "a.." becomes "a.";
      * null and empty strings come back unchanged.
      */
     public static String normalizeDomain(String domain) {
        if (domain != null && !domain.isEmpty() && domain.endsWith(".")) {
            domain = domain.substring(0, domain.length() - 1);
        }
        return domain;
    }
    /**
     * Outcome of handleHttpResponse: error is null on success; on failure it holds the cause, with
     * Errors wrapped in an Exception.
     */
    public static class Result2 {
        public final boolean success;
        public final Exception error;
        public Result2(boolean success, Exception error) {
            this.success = success;
            this.error = error;
        }
    }

    /**
     * 更新配置
     *
     * @param preSolveResult 解密后的配置 JSON
     */
    public static synchronized void updateConfig(String preSolveResult, a_2 ipManager) {
        // Synchronized on the class, so concurrent refreshes apply one at a time; only
        // JSONException is caught here, so other exceptions reach the caller, which
        // handleHttpResponse catches.
        try {
            if (TextUtils.isEmpty(preSolveResult) || TextUtils.equals("", preSolveResult)) {
                return;
            }

            DNSServerManager dnsServerManager = DNSServerManager.d();
            JSONObject resultJsonObj = new JSONObject(preSolveResult);
            // Without a v field nothing is applied, not even ttl.
            if (!resultJsonObj.has("v")) {
                return;
            }
            long localVersion = dnsServerManager.g;
            long newVersion = resultJsonObj.optLong("v");
            // With g at 5, an incoming 4 is dropped, an incoming 5 only refreshes i and j, and an
            // incoming 6 is applied in full and moves g to 6.
            if (newVersion < localVersion) {
                HttpDnsLog.d("getConfList 放弃配置，" + ipManager.a() + "接口版本" + newVersion + "<本地版本" + localVersion);

                // 版本过旧，放弃配置
                return;
            } else if (newVersion == localVersion) {
                HttpDnsLog.d("getConfList 放弃配置，" + ipManager.a() + "接口版本" + newVersion + "==本地版本" + localVersion);
                if (resultJsonObj.has("ttl")) {
                    // j is re-stamped with System.nanoTime() whenever i is set, here even though
                    // the rest of the config is unchanged.
                    dnsServerManager.i = resultJsonObj.optInt("ttl");
                    dnsServerManager.j = System.nanoTime();
                }
                return;
            }
            HttpDnsLog.d("getConfList 更新配置，" + ipManager.a() + "接口版本" + newVersion + ">本地版本" + localVersion);
            //接口返回 acl 时更新黑白名单
            if (resultJsonObj.has("acl")) {
                JSONObject acl;
                acl = resultJsonObj.optJSONObject("acl");
                if (acl != null) {

                    if (acl.has("bz")) {
                        // 黑名单
                        JSONArray array = acl.getJSONArray("bz");
                        s remoteData = new s();
                        if (array != null && array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                remoteData.a(normalizeDomain(array.getString(i)));
                            }
                        }
                        // bz and wz replace the manager's s object outright, with an empty one
                        // when the array is empty.
                        dnsServerManager.f = remoteData;
                    }

                    if (acl.has("bd")) {
                        // 黑名单域名
                        JSONArray array = acl.getJSONArray("bd");
                        if (array != null) {
                            // bd and wd clear and refill the manager's map, storing each
                            // normalized domain with its position in the array.
                            dnsServerManager.d.clear();
                            if (array.length() > 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    String key = normalizeDomain(array.getString(i));
                                    dnsServerManager.d.put(key, i);
                                }
                            }
                        }
                    }

                    if (acl.has("wz")) {
                        // 白名单
                        JSONArray array = acl.getJSONArray("wz");
                        s remoteData = new s();
                        if (array != null && array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                remoteData.a(normalizeDomain(array.getString(i)));
                            }
                        }
                        dnsServerManager.e = remoteData;
                    }
                    if (acl.has("wd")) {
                        // 白名单域名
                        JSONArray array = acl.getJSONArray("wd");
                        if (array != null) {
                            dnsServerManager.c.clear();
                            if (array.length() > 0) {
                                for (int i = 0; i < array.length(); i++) {
                                    String key = normalizeDomain(array.getString(i));
                                    dnsServerManager.c.put(key, i);
                                }
                            }

                        }
                    }
                }
            }
            if (resultJsonObj.has("v")) {
                long version = resultJsonObj.optLong("v");
                // g advances only after every acl list has been applied.
                dnsServerManager.g = version;
            }

            if (resultJsonObj.has("ttl")) {
                dnsServerManager.i = resultJsonObj.optInt("ttl");
                dnsServerManager.j = System.nanoTime();
            }

            if (resultJsonObj.has("uhf")) {
                // optInt yields 0 when uhf is not numeric, and that 0 is stored.
                dnsServerManager.h = resultJsonObj.optInt("uhf");
            }
        } catch (JSONException e) {
            if (Logger.IS_DEBUG) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 请求配置接口并处理响应
     *
     * @param accIdSolveUrl 配置接口 URL
     */
    public static Result2 handleHttpResponse(String accIdSolveUrl, a_2 ipManager) {
        // An empty URL fails before any network call.
        if (TextUtils.isEmpty(accIdSolveUrl) || TextUtils.equals(accIdSolveUrl, "")) {
            return new Result2(false, new IllegalArgumentException("URL is empty"));
        }
        try {
            // 2. 请求远程配置
            String preSolveResult = DnsHttpClient.getInstance().fetch(accIdSolveUrl, ipManager.a());
            // An empty or null body is a failure, not a thrown error.
            if (TextUtils.isEmpty(preSolveResult) || TextUtils.equals("", preSolveResult)) {
                return new Result2(false, new Exception("Empty response from server"));
            }

            // 3. 解析和解密
            JSONObject jsonObj = new JSONObject(preSolveResult);
            if (!jsonObj.has("d")) {
                return new Result2(false, new Exception("Response missing 'd' field"));
            }
            // optInt returns 0 when v is missing, so an envelope without v fails this check too.
            int v = jsonObj.optInt("v");
            if (v != 10000) {
                return new Result2(false, new Exception("Unsupported protocol version: " + v));
            }
            String encryptedData = jsonObj.optString("d");
            // The d string and ipManager.g() go to o.a; an empty or null result is reported as a
            // decryption failure.
            String data = o.a(ipManager.g(), encryptedData);
            if (TextUtils.isEmpty(data)) {
                return new Result2(false, new Exception("Decryption failed"));
            }
            HttpDnsLog.d("getHttpResponse:" + data);
            // 4. 更新配置
            updateConfig(data, ipManager);

            return new Result2(true, null);

        } catch (Error | Exception e) {
            if (Logger.IS_DEBUG) {
                e.printStackTrace();
            }
            // Errors are wrapped in a new Exception so Result2.error always holds an Exception.
            return new Result2(false, e instanceof Exception ? (Exception) e : new Exception(e));
        }
    }
}
