/*
 * Holds the log-upload settings: whether a send button is shown, plus FTP host, port and login.
 * The fields are private with no setters or constructor, so values can only arrive by reflection,
 * such as JSON parsing.
 */
package com.draremex.android.draremex.domain;

@SuppressWarnings("all")
public class LogFtpInfo {

    private boolean showSendButton;
    private String host;
    private int port;
    private String username;
    private String password;

    public boolean isShowSendButton() {
        return showSendButton;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
