/*
 * A named configuration entry with a required default value and an ordinal that records the order
 * of creation. Items sort by name only.
 */
package com.selvenor;

public class ConfigItem implements Comparable {

    /**
     * Each constructor call takes the current value and increments it, so the first item gets 0,
     * the next gets 1, and so on.
     */
    private static int nextOrdinal = 0;

    //config name
    private final String name;

    //default value
    private final Object defaultValue;

    //Position of the configuration items
    private final int ordinal;

    /**
     * Null arguments are rejected here, which is why defaultValue can be dereferenced later
     * without a check.
     */
    private ConfigItem(String name, Object defaultValue) {
        if (name == null)
            throw new IllegalArgumentException("No name specified");
        if (defaultValue == null)
            throw new IllegalArgumentException("No default value specified");

        this.name = name;
        this.defaultValue = defaultValue;
        this.ordinal = nextOrdinal++;

    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    /**
     * Position of the configuration item in creation order
     */
    public int getOrdinal() {
        return ordinal;
    }

    Object castToDefaultType(Object obj) {
        // Class.cast throws ClassCastException when obj is not an instance of the default value's
        // class, and returns null unchanged.
        return defaultValue.getClass().cast(obj);
    }

    /**
     * Get the configuration items name
     */
    public String getName() {
        return name;
    }

    @Override
    public int compareTo(Object obj) {
        // Ordering uses only the name. A null or non-ConfigItem argument compares as equal and
        // returns 0.
        if (obj != null && obj instanceof ConfigItem) {
            return name.compareTo(((ConfigItem) obj).getName());
        } else {
            return 0;
        }
    }
}
