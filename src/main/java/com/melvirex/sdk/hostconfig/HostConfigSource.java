/*
 * Read-only view of the push service's endpoints: sis hosts and IPs mapped to ports, the
 * connection host and IP, the report host and a device description.
 */
package com.melvirex.sdk.hostconfig;

import java.util.LinkedHashMap;

/**
 * Where the push service's hosts and ports come from.
 */
public interface HostConfigSource {
    LinkedHashMap<String, Integer> getSisHostPorts();

    LinkedHashMap<String, Integer> getSisIpPorts();

    String getConnHost();

    String getConnIp();

    String getReportHost();

    String getDeviceInfo();
}
