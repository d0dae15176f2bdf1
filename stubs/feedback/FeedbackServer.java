// Stand-in for the feedback server behind http://feedback.example/contacts/insert, which can't be had here:
// it listens on 127.0.0.1 port 80, keeps and prints the fields of each form posted to it, and answers 200.
package feedback;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FeedbackServer {

	public final List<Map<String, String>> forms = new CopyOnWriteArrayList<>();
	private final HttpServer server;

	public FeedbackServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/contacts/insert", exchange -> {
			Map<String, String> form = new LinkedHashMap<>();
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			for (String pair : body.split("&")) {
				String[] field = pair.split("=", 2);
				form.put(URLDecoder.decode(field[0], StandardCharsets.UTF_8),
						field.length > 1 ? URLDecoder.decode(field[1], StandardCharsets.UTF_8) : "");
			}
			forms.add(form);
			System.out.println("Feedback received: " + form);
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		new FeedbackServer();
	}
}
