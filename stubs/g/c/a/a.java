// Stand-in for a library known only by this short name, which nothing traces: App.onCreate hands
// it one flag, which it keeps.
package g.c.a;

public class a {
    public static boolean enabled;

    public static void a(boolean flag) {
        enabled = flag;
    }
}
