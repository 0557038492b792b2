/*
 * Holds the push-service endpoints as static state shared by every instance: SIS hosts and IPs
 * mapped to ports, the connection host, IP and port, a report host and a server address. The
 * static block seeds defaults. configureAddresses overwrites the connection and SIS values and the
 * report host. The instance getters expose these values through HostConfigSource, and only
 * getConnHost consults stored configuration before falling back to the static value.
 */
package com.melvirex.sdk.hostconfig;

import android.text.TextUtils;

import com.melvirex.sdk.SdkState;
import com.melvirex.sdk.util.ConfigReader;
import com.melvirex.sdk.util.LogReporter;
import com.melvirex.sdk.log.Logger;

import java.util.LinkedHashMap;
import java.util.List;

public class HostConfig implements HostConfigSource {
    /**
     * Insertion order is kept, so iteration follows the order of the list passed to
     * configureAddresses, where every entry gets the same port.
     */
    private static final LinkedHashMap<String, Integer> sisHostPorts = new LinkedHashMap<>();
    private static final LinkedHashMap<String, Integer> sisIpPorts = new LinkedHashMap<>();
    private static String connHost;
    private static String connIp;
    public static int connPort;
    private static String reportHost;
    public static String serverAddress;

    static {
        //DNS host
        sisHostPorts.put("sis.push-service.example", 19000);
        //ip host
        sisIpPorts.put("203.0.113.106", 19000);

        connHost = "conn.push-service.example";
        //ip host
        connIp = "203.0.113.9";
        reportHost = "report.push-service.example:18443";
        serverAddress = "203.0.113.9:18443";
        connPort = 3000;
    }

    @Override
    public LinkedHashMap<String, Integer> getSisHostPorts() {
        // Hands out the static map itself, so callers see later reconfiguration and any change
        // they make is shared by all.
        return sisHostPorts;
    }

    @Override
    public LinkedHashMap<String, Integer> getSisIpPorts() {
        return sisIpPorts;
    }

    @Override
    public String getConnHost() {
        String host = ConfigReader.getString(SdkState.context, "conn", connHost);
        // An empty or null stored value falls back to the static host.
        return TextUtils.isEmpty(host) ? connHost : host;
    }

    @Override
    public String getConnIp() {
        return connIp;
    }

    @Override
    public String getReportHost() {
        return reportHost;
    }

    @Override
    public String getDeviceInfo() {
        return LogReporter.getDeviceInfo();
    }

    public static void configureAddresses(List<String> sisHostList, List<String> sisIpList, int sisPort, String connHost,
                                          String connIp, int connPort, String repotHost) {
        Logger.debug("CNHostConfig", "configAddress sisHostList:" + sisHostList + ",sisIpList:" + sisIpList
                + ",sisPort:" + sisPort + ",connHost:" + connHost + ",connIp:" + connIp + ",connPort:" + connPort
                + ",repotHost:" + repotHost);
        HostConfig.connHost = connHost;
        HostConfig.connIp = connIp;
        HostConfig.connPort = connPort;

        // Clearing first drops hosts left from earlier calls; an empty list leaves no SIS entries,
        // duplicate names collapse to one key, and a null list throws NullPointerException in the
        // loop.
        sisHostPorts.clear();
        for (String host : sisHostList) {
            sisHostPorts.put(host, sisPort);
        }

        sisIpPorts.clear();
        for (String ip : sisIpList) {
            sisIpPorts.put(ip, sisPort);
        }

        HostConfig.reportHost = repotHost;
    }
}
