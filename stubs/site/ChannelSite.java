// Stand-in for the channel's website, which can't be reached here: a small server on the JDK's own
// HTTP server that the app reaches through Java's standard http.proxyHost/http.proxyPort settings.
// It answers each URL from a page file named by host and path (and "?" with the query), under the
// folder set by the property channel.pages, stubs/pages by default; other URLs get 404.
package site;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ChannelSite {

    private ChannelSite() {
    }

    /** Starts the server on a free loopback port and points the proxy settings at it. */
    public static HttpServer startAsProxy() throws IOException {
        Path pages = Paths.get(System.getProperty("channel.pages", "stubs/pages"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            String query = uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery();
            Path page = pages.resolve(uri.getHost() + uri.getRawPath() + query);
            byte[] body = Files.isRegularFile(page) ? Files.readAllBytes(page) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", server.getAddress().getHostString());
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }
}
