// Stand-in for okhttp's MediaType under the made-up name app.http.MediaType, as Java code names it: the
// served okhttp3.MediaType it holds (Kotlin code imports okhttp3.MediaType under this name).
package app.http;

public final class MediaType {
    public final okhttp3.MediaType mediaType;

    private MediaType(okhttp3.MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** The media type of a Content-Type value, or null when it is not one. */
    public static MediaType parse(String value) {
        okhttp3.MediaType parsed = okhttp3.MediaType.parse(value);
        return parsed == null ? null : new MediaType(parsed);
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
