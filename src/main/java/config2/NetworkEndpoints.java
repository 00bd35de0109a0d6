/*
 * Builds, once at class load, an ordered table of regex patterns for bug endpoint URLs under
 * ApiUrls.BASE_URL. It then reports which pattern a request URL matches in full.
 */
package config2;

import net.ellazo.ApiUrls;
import net.ellazo.Request;

import cq.g_2;

import dq.w_2;

import i1.c_2;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.regex.Pattern;

import text.StringBuilderUtils;

import vl.x_2;

public abstract class NetworkEndpoints {
    public static final LinkedHashMap urlPatterns;

    static {
        g_2[] pairs = new g_2[3];
        String baseUrl = ApiUrls.BASE_URL;
        StringBuilder sb = new StringBuilder();
        pairs[0] = new g_2(StringBuilderUtils.appendBoth(sb, baseUrl, "/bugs"), 0);
        sb.setLength(0);
        // The :bug_token placeholder becomes \w+, so BASE_URL/bugs/abc123/state_logs matches, but
        // a token containing '-' or '/' does not.
        pairs[1] = new g_2(sb.append(baseUrl).append("/bugs/:bug_token/state_logs").toString().replace(":bug_token", "\\w+"), 0);
        sb.setLength(0);
        pairs[2] = new g_2(sb.append(baseUrl).append("/bugs/:bug_token/attachments").toString().replace(":bug_token", "\\w+"), 0);
        LinkedHashMap map = new LinkedHashMap(c_2.n0(3));
        w_2.K0(map, pairs);
        urlPatterns = map;
    }

    public static String findMatchingPattern(Request request) {
        x_2.m(request, "request");
        String url = request.getUrl();
        // Keys are tried in insertion order and recompiled on every call. matches() needs the
        // whole URL to match, so BASE_URL/bugs/1/attachments is not caught by the plain /bugs
        // pattern. Returns null when no pattern matches.
        for (String pattern : (Set<String>) urlPatterns.keySet()) {
            x_2.l(url, "requestUrl");
            x_2.m(pattern, "pattern");
            Pattern patternCompile = Pattern.compile(pattern);
            x_2.l(patternCompile, "compile(pattern)");
            if (patternCompile.matcher(url).matches()) {
                return pattern;
            }
        }
        return null;
    }
}
