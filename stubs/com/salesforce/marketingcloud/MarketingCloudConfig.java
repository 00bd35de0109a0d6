// Stand-in for com.salesforce.marketingcloud.MarketingCloudConfig (Marketing Cloud MobilePush SDK): the
// push module's settings, built with the SDK's builder. The stand-in keeps what it is given; the server
// address is kept as given and never called (no request leaves the machine).
package com.salesforce.marketingcloud;

import android.content.Context;

import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;

public final class MarketingCloudConfig {
    public final String applicationId;
    public final String accessToken;
    public final String senderId;
    public final String marketingCloudServerUrl;
    public final String mid;
    public final NotificationCustomizationOptions notificationCustomizationOptions;
    public final boolean delayRegistrationUntilContactKeyIsSet;
    /** The application context the config was built for. */
    public final Context context;

    private MarketingCloudConfig(Builder builder, Context context) {
        this.applicationId = builder.applicationId;
        this.accessToken = builder.accessToken;
        this.senderId = builder.senderId;
        this.marketingCloudServerUrl = builder.marketingCloudServerUrl;
        this.mid = builder.mid;
        this.notificationCustomizationOptions = builder.notificationCustomizationOptions;
        this.delayRegistrationUntilContactKeyIsSet = builder.delayRegistrationUntilContactKeyIsSet;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String applicationId;
        private String accessToken;
        private String senderId;
        private String marketingCloudServerUrl;
        private String mid;
        private NotificationCustomizationOptions notificationCustomizationOptions;
        private boolean delayRegistrationUntilContactKeyIsSet;

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder setSenderId(String senderId) {
            this.senderId = senderId;
            return this;
        }

        public Builder setMarketingCloudServerUrl(String marketingCloudServerUrl) {
            this.marketingCloudServerUrl = marketingCloudServerUrl;
            return this;
        }

        public Builder setMid(String mid) {
            this.mid = mid;
            return this;
        }

        public Builder setNotificationCustomizationOptions(NotificationCustomizationOptions options) {
            this.notificationCustomizationOptions = options;
            return this;
        }

        public Builder setDelayRegistrationUntilContactKeyIsSet(boolean delay) {
            this.delayRegistrationUntilContactKeyIsSet = delay;
            return this;
        }

        /** The config; the application id, access token and notification options are required. */
        public MarketingCloudConfig build(Context context) {
            if (applicationId == null || applicationId.isEmpty()) {
                throw new IllegalArgumentException("applicationId is required");
            }
            if (accessToken == null || accessToken.isEmpty()) {
                throw new IllegalArgumentException("accessToken is required");
            }
            if (notificationCustomizationOptions == null) {
                throw new IllegalArgumentException("notificationCustomizationOptions is required");
            }
            return new MarketingCloudConfig(this, context);
        }
    }
}
