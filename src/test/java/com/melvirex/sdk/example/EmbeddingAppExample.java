/*
 * Shows the order an embedding app follows: set the context and debug mode, log, then read the
 * host settings before and after replacing them.
 */
package com.melvirex.sdk.example;

import com.melvirex.sdk.SdkState;
import com.melvirex.sdk.hostconfig.HostConfig;
import com.melvirex.sdk.hostconfig.HostConfigSource;
import com.melvirex.sdk.log.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The embedding app's part, run under Robolectric by the README's example command.
 */
@RunWith(RobolectricTestRunner.class)
public class EmbeddingAppExample {
    @Test
    public void run() {
        // Both must be set before the first log call; otherwise the info line is dropped by the
        // debug gate or never written to the file.
        SdkState.context = RuntimeEnvironment.getApplication();
        SdkState.debugMode = true;
        Logger.info("Example", "SDK set up");

        // Created before configureAddresses, yet it prints the new values afterwards, because the
        // addresses set by that call apply to every instance.
        HostConfigSource hosts = new HostConfig();
        print("before", hosts);
        HostConfig.configureAddresses(Arrays.asList("sis1.example.test", "sis2.example.test"),
                Arrays.asList("127.0.0.1"), 19100, "conn.example.test", "127.0.0.1", 3100,
                "report.example.test:18443");
        print("after", hosts);
        Logger.error("Example", "done");
    }

    /**
     * The port is read from the static HostConfig.connPort because the interface has no getter for
     * it; the sis maps already pair each entry with its port.
     */
    private static void print(String when, HostConfigSource hosts) {
        System.out.println("Host settings " + when + " configureAddresses:"
                + "\n  sis hosts: " + hosts.getSisHostPorts()
                + "\n  sis IPs: " + hosts.getSisIpPorts()
                + "\n  conn host: " + hosts.getConnHost() + ", conn IP: " + hosts.getConnIp()
                + ", conn port: " + HostConfig.connPort
                + "\n  report host: " + hosts.getReportHost()
                + "\n  device: " + hosts.getDeviceInfo());
    }
}
