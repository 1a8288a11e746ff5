// Stand-in for an R8 enum-unboxing helper: values are 1..n, ordinal(value) is its ordinal.
package app.compat;

public final class UnboxedEnums {
    public static int ordinal(int value) {
        return value - 1;
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
