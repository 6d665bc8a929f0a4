/*
 * Keeps two constant attribute id arrays, one of three and one of thirteen entries, for shared
 * use.
 */
package app.crop;

public abstract class CropAttributes {
    public static final int[] ATTRS_GROUP_ONE = new int[]{2130969807, 2130969808, 2130969809};
    public static final int[] ATTRS_GROUP_TWO = new int[]{2130969810, 2130969811, 2130969812, 2130969813, 2130969814, 2130969815, 2130969816, 2130969817, 2130969818, 2130969819, 2130969820, 2130969821, 2130969822};
}
