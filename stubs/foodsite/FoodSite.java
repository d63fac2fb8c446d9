// Stand-in for the food web site that FoodSrachActivity and ArticleDetailActivity1 read: a small
// server on this machine with its own list of foods. It serves the search page and each food's
// page, over http on port 80 and https on port 443, so the app's URLs stay as written: the JVM
// resolves the site's host to this machine through stubs/hosts (-Djdk.net.hosts.file) and trusts
// the certificate that tools/aapt.sh makes (target/site.p12, -Dsite.keystore).
package foodsite;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class FoodSite {
    /**
     * Each food as name:calories per 100 g, the calories left out where the site has none; its
     * page is /shiwu/ and its index.
     */
    static final String[] FOODS = ("米饭:116 馒头:223 面条:109 玉米:112 红薯:86 燕麦片:377 鸡蛋:144 鸡胸肉:133 牛肉:125 "
            + "猪里脊:155 鸭肉:240 鹌鹑蛋:160 苹果:53 香蕉:93 橙子:48 西瓜:31 葡萄:45 草莓:32 西红柿:15 黄瓜:16 西兰花:36 "
            + "菠菜:28 胡萝卜:39 土豆:81 花生油:899 橄榄油:899 黄油:888 芝麻酱:630 核桃:654 花生:574 牛奶:54 酸奶:72 "
            + "豆腐:84 可乐:43 薯片:548 巧克力:589 皮蛋: 煎饼:235").split(" ");
    /** The foods that have no picture: their entry's link holds no image. */
    static final List<String> NO_PICTURE = List.of("煎饼");
    /**
     * Starts the site once a JVM: a system property marks it, as Robolectric loads this class anew
     * in each of its sandboxes.
     */
    public static synchronized void start() throws Exception {
        if (System.getProperty("foodsite.started") != null) {
            return;
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("site.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        for (HttpServer server : new HttpServer[] {http, https}) {
            server.createContext("/", FoodSite::answer);
            server.start();
        }
        System.setProperty("foodsite.started", "true");
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        String body = null;
        if (path.equals("/food/search") && query != null && query.startsWith("keyword=")) {
            body = searchPage(query.substring("keyword=".length()));
        } else if (path.matches("/shiwu/\\d+") && Integer.parseInt(path.substring(7)) < FOODS.length) {
            body = foodPage(Integer.parseInt(path.substring(7)));
        }
        byte[] bytes = (body == null ? "<html><body>404</body></html>" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The foods whose name holds the keyword, as the list that FoodSrachActivity parses. */
    static String searchPage(String keyword) {
        StringBuilder html = new StringBuilder("<html><body><ul class=\"food-list\">");
        for (int i = 0; i < FOODS.length; i++) {
            String[] food = FOODS[i].split(":", -1);
            if (!keyword.isEmpty() && food[0].contains(keyword)) {
                html.append("<li><div class=\"img-box\"><a href=\"/shiwu/").append(i).append("\">")
                        .append(NO_PICTURE.contains(food[0]) ? "" : "<img src=\"https://www.boohee.com/img/" + i + ".png\">")
                        .append("</a></div><div class=\"text-box\"><h4><a title=\"").append(food[0]).append("\">").append(food[0])
                        .append("</a></h4><p>").append(calories(food[1])).append("</p></div></li>");
            }
        }
        return html.append("</ul></body></html>").toString();
    }

    /** One food's page: the detail block that ArticleDetailActivity1 keeps, ending in its source line. */
    static String foodPage(int index) {
        String[] food = FOODS[index].split(":", -1);
        return "<html><body><div class=\"widget-food-detail pull-left\"><h2>" + food[0] + "</h2>"
                + (NO_PICTURE.contains(food[0]) ? "" : "<img src=\"https://www.boohee.com/img/" + index + ".png\" style=\"width:80px\">")
                + "<p>" + calories(food[1]) + "</p>"
                + (food[1].isEmpty() ? "" : "<p>" + Math.round(Integer.parseInt(food[1]) * 4.184) + " 千焦(每100克)</p>")
                + "<p>来源：食物成分表</p></div><div class=\"reply-read\">评论</div></body></html>";
    }

    private static String calories(String kcal) {
        return kcal.isEmpty() ? "暂无热量数据" : "热量：" + kcal + " 大卡(每100克)";
    }
}
