// Stand-in for com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig (Marketing Cloud SDK): the modules
// the SDK is configured with; here the push module's config.
package com.salesforce.marketingcloud.sfmcsdk

import com.salesforce.marketingcloud.MarketingCloudConfig

class SFMCSdkModuleConfig private constructor(
    val pushModuleConfig: MarketingCloudConfig?,
) {
    class Builder {
        private var pushModuleConfig: MarketingCloudConfig? = null

        fun setPushModuleConfig(config: MarketingCloudConfig): Builder {
            pushModuleConfig = config
            return this
        }

        fun build(): SFMCSdkModuleConfig = SFMCSdkModuleConfig(pushModuleConfig)
    }
}
