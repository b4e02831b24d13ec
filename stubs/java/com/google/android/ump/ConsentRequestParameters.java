// Stand-in for Google UMP consent (user-messaging-platform, not served here): no consent is needed, the info update succeeds with NOT_REQUIRED.
package com.google.android.ump;

public class ConsentRequestParameters {
    private final boolean tagForUnderAgeOfConsent;

    private ConsentRequestParameters(boolean tagForUnderAgeOfConsent) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    public boolean isTagForUnderAgeOfConsent() {
        return tagForUnderAgeOfConsent;
    }

    public static class Builder {
        private boolean tagForUnderAgeOfConsent;

        /**
         * The settings are dropped here, whereas UMP applies them to the consent request.
         */
        public Builder setConsentDebugSettings(ConsentDebugSettings debugSettings) {
            return this;
        }

        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
            return this;
        }

        public Builder setAdMobAppId(String adMobAppId) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(tagForUnderAgeOfConsent);
        }
    }
}
