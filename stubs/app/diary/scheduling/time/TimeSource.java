// Stand-in for the Firebase transport runtime's Clock (datatransport) under a made-up name: the time in
// milliseconds that the upload scheduler reckons from.
package app.diary.scheduling.time;

public interface TimeSource {
    long getTime();
}
