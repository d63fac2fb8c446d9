/*
 * Runs the whole Start entry point with System.out captured in a UTF-8 buffer. It then checks the
 * printed tab labels and the 今日推荐 grid, and that a non-empty screen image was written to
 * target/screen.png.
 */
package food.qokgq.cook;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class StartTest {

    @Test
    public void startPrintsTheTabsAndTodaysDishesAndSavesTheScreen() throws Exception {
        File png = new File("target/screen.png");
        // Deleting first makes the length check prove that this run wrote the file, since a
        // missing file has length 0.
        png.delete();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            assertTrue(Start.run().wasSuccessful());
        } finally {
            // Restored in finally, so a failing run does not leave later tests printing into the
            // buffer.
            System.setOut(out);
        }
        String text = printed.toString(StandardCharsets.UTF_8);
        assertTrue(text, text.contains("[tabs] 首页 分类 小吃 食物热量 我的"));
        assertTrue(text, text.contains("[tabs] 今日推荐 最新 热门 家常菜 川菜"));
        // The 今日推荐 grid: the first 30 快手菜, from 清炒土豆丝 to 醋溜豆芽.
        assertTrue(text, text.contains("清炒土豆丝\n") && text.contains("醋溜豆芽\n") && !text.contains("醋溜鸡蛋\n"));
        assertTrue(png.length() > 0);
    }
}
