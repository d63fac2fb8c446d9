// Stand-in for a library whose name the shrunk build shortened and nothing traces: App.onCreate
// hands it one flag, which it keeps.
package g.c.a;

public class a {
    public static boolean enabled;

    public static void a(boolean flag) {
        enabled = flag;
    }
}
