// Stand-in for a visited screen's record (its name and time), merged into the hub app.work2.CommonUtils
// from code no other file shows; CommonUtils.toSnapshot reads its two values.
package app.work2

class ScreenNavigator(val screenName: String?, val timestamp: Long)
