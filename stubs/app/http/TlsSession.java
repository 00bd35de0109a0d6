// Stand-in for the reporting SDK type app.http.TlsSession: named by the SDK code in the tree as a type only (no member of it is used).
package app.http;

public class TlsSession {
}
