/*
 * Holds four int constants, each assigned once in the static initializer below.
 */
package e.q;

public final class j_2 {
    public static final int a;
    public static final int b;
    public static final int c;
    public static final int d;

    static {
        a = 2131231156;
        b = 2131231157;
        c = 2131231263;
        d = 2131231264;
    }
}
