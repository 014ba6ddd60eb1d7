/*
 * Builds an AdGroupConfig from the level test JSON stored by ConfigStore. The root object is keyed
 * by config name. Each entry gives group_count and objects group1 to groupN, and each group has
 * group_rate, bottom_fill, level_count and level1 to levelN. A parse failure throws away anything
 * built so far.
 */
package com.selvenor;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupConfigParser {
    public static AdGroupConfig parseGroupConfig(Context context, String configName) {
        AdGroupConfig adGroupConfig = new AdGroupConfig(configName);
        String adConfig = ConfigStore.getLevelTestGroupInfo(context);
        // With no stored JSON, the config comes back with no groups and a group count of 0.
        if(adConfig != null && adConfig.length() > 0) {
            try {
                JSONObject root = new JSONObject(adConfig);
                JSONObject configJson = root.getJSONObject(configName);
                // optString gives "" for a missing key, so parseInt throws NumberFormatException.
                int groupCount =Integer.parseInt(configJson.optString("group_count"));
                adGroupConfig.setGroupCount(groupCount);
                for(int i=0;i<groupCount;i++){
                    AdGroupConfig.Group group=new AdGroupConfig.Group();
                    // Group and level indexes count from 1 to match the key names, so i = 0 reads
                    // group1.
                    group.setGroupIndex(i+1);
                    JSONObject groupJson = configJson.getJSONObject("group"+(i+1));
                    int rate = Integer.parseInt(groupJson.optString("group_rate"));

                    group.setRate(rate);
                    String bottomFill = groupJson.optString("bottom_fill");
                    // Any value other than exactly "0" turns bottom fill on.
                    boolean isBottomFill = !bottomFill.equals("0");
                    group.setBottomFill(isBottomFill);

                    int levelCount =Integer.parseInt(groupJson.optString("level_count"));
                    group.setLevelCount(levelCount);
                    for(int j=0;j<levelCount;j++){
                        AdGroupConfig.Level level=new AdGroupConfig.Level();
                        level.setLevelName(groupJson.optString("level"+(j+1)));
                        // Each level takes its group's bottom fill flag and both indexes, counting
                        // from 1.
                        level.setBottomFill(isBottomFill);
                        level.setLevelIndex(j+1);
                        level.setGroupIndex(i+1);
                        group.addLevel(level);
                    }
                    adGroupConfig.addGroup(group);

                }

            } catch (JSONException | NumberFormatException e) {
                // A fresh object replaces the old one so that no groups added before the failure
                // remain.
                adGroupConfig = new AdGroupConfig(configName);
            }
        }
        // After a JSONException or NumberFormatException the result is an empty config.
        return adGroupConfig;
    }
}
