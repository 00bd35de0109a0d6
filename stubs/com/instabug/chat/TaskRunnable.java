// Stand-in for the reporting SDK type com.instabug.chat.TaskRunnable: named by the SDK code in the tree as a type only (no member of it is used).
package com.instabug.chat;

public class TaskRunnable {
}
