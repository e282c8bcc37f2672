/*
 * Holds two static arrays of resource ids, of three and thirteen entries. The class is abstract,
 * so it cannot be instantiated directly.
 */
package app.ids;

public abstract class ResourceIds {
    // Attribute resource ids.
    public final static int[] firstIdGroup = {
            2130970002,
            2130970003,
            2130970004
    };
    /**
     * The thirteen entries run in sequence, continuing directly after the last id in firstIdGroup.
     */
    public final static int[] secondIdGroup = {
            2130970005,
            2130970006,
            2130970007,
            2130970008,
            2130970009,
            2130970010,
            2130970011,
            2130970012,
            2130970013,
            2130970014,
            2130970015,
            2130970016,
            2130970017
    };
}
