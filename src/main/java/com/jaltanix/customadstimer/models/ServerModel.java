/*
 * Immutable holder of a user name, password and server URL, all set once in the constructor. It
 * has no setters, so a built instance never changes and is only read back through its getters.
 */
package com.jaltanix.customadstimer.models;

/**
 * The proxy server settings read from the remote config's server_data_v1.
 */
public class ServerModel {
    private final String userName;
    private final String password;
    private final String serverURL;

    public ServerModel(String userName, String password, String serverURL) {
        this.userName = userName;
        this.password = password;
        this.serverURL = serverURL;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getServerURL() {
        return serverURL;
    }
}
