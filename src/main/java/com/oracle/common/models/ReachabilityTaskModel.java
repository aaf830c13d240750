package com.oracle.common.models;

/**
 * Input and result of a reachability test: the server as the user typed it, split into host, port
 * and URL, plus what the test found out.
 */
public class ReachabilityTaskModel {

    private String host;

    /**
     * -1 when the typed address had no port.
     */
    private int port = -1;

    private String url;

    /**
     * Whether the typed address had a scheme. Without one, both http and https are tried.
     */
    private boolean hasProtocol;

    /**
     * True when the server answered on the new Majel path (public/majel) rather than bimajel.
     */
    private boolean newMajelApi;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isHasProtocol() {
        return hasProtocol;
    }

    public void setHasProtocol(boolean hasProtocol) {
        this.hasProtocol = hasProtocol;
    }

    public boolean isNewMajelApi() {
        return newMajelApi;
    }

    public void setNewMajelApi(boolean newMajelApi) {
        this.newMajelApi = newMajelApi;
    }
}
