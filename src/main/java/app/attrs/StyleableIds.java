/*
 * Holds five fixed groups of integer attribute ids as public constant arrays, read by index
 * elsewhere; the value 16843173 opens both attrIdsA and attrIdsE, so one id can belong to more
 * than one group.
 */
package app.attrs;

public abstract class StyleableIds {
    public static final int[] attrIdsA = {16843173, 16843551, 16844359, 2130903084, 2130903224};
    public static final int[] attrIdsB = {2130903189, 2130903190, 2130903191, 2130903192, 2130903193, 2130903194, 2130903195};
    public static final int[] attrIdsC = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903187, 2130903196, 2130903197, 2130903198, 2130903369};
    public static final int[] attrIdsD = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] attrIdsE = {16843173, 16844052};
}
