/*
 * Reads a bundled asset into a string.
 */
package food.qokgq.cook.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class AssetUtils {
    /** The whole asset as UTF-8 text. */
    public static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing or unreadable asset surfaces as an unchecked exception, so callers need no
            // throws clause; the stream is closed either way.
            throw new UncheckedIOException(e);
        }
    }
}
