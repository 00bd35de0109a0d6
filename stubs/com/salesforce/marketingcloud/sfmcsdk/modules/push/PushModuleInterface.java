// Stand-in for com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface (Marketing Cloud SDK):
// the push module, with its message manager.
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;

public interface PushModuleInterface extends ModuleInterface {
    PushMessageManager getPushMessageManager();
}
