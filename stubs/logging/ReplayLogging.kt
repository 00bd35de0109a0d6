// Stand-in for the reporting SDK's session replay debug log (logging.log): a debug line under IBG-SR.
package logging

fun log(message: String) {
    InstabugLog.debug("IBG-SR", message)
}
