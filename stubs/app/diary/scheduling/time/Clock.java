// Stand-in for the Firebase transport runtime's Clock (datatransport) under another made-up name: the
// same clock as TimeSource (the scheduler's tasks cast their clock to it and read getTime()).
package app.diary.scheduling.time;

public interface Clock extends TimeSource {
}
