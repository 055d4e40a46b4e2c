// Stand-in for the phone-maker help site the app checks (https://dontkillmyapp.com/<maker>): a
// loopback HTTP server that has a page for each maker it is given.
package stubs.helpsite;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Set;

public final class HelpSiteServer {

  private final Set<String> makers;

  private HttpServer server;

  /** makers: the page names it has, as the app asks for them (lowercase, spaces as "-"). */
  public HelpSiteServer(Set<String> makers) {
    this.makers = Set.copyOf(makers);
  }

  /** Starts on a free port of 127.0.0.1 and returns the base URL, "http://127.0.0.1:PORT/". */
  public synchronized String start() throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", this::handle);
    server.start();
    return getBaseUrl();
  }

  public synchronized String getBaseUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  public synchronized void stop() {
    server.stop(0);
    server = null;
  }

  /** GET /MAKER (any query): 200 with a small HTML page when MAKER is known, else 404. */
  private void handle(HttpExchange exchange) throws IOException {
    String maker = exchange.getRequestURI().getPath().substring(1);
    if (makers.contains(maker)) {
      byte[] body = ("<html><body><h1>" + maker + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    } else {
      exchange.sendResponseHeaders(404, -1);
    }
    exchange.close();
  }
}
