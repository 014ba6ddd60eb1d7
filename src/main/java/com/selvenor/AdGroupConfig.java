/*
 * Holds a named set of weighted ad groups, each with an ordered list of levels, and draws one
 * group at random. loadConfig hands parsing to GroupConfigParser, which sets groupCount and then
 * adds each Group with its levels. pickRandomLevels later walks the first groupCount groups, so
 * the count and the groups actually added must agree.
 */
package com.selvenor;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AdGroupConfig {
    private String configName;
    private List<AdGroupConfig.Group> groups=new ArrayList<>();
    /**
     * This is set separately from groups. pickRandomLevels reads groups up to this count, so a
     * count larger than the number of added groups throws IndexOutOfBoundsException.
     */
    private int groupCount;

    public AdGroupConfig(String configName) {
        this.configName = configName;
    }

    public static AdGroupConfig loadConfig(Context context, String configName) {
        return GroupConfigParser.parseGroupConfig(context, configName);
    }

    // Picks a group at random, weighted by each group's rate, and returns its levels
    public List<AdGroupConfig.Level> pickRandomLevels() {
        List<Level> levels=null;
        // bounds holds running totals of the rates. For example, rates 20, 30 and 50 give bounds
        // 20, 50 and 100.
        List<Integer> bounds = new ArrayList<>();
        int count=getGroupCount();
        int totalRate=0;
        for(int i=0;i<count;i++){
            totalRate += groups.get(i).getRate();
            bounds.add(totalRate);
        }
        // Random.nextInt needs a positive bound. So when there are no groups, or the rates sum to
        // zero or less, this returns null instead of drawing.
        if (totalRate <= 0) {
            return null;
        } else {
            Random random = new Random();
            // draw falls in 0..totalRate-1. With bounds 20, 50 and 100, a draw of 35 is first
            // below 50 and picks the second group. Each group's chance is its rate over the total,
            // and a zero-rate group is never picked.
            int draw = random.nextInt(totalRate);
            for (int i = 0; i < bounds.size(); i++) {
                if (draw < bounds.get(i)) {
                    levels= groups.get(i).getLevels();
                    break;
                }
            }
        }
        return levels;
    }

    public String getConfigName() {
        return configName;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    public void addGroup(Group group) {
        groups.add(group);
    }

    public int getGroupCount() {
        return groupCount;
    }

    /**
     * One weighted group. levelCount is stored apart from the levels list, and addLevel does not
     * update it.
     */
    public static class Group {
        private List<Level> levels=new ArrayList<>();
        private int groupIndex;
        private int levelCount;
        private int rate;

        private boolean bottomFill;

        public List<Level> getLevels() {
            return levels;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public void setLevelCount(int levelCount) {
            this.levelCount = levelCount;
        }

        public void addLevel(Level level){
            levels.add(level);
        }

        public void setBottomFill(boolean bottomFill) {
            this.bottomFill = bottomFill;
        }

        public boolean isBottomFill() {
            return bottomFill;
        }

        public int getLevelCount() {
            return levelCount;
        }

        public void setGroupIndex(int groupIndex) {
            this.groupIndex = groupIndex;
        }

        public int getGroupIndex() {
            return groupIndex;
        }

        public int getRate() {
            return rate;
        }
    }



    /**
     * One level within a group. GroupConfigParser sets levelIndex and groupIndex counting from 1
     * and copies the group's bottomFill flag onto it.
     */
    public static class Level {
        private int groupIndex;
        private String levelName;
        private int levelIndex;
        private boolean bottomFill;

        public Level() {}

        public Level(String levelName, int levelIndex, int groupIndex) {
            this.levelName = levelName;
            this.levelIndex = levelIndex;
            this.groupIndex = groupIndex;
        }

        public Level(String levelName, int levelIndex, int groupIndex, boolean bottomFill) {
            this.levelName = levelName;
            this.levelIndex = levelIndex;
            this.groupIndex = groupIndex;
            this.bottomFill = bottomFill;
        }

        public int getGroupIndex() {
            return groupIndex;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public void setBottomFill(boolean bottomFill) {
            this.bottomFill = bottomFill;
        }

        public void setLevelIndex(int levelIndex) {
            this.levelIndex = levelIndex;
        }

        public int getLevelIndex() {
            return levelIndex;
        }

        public void setGroupIndex(int groupIndex) {
            this.groupIndex = groupIndex;
        }

        public boolean isBottomFill() {
            return bottomFill;
        }
    }
}
