// Stand-in for com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener (Marketing Cloud SDK):
// gets the push module once it is ready.
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

public interface PushModuleReadyListener {
    void ready(PushModuleInterface module);
}
