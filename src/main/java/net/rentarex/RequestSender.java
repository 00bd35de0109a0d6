/*
 * Declares two ways to send a Request with its RequestCallbacks; only the first takes an extra
 * string argument.
 */
package net.rentarex;

import net.ellazo.Request;
import net.ellazo.RequestCallbacks;

public interface RequestSender {

    void doRequest(String str, int i, Request request, RequestCallbacks requestCallbacks);

    void doRequestOnSameThread(int i, Request request, RequestCallbacks requestCallbacks);

}
