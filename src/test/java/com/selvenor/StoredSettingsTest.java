/*
 * Tests settings stored per context: picking ad levels from a group config, reading the AdMob max
 * time back as a number, and saving and clearing ad load times per ad type.
 */
package com.selvenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoredSettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void adGroupConfigPicksAGroupThatCanWin() {
        // Group 1 has rate 0 and group 2 rate 100, so only group 2 can be picked, which makes the
        // random pick certain.
        ConfigStore.setLevelTestGroupInfo(context, "{\"banner\":{\"group_count\":\"2\","
                + "\"group1\":{\"group_rate\":\"0\",\"bottom_fill\":\"0\",\"level_count\":\"1\",\"level1\":\"never\"},"
                + "\"group2\":{\"group_rate\":\"100\",\"level_count\":\"2\",\"level1\":\"high\",\"level2\":\"low\"}}}");

        // The picked levels are expected in level order with 1-based indexes; the last one is
        // expected to report bottom fill, though group 2's JSON sets none.
        List<AdGroupConfig.Level> levels = AdGroupConfig.loadConfig(context, "banner").pickRandomLevels();
        assertEquals(2, levels.size());
        assertEquals("high", levels.get(0).getLevelName());
        assertEquals(1, levels.get(0).getLevelIndex());
        assertEquals("low", levels.get(1).getLevelName());
        assertEquals(2, levels.get(1).getLevelIndex());
        assertEquals(2, levels.get(1).getGroupIndex());
        assertTrue(levels.get(1).isBottomFill());

        // A type missing from the JSON is expected to give null, not an empty list.
        assertNull(AdGroupConfig.loadConfig(context, "interstitial").pickRandomLevels());
    }

    @Test
    public void aBrokenGroupConfigGivesNoPick() {
        // group_count says 2 but only group1 exists, and no pick is expected; below, a group with
        // no level count gives none either.
        ConfigStore.setLevelTestGroupInfo(context, "{\"banner\":{\"group_count\":\"2\","
                + "\"group1\":{\"group_rate\":\"10\",\"level_count\":\"1\",\"level1\":\"only\"}}}");
        assertNull(AdGroupConfig.loadConfig(context, "banner").pickRandomLevels());

        ConfigStore.setLevelTestGroupInfo(context, "{\"banner\":{\"group1\":{\"group_rate\":\"10\"}}}");
        assertNull(AdGroupConfig.loadConfig(context, "banner").pickRandomLevels());
    }

    @Test
    public void admobMaxTimeReadsBackOrMinusOne() {
        // -1 is expected both when nothing is stored and when the stored value is not a whole
        // number, e.g. "soon".
        assertEquals(-1, ConfigStore.getAdmobMaxTime(context));
        ConfigStore.setAdmobMaxTime(context, "4500");
        assertEquals(4500, ConfigStore.getAdmobMaxTime(context));
        ConfigStore.setAdmobMaxTime(context, "soon");
        assertEquals(-1, ConfigStore.getAdmobMaxTime(context));
    }

    @Test
    public void loadTimesAreSavedClearedAndKeptApart() {
        // Taken before saving, so the saved time must fall between this value and the time read
        // after.
        long before = System.currentTimeMillis();
        LoadTimeUtils.saveStartLoadTime(context, "banner");
        LoadTimeUtils.saveLoadTime(context, "banner");
        long loadTime = LoadTimeUtils.getLoadTime(context, "banner");
        assertTrue(loadTime >= before && loadTime <= System.currentTimeMillis());

        // Clearing is expected to reset the load time to 0 but keep the start time; video, a type
        // never saved, reads 0.
        LoadTimeUtils.clearLoadTime(context, "banner");
        assertEquals(0, LoadTimeUtils.getLoadTime(context, "banner"));
        assertTrue(LoadTimeUtils.getStartLoadTime(context, "banner") >= before);
        assertEquals(0, LoadTimeUtils.getStartLoadTime(context, "video"));
    }
}
