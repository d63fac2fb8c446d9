/*
 * Holds one int constant that the static initializer assigns once.
 */
package androidx.lifecycle.z;

public final class a {
    public static final int a;

    static {
        a = 2131231312;
    }
}
