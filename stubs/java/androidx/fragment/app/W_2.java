// Stand-in for an R8 enum-unboxing helper: values are 1..n, e(value) is the ordinal.
package androidx.fragment.app;

public final class W_2 {
    public static int e(int value) {
        return value - 1;
    }

    public static int[] f(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
