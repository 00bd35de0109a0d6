// Stand-in for the reporting SDK's server (its real address is never called): every request the
// SDK's NetworkManager sends comes here, in the process, and is kept as it was sent (method, path,
// headers, query and body parameters, the file's bytes). A create (POST/PUT) gets an id the server
// allots; a read (GET) gets what was stored at that path before (by an earlier write or by
// store()), or 404. Tests and a run read what went out through received().
package com.instabug.library.networkv2;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ellazo.ApiUrls;
import net.ellazo.KeyValue;
import net.ellazo.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LocalServer {
    private static final LocalServer instance = new LocalServer();

    private final List<JSONObject> received = new ArrayList<>();
    private final Map<String, String> stored = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int nextId = 1;

    private LocalServer() {
    }

    public static LocalServer get() {
        return instance;
    }

    /** Every request received so far, oldest first. */
    public synchronized List<JSONObject> received() {
        return new ArrayList<>(received);
    }

    /** The requests whose path contains the given text. */
    public synchronized List<JSONObject> received(String pathPart) {
        List<JSONObject> matching = new ArrayList<>();
        for (JSONObject request : received) {
            if (request.optString("path").contains(pathPart)) {
                matching.add(request);
            }
        }
        return matching;
    }

    /** Keeps a body that later reads of the path get (what the server holds there). */
    public synchronized void store(String path, String body) {
        stored.put(path, body);
    }

    public synchronized void storeFile(String path, byte[] content) {
        files.put(path, content);
    }

    public synchronized void clear() {
        received.clear();
        stored.clear();
        files.clear();
    }

    /** The path of a request: its url less the SDK's base address. */
    static String pathOf(Request request) {
        String url = request.getUrl();
        for (String base : new String[]{ApiUrls.BASE_URL, ApiUrls.APM_URL, ApiUrls.MONITORING_URL}) {
            if (url.startsWith(base)) {
                return url.substring(base.length());
            }
        }
        return url;
    }

    public synchronized RequestResponse handle(Request request) {
        String path = pathOf(request);
        JSONObject record = new JSONObject();
        try {
            record.put("method", request.method);
            record.put("url", request.getUrl());
            record.put("path", path);
            record.put("headers", pairs(request.headers));
            record.put("query", pairs(request.queryParams));
            record.put("body", pairs(request.bodyParams));
            record.put("multipart", request.multipart);
            if (request.requestBody != null) {
                record.put("request_body", String.valueOf(request.requestBody));
            }
            if (request.file != null && !"GET".equals(request.method) && request.file.exists()) {
                byte[] bytes = Files.readAllBytes(request.file.toPath());
                record.put("file_name", request.file.getName());
                record.put("file_size", bytes.length);
                record.put("file_content", Base64.encodeToString(bytes, Base64.NO_WRAP));
                files.put(path + "/" + request.file.getName(), bytes);
            }
            record.put("received_at", System.currentTimeMillis());
        } catch (JSONException | IOException e) {
            return answer(500, "{\"error\":\"" + e.getMessage() + "\"}");
        }
        received.add(record);
        switch (request.method) {
            case "POST":
            case "PUT": {
                String id = String.valueOf(nextId++);
                try {
                    JSONObject created = new JSONObject(record.getJSONObject("body").toString());
                    created.put("id", id);
                    stored.put(path + "/" + id, created.toString());
                    stored.put(path, created.toString());
                    return answer(200, new JSONObject().put("id", id).toString());
                } catch (JSONException e) {
                    return answer(500, "{}");
                }
            }
            case "DELETE":
                stored.remove(path);
                return answer(200, "{}");
            default: {
                String body = stored.get(path);
                return body == null ? answer(404, "{\"error\":\"not found\"}") : answer(200, body);
            }
        }
    }

    /** A read that fills the request's file with what the server holds at that path. */
    public synchronized RequestResponse download(Request request) {
        String path = pathOf(request);
        handle(request);
        byte[] content = files.get(path);
        if (content == null || request.file == null) {
            return answer(404, null);
        }
        try (FileOutputStream out = new FileOutputStream(request.file)) {
            out.write(content);
        } catch (IOException e) {
            return answer(500, null);
        }
        RequestResponse response = answer(200, null);
        response.setResponseBody(request.file);
        return response;
    }

    private static RequestResponse answer(int code, String body) {
        RequestResponse response = new RequestResponse();
        response.setResponseCode(code);
        response.setResponseBody(body);
        return response;
    }

    private static JSONObject pairs(List entries) throws JSONException {
        JSONObject object = new JSONObject();
        for (Object entry : entries) {
            KeyValue pair = (KeyValue) entry;
            Object value = pair.value;
            if (value instanceof File) {
                value = ((File) value).getName();
            } else if (!(value instanceof JSONObject || value instanceof JSONArray || value instanceof Number || value instanceof Boolean || value == null)) {
                value = String.valueOf(value);
            }
            object.put(pair.key, value == null ? JSONObject.NULL : value);
        }
        return object;
    }
}
