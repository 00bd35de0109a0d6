// Stand-in for the reporting SDK type net.http.RequestProcessor: named by the SDK code in the tree as a type only (no member of it is used).
package net.http;

public class RequestProcessor {
}
