// Stand-in for com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface (Marketing Cloud SDK): a module
// of the SDK (here the push module).
package com.salesforce.marketingcloud.sfmcsdk.modules;

public interface ModuleInterface {
}
