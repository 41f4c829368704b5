/*
 * Checks AppSettings, a shared singleton: close-ad events on EventBus for natural-channel users,
 * what its setters write to SharedPreferences, the pversion default and the device-number parity
 * rule. The test registers itself on the default bus to collect each posted CloseAdEvent.
 */
package com.obraren.business.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.CloseAdEvent;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {
    private final AppSettings settings = AppSettings.getInstance();
    private final List<Boolean> received = new ArrayList<>();

    /**
     * Default delivery runs on the posting thread, so received is filled before setCloseAd
     * returns.
     */
    @Subscribe
    public void onCloseAd(CloseAdEvent event) {
        received.add(event.isClose());
    }

    @Test
    public void closeAdIsPostedAndHonouredOnlyForNaturalChannel() {
        EventBus.getDefault().register(this);
        try {
            settings.setNaturalChannel(true);
            // A natural-channel user reads as close-ad before any setCloseAd call.
            assertTrue(settings.isCloseAd());
            settings.setCloseAd(false);
            assertFalse(settings.isCloseAd());
            settings.setCloseAd(true);
            assertTrue(settings.isCloseAd());
            // Only the two setCloseAd calls posted, in order; setNaturalChannel posted nothing.
            assertEquals(List.of(false, true), received);

            settings.setNaturalChannel(false);
            settings.setCloseAd(true);
            // For a non-natural user isCloseAd reads false and nothing is posted, so the list
            // stays at two.
            assertFalse(settings.isCloseAd());
            assertEquals(2, received.size());
        } finally {
            // finally keeps this object off the default bus even after a failed assertion.
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void storedValuesSurviveInPreferences() {
        Application app = RuntimeEnvironment.getApplication();
        // Saving false still counts as set; only the key's presence matters.
        assertFalse(settings.isNaturalChannelSet());
        settings.setNaturalChannel(false);
        assertTrue(SpUtils.get(app).contains("IS_NATURAL_CHANNEL"));
        assertTrue(settings.isNaturalChannelSet());

        // An empty name is not written: no key appears, and a saved name survives a later empty
        // one.
        settings.setCityName("");
        assertNull(SpUtils.get(app).getString("city_name", null));
        settings.setCityName("Hangzhou");
        settings.setCityName("");
        assertEquals("Hangzhou", SpUtils.get(app).getString("city_name", null));

        // 0 is not stored, so hasAttributionStatus stays false; 3 is stored under
        // attributionstatus.
        settings.setAttributionStatus(0);
        assertFalse(settings.hasAttributionStatus());
        settings.setAttributionStatus(3);
        assertEquals(3, SpUtils.get(app).getInt("attributionstatus", 0));
    }

    @Test
    public void pversionZeroGivesDefault() {
        assertEquals(AppConstants.DEFAULT_PVERSION, settings.getPversion());
        settings.setPversion(7);
        assertEquals(7, settings.getPversion());
        // 0 reads back as DEFAULT_PVERSION, which is 1, so 0 cannot be kept as a version.
        settings.setPversion(0);
        assertEquals(AppConstants.DEFAULT_PVERSION, settings.getPversion());
    }

    @Test
    public void evenDeviceNumberFollowsLastCharacterCode() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(AppSettings.isEvenDeviceNumber(app));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b8");
        // Parity of the last character's code: '8' is 56, even; '7' is 55, odd.
        assertTrue(AppSettings.isEvenDeviceNumber(app));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b7");
        assertFalse(AppSettings.isEvenDeviceNumber(app));
    }
}
