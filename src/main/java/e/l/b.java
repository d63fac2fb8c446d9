/*
 * Holds three int constants, each assigned once when the class is initialized.
 */
package e.l;

public final class b {
    public static final int a;
    public static final int b;
    public static final int c;

    static {
        a = 2131230937;
        b = 2131231196;
        c = 2131231316;
    }
}
