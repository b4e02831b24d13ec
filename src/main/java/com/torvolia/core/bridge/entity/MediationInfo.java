/*
 * Carries mediation platform details (platform code, app id, app key and version) as a BaseEntity
 * whose fields are written only through setters.
 */
package com.torvolia.core.bridge.entity;

public final class MediationInfo extends BaseEntity {
    @SuppressWarnings("unused")
    @DataField("med_plat")
    private int platform;
    @SuppressWarnings("unused")
    @DataField("med_app_id")
    private String appId;
    @SuppressWarnings("unused")
    @DataField("med_app_key")
    private String appKey;
    @SuppressWarnings("unused")
    @DataField("med_version")
    private String version;

    /**
     * Takes no argument: every call fixes the platform code at 1, and it stays 0 until this is
     * called.
     */
    public final void setPlatform() {
        this.platform = 1;
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    public final void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public final void setVersion(String version) {
        this.version = version;
    }
    public MediationInfo() {
    }
}
