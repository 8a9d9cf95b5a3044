package com.alibaba.pdns;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the resolver of Alibaba's public-DNS SDK (com.alibaba.pdns), which no registry
 * here serves. Its DNS-over-HTTPS servers cannot be reached: in a normal run it knows no addresses,
 * every lookup answers null and the caller falls back to the system DNS. With the app's base-URL
 * override set (system property app.baseUrlOverride, see com.mg.base.http.NetInterceptor), a
 * lookup asks that server's DNS-over-HTTP path (/resolve?name=&type=&short=1) instead.
 */
public class DNSResolver {
    private static final DNSResolver INSTANCE = new DNSResolver();

    public static DNSResolver getInstance() {
        return INSTANCE;
    }

    public String[] getIpsByHostFromCache(String host, boolean allowExpired) {
        return null;
    }

    public String[] getIPsV4ByHost(String host) {
        return resolve(host, 1);
    }

    public String[] getIPsV6ByHost(String host) {
        return resolve(host, 28);
    }

    private static String[] resolve(String host, int type) {
        String server = System.getProperty("app.baseUrlOverride");
        if (server == null) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server + "resolve?name="
                    + URLEncoder.encode(host, "UTF-8") + "&type=" + type + "&short=1").openConnection();
            try (InputStream in = connection.getInputStream()) {
                JsonArray answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray();
                String[] ips = new String[answer.size()];
                for (int i = 0; i < ips.length; i++) {
                    ips[i] = answer.get(i).getAsString();
                }
                return ips.length == 0 ? null : ips;
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
