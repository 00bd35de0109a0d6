// Stand-in for the snapshot of a visited screen (title and time) that app.work2.CommonUtils.toSnapshot
// builds, from code merged into the hub that no other file shows.
package app.work2

class DiaryEntry(val title: String?, val description: Long)
