/*
 * Extracts data from one thread's section of a text thread dump. The first line is matched as a
 * header (quoted name, optional daemon, prio, tid, state word) for isMainThread and toJson. Each
 * line of two spaces followed by "at" becomes a frame in buildStacktrace. Matching runs inside
 * runCatching, so a block that does not match yields false, empty or partial output instead of an
 * exception.
 */
package anr.detection

import org.json.JSONObject

class ThreadDumpParser(val threadBlock: String) {

    /**
     * Matched at most once and reused by every isMainThread call; toJson builds its own matcher.
     */
    private val attrsMatcher by lazy {
        threadAttrsMatcher()
    }

    fun isMainThread(): Boolean {
        // group throws when find failed, and getOrElse turns that into false; a null name group
        // also gives false.
        return attrsMatcher.runCatching {
            group(1)?.equals("main", ignoreCase = true)
        }.getOrElse {
            return false
        } ?: false
    }

    fun buildStacktrace(depth: Int = Int.MAX_VALUE, mainThreadDelayLog: String? = null): Pair<String, Int> {
        var counter = 0
        val stacktraceBuilder = StringBuilder()
        mainThreadDelayLog?.let { stacktraceBuilder.append(mainThreadDelayLog).append('\n') }
        // counter is incremented in onEach before filter runs, so it counts every frame while only
        // the first depth frames reach the builder.
        sequence {
            // Group 1 is the frame text through its closing parenthesis, group 2 the text inside
            // the parentheses, which is paired but not used below.
            val stacktraceMatcher = " {2}at (.*\\((.*)\\))".toPattern().matcher(threadBlock)
            kotlin.runCatching {
                while (stacktraceMatcher.find()) {
                    yield(String.format("\t at %s\n", stacktraceMatcher.group(1)) to stacktraceMatcher.group(2))
                }
            }
        }.onEach { counter++ }
            .filter { counter <= depth }
            .forEach { (line, _) -> stacktraceBuilder.append(line) }
        // Example: 5 frames with depth 3 give 5 - 3 = 2 hidden; with the default Int.MAX_VALUE the
        // difference is never positive, so 0.
        val hiddenCount = (counter - depth).takeIf { it > 0 } ?: 0
        return stacktraceBuilder.toString() to hiddenCount
    }

    fun toJson(): JSONObject {
        return JSONObject().apply {
            val threadAttrsMatcher = threadAttrsMatcher()
            runCatching {
                threadAttrsMatcher.group(1)?.let { put("threadName", it) }
                threadAttrsMatcher.group(3)?.toLongOrNull()?.let { put("threadId", it) }
                threadAttrsMatcher.group(2)?.toIntOrNull()?.let { put("threadPriority", it) }
                threadAttrsMatcher.group(4)?.let { put("threadState", it) }
            }
            val threadGroupMatcher = threadGroupAttrMatcher()
            runCatching {
                // If the group is null, put receives a null value, which org.json treats as
                // removing the key, so threadGroup is left out.
                put(
                    "threadGroup",
                    threadGroupMatcher.group(1)?.let { groupName -> JSONObject().apply { put("name", groupName) } },
                )
            }
        }
    }

    /**
     * ^ without MULTILINE anchors at the start of the block and . stops at line ends, so only the
     * first line is parsed; e.g. "main" daemon prio=5 tid=1 Runnable gives name main, prio 5, tid
     * 1, state Runnable.
     */
    private fun threadAttrsMatcher() =
        "^\"(.*)\"(?: daemon)*(?: prio=(\\d+))*(?: tid=(\\d+))*(?: ([a-zA-Z]+))*(?: .*)*".toPattern()
            .matcher(threadBlock).apply { find() }

    private fun threadGroupAttrMatcher() = "group=\"(.*)\"".toPattern().matcher(threadBlock).apply { find() }
}
