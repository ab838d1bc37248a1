/*
 * Test helpers that bring up the HTTP servers the app requests under Robolectric, and pump the
 * main looper until an awaited state appears. stubServer starts a class found by name on the fixed
 * port 8765. config starts a JDK HttpServer on a free port and also repoints RxHttp's base URL at
 * it. waitFor alternates short real sleeps, which give server threads time to answer, with
 * advancing Robolectric's main-looper clock, so posted and delayed callbacks run.
 */
package jiao.san.shi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import rxhttp.RxHttp;

/** The servers the app talks to in tests, and waiting for their answers. */
public final class Servers {

    /** stubs/server/StubServer on the port the app's settings name, as the start command runs it. */
    public static void stubServer() throws Exception {
        try {
            // The class is reached by its plain name through reflection, so it must sit in the
            // default package on the test classpath at run time.
            Class.forName("StubServer").getMethod("start", int.class).invoke(null, 8765);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Method.invoke wraps whatever start throws. Only a BindException is swallowed, as
            // when an earlier test in the same JVM already bound 8765, so every test can call
            // this. Anything else is rethrown.
            if (!(e.getCause() instanceof BindException)) throw e;
        }
    }

    /** A config server answering this body (an HTTP 500 for null); counts the requests. */
    public static AtomicInteger config(String body) throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system pick a free port, so several config servers in one run never
        // clash. Each call leaves its server running.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            // A null body answers 500 with no body, and so does an empty string, though with 200.
            // The length -1 tells HttpServer there is no body, since 0 would mean chunked
            // encoding.
            exchange.sendResponseHeaders(body == null ? 500 : 200, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Every later RxHttp request goes to this server until another call replaces the base URL.
        RxHttp.setBaseUrl("http://localhost:" + server.getAddress().getPort() + "/");
        return requests;
    }

    /** Runs the main looper, its clock going on, until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        // The condition is checked before each round, so one that already holds costs nothing.
        // Each round gives worker threads 20 ms of real time, then advances the looper clock 100
        // ms so due posted and delayed tasks run.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Fails the test with a bare assertion if the condition still does not hold after the last
        // round.
        assertTrue(condition.getAsBoolean());
    }
}
