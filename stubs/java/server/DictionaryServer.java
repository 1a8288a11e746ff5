// Stand-in for the dictionary server, which can't be had: an HTTP server (the JDK's com.sun.net.httpserver)
// on a loopback port. GET /search?dict=swe_<language key>&q=<word> answers from the data file
// stubs/server/dictionary.json a JSON list of articles in the favourites file's form
// ({"id", "a": {"k": headwords, "d": entries}, "l": "sv"}): the words with a headword equal to the
// query first, then near words (edit distance up to 2, or starting with the query), at most 20.
// DictionaryServer.start() returns the base URL to put in the preference TorritroSearchProvider.PREF_SERVER_URL.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DictionaryServer {
    public static String start() throws Exception {
        JSONArray words = new JSONArray(new String(Files.readAllBytes(Paths.get("stubs", "server", "dictionary.json")), StandardCharsets.UTF_8));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/search", exchange -> {
            String dict = "";
            String query = "";
            for (String param : exchange.getRequestURI().getRawQuery().split("&")) {
                String value = URLDecoder.decode(param.substring(param.indexOf('=') + 1), StandardCharsets.UTF_8);
                if (param.startsWith("dict=")) {
                    dict = value.substring(value.indexOf('_') + 1);
                } else if (param.startsWith("q=")) {
                    query = value;
                }
            }
            byte[] body;
            try {
                body = search(words, dict, query).toString().getBytes(StandardCharsets.UTF_8);
            } catch (JSONException e) {
                throw new IOException(e);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://" + InetAddress.getLoopbackAddress().getHostName() + ":" + server.getAddress().getPort();
    }

    private static JSONArray search(JSONArray words, String language, String query) throws JSONException {
        String q = query.trim().toLowerCase(Locale.ROOT);
        List<int[]> found = new ArrayList<>();
        for (int i = 0; i < words.length(); i++) {
            JSONObject word = words.getJSONObject(i);
            JSONArray headwords = word.getJSONArray("k");
            int best = Integer.MAX_VALUE;
            for (int j = 0; j < headwords.length(); j++) {
                String headword = headwords.getString(j);
                int distance = distance(q, headword);
                if (distance == 0 || distance <= 2 && q.length() > 2 || q.length() > 1 && headword.startsWith(q)) {
                    best = Math.min(best, distance);
                }
            }
            if (best != Integer.MAX_VALUE && word.has(language)) {
                found.add(new int[]{best, i});
            }
        }
        found.sort(Comparator.comparingInt(match -> match[0]));
        JSONArray articles = new JSONArray();
        for (int[] match : found.subList(0, Math.min(20, found.size()))) {
            articles.put(article(words.getJSONObject(match[1]), language));
        }
        return articles;
    }

    private static JSONObject article(JSONObject word, String language) throws JSONException {
        JSONObject translation = word.getJSONObject(language);
        String headword = word.getJSONArray("k").getString(0);
        JSONObject entry = new JSONObject()
                .put("p", word.getString("p"))
                .put("t", word.getString("t"))
                .put("s", new JSONObject().put("h", translation.getString("s")))
                .put("v", translation.getJSONArray("v"));
        JSONObject special = translation.optJSONObject("x");
        if (special != null) {
            JSONArray targets = new JSONArray();
            for (Iterator<String> it = special.keys(); it.hasNext(); ) {
                String target = it.next();
                targets.put(new JSONObject().put("h", target).put("g", special.getString(target)));
            }
            entry.put("x", targets);
        }
        JSONArray relations = new JSONArray();
        relate(relations, word.optJSONArray("syn"), "SYNONYM");
        relate(relations, word.optJSONArray("ant"), "ANTONYM");
        if (relations.length() > 0) {
            entry.put("r", relations);
        }
        if (word.has("a")) {
            entry.put("a", "https://sound.example.org/sv/" + URLEncoder.encode(headword, StandardCharsets.UTF_8) + ".mp3");
        }
        JSONObject article = new JSONObject().put("k", word.getJSONArray("k")).put("d", new JSONArray().put(entry));
        return new JSONObject().put("id", headword).put("a", article).put("l", "sv");
    }

    private static void relate(JSONArray relations, JSONArray words, String type) throws JSONException {
        for (int i = 0; words != null && i < words.length(); i++) {
            relations.put(new JSONObject().put("g", new JSONObject().put("h", words.getString(i))).put("y", type));
        }
    }

    static int distance(String a, String b) {
        int[] row = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) {
            row[j] = j;
        }
        for (int i = 1; i <= a.length(); i++) {
            int diagonal = row[0];
            row[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int above = row[j];
                row[j] = Math.min(Math.min(row[j] + 1, row[j - 1] + 1), diagonal + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
                diagonal = above;
            }
        }
        return row[b.length()];
    }
}
