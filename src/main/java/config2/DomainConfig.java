/*
 * Reads the bundled raw config resource once, when the class is first loaded, parses it as JSON
 * and exposes two optional domain overrides as constants. Any failure while opening, reading or
 * parsing the resource leaves the config null, so both constants end up null. A key that is
 * present but rejected by m_2.b1 also yields null. The two keys are checked independently, so one
 * can be set while the other is null.
 */
package config2;

import android.content.Context;
import android.content.res.Resources;

import com.instabug.library.R;

import app.core2.CoreContext;

import cq.h_2;

import dq.p_2;

import eg.a_2;

import forms.ErrorReporter;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import org.json.JSONObject;

import vl.x_2;

import xq.m_2;

public abstract class DomainConfig {
    public static final String apmDomain;
    public static final String domain;

    static {
        try {
            JSONObject config;
            try {
                Context context = CoreContext.getContext();
                Resources resources = context != null ? context.getResources() : null;
                // With no context or no resources available, nothing is read and config stays
                // null.
                InputStream inputStream = resources != null ? resources.openRawResource(R.raw.instabug_config) : null;
                Object jSONObject = null;
                if (inputStream != null) {
                    String text;
                    // The nested try-with-resources closes both the reader and the stream, even
                    // when reading throws.
                    try (InputStream stream = inputStream) {
                        Charset charset = Charset.forName("UTF-8");
                        x_2.l(charset, "forName(\"UTF-8\")");
                        try (InputStreamReader reader = new InputStreamReader(stream, charset)) {
                            text = p_2.c1(ErrorReporter.readText(reader), "", null, null, 0, null, 62);
                        }
                    }
                    Object parsed;
                    try {
                        parsed = new JSONObject(text);
                    } catch (Throwable th) {
                        parsed = a_2.E(th);
                    }
                    jSONObject = parsed;
                    // A parse failure comes back as an h_2 value instead of a JSONObject. It is
                    // turned into null here so that the cast below cannot fail.
                    if (jSONObject instanceof h_2) {
                        jSONObject = null;
                    }
                }
                config = (JSONObject) jSONObject;
            } catch (Throwable th) {
                a_2.E(th);
                config = null;
            }
            String string = null;
            // Exceptions from getString are not caught by the inner block. They reach the outer
            // catch and, because they are thrown from a static initializer, make class loading
            // fail.
            if (config != null && config.has("instabug-domain")) {
                string = config.getString("instabug-domain");
                if (string == null || m_2.b1(string)) {
                    string = null;
                }
            }
            domain = string;
            String apm = null;
            if (config != null && config.has("apm-domain")) {
                String string2 = config.getString("apm-domain");
                if (string2 != null && !m_2.b1(string2)) {
                    apm = string2;
                }
            }
            apmDomain = apm;
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    // Lets checked exceptions such as JSONException leave the static initializer unwrapped.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
