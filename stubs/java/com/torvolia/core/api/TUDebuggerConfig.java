// Stand-in for the mediation ad SDK API (com.torvolia, closed SDK, not served here): no ad ever loads; every load ends in the failure callback.
package com.torvolia.core.api;

public final class TUDebuggerConfig {
    private final int networkFirmId;

    private TUDebuggerConfig(int networkFirmId) {
        this.networkFirmId = networkFirmId;
    }

    public static final class Builder {
        private final int networkFirmId;

        public Builder(int networkFirmId) {
            this.networkFirmId = networkFirmId;
        }

        public TUDebuggerConfig build() {
            return new TUDebuggerConfig(networkFirmId);
        }
    }
}
