/*
 * Checks HostConfig against the default addresses, the "conn" meta-data override, the effect of
 * configureAddresses on all instances and the device description. Each test runs against a
 * Robolectric application whose context is handed to SdkState.
 */
package com.melvirex.sdk.hostconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.melvirex.sdk.SdkState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HostConfigTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SdkState.context = app;
    }

    @After
    public void tearDown() {
        // Addresses set by configureAddresses outlive the test, so the defaults are written back
        // for the next test, and the shared context is cleared as well.
        SdkState.context = null;
        HostConfig.configureAddresses(Arrays.asList("sis.push-service.example"), Arrays.asList("203.0.113.106"),
                19000, "conn.push-service.example", "203.0.113.9", 3000, "report.push-service.example:18443");
    }

    /**
     * Replaces the app's manifest meta-data in the shadow package manager with a bundle holding a
     * single "conn" entry.
     */
    private void setConnMetaData(String value) {
        Bundle metaData = new Bundle();
        metaData.putString("conn", value);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;
    }

    @Test
    public void defaultsAreTheFirstAddresses() {
        HostConfigSource source = new HostConfig();
        assertEquals("{sis.push-service.example=19000}", source.getSisHostPorts().toString());
        assertEquals("{203.0.113.106=19000}", source.getSisIpPorts().toString());
        assertEquals("conn.push-service.example", source.getConnHost());
        assertEquals("203.0.113.9", source.getConnIp());
        assertEquals("report.push-service.example:18443", source.getReportHost());
    }

    /**
     * The meta-data is set after the source is constructed, so the value must be read at call
     * time; an empty value falls back to the configured connection host.
     */
    @Test
    public void connMetaDataOverridesTheConnHostUnlessEmpty() {
        HostConfigSource source = new HostConfig();
        setConnMetaData("conn.app.example");
        assertEquals("conn.app.example", source.getConnHost());
        setConnMetaData("");
        assertEquals("conn.push-service.example", source.getConnHost());
    }

    /**
     * The repeated first host collapses into one map entry that keeps first-seen order, and the
     * single port is paired with every host and IP.
     */
    @Test
    public void configureAddressesChangesEveryInstance() {
        HostConfigSource before = new HostConfig();
        HostConfig.configureAddresses(Arrays.asList("b.example", "a.example", "b.example"), Arrays.asList("127.0.0.2"),
                19100, "conn.example", "127.0.0.3", 3100, "report.example:1");
        // Checks an instance made before the call and one made after it, so neither can keep its
        // own copy of the old addresses.
        for (HostConfigSource source : Arrays.asList(before, new HostConfig())) {
            assertEquals("{b.example=19100, a.example=19100}", source.getSisHostPorts().toString());
            assertEquals("{127.0.0.2=19100}", source.getSisIpPorts().toString());
            assertEquals("conn.example", source.getConnHost());
            assertEquals("127.0.0.3", source.getConnIp());
            assertEquals("report.example:1", source.getReportHost());
        }
        assertEquals(3100, HostConfig.connPort);
    }

    @Test
    public void deviceInfoNamesTheModel() {
        // Uses the shadowed Build model, so the check holds on any machine that runs the test.
        ShadowBuild.setModel("Test Phone 7");
        assertTrue(new HostConfig().getDeviceInfo().contains("Test Phone 7"));
    }
}
