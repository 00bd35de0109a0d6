// Stand-in for com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyHandler (Marketing Cloud SDK): gets a
// module once it is ready; a(handler, module) hands it over (the shrunk static form the code calls).
package com.salesforce.marketingcloud.sfmcsdk.modules;

public interface ModuleReadyHandler {
    void ready(ModuleInterface module);

    static void a(ModuleReadyHandler handler, ModuleInterface module) {
        handler.ready(module);
    }
}
