// Stand-in for the SDK's intent description used in its log lines, under the made-up name
// intents.describeIntent the code gives it.
@file:JvmName("IntentDescriptions")

package intents

import android.content.Intent

/** The intent as a log line shows it: its action, data, component and extras. */
fun describeIntent(intent: Intent): String = intent.toString() + (intent.extras?.let { " extras " + it.keySet() } ?: "")
