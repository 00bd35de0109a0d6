// Stand-in for androidx.compose.foundation.gestures.PressGestureScope (Compose foundation) under the made-up
// name app.retry.RetryScope that app.background.runIfEnabled gives the receiver of its onPress block
// (app.retry.c1_2 is the same scope under its shrunk name).
package app.retry

typealias RetryScope = androidx.compose.foundation.gestures.PressGestureScope
