/*
 * Exercises NetworkClient against BackendStub. Each test gets a fresh BackendStub on a free port,
 * serving a temporary folder with one items.json of three records. call runs a request with a
 * PageAnswer and spins the main looper until the callback records an outcome. It then checks the
 * outcome text and that the callback ran on the main thread. The tests cover paging and typed
 * parsing into Page, failures from an error answer, an HTTP status and a closed port, and the
 * delivery of an untyped answer straight to PushConfigCallback.
 */
package com.obraren.tool.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tool.network.stub.BackendStub;
import com.obraren.tool.utils.SpStore;
import com.solvotor.shortvideo.push.PushConfigCallback;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetworkClientTest {

    /**
     * Public fields, with the implicit no-argument constructor, so the JSON parser can fill Item
     * and Page by field name.
     */
    public static class Item {
        public String name;
        public int rank;
    }

    public static class Page {
        public int current;
        public int total;
        public List<Item> records;
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendStub stub;
    /**
     * outcome, data and onMain are written by PageAnswer and read by call; an outcome of null
     * means no answer yet.
     */
    private String outcome;
    private Object data;
    private boolean onMain;

    private class PageAnswer implements IResponse<Page> {
        @Override
        public void onSuccess(Page page) {
            answered("success", page);
        }

        @Override
        public void onFailure(String code, String msg) {
            answered("failure " + code, msg);
        }
    }

    @Before
    public void startBackend() throws Exception {
        File dir = folder.newFolder();
        Files.write(new File(dir, "items.json").toPath(),
                "[{\"name\":\"a\",\"rank\":1},{\"name\":\"b\",\"rank\":2},{\"name\":\"c\",\"rank\":3}]"
                        .getBytes(StandardCharsets.UTF_8));
        // setBaseUrl makes buildUrl resolve against the stub's address.
        stub = BackendStub.start(0, dir);
        NetworkClient.setBaseUrl(stub.url());
    }

    @After
    public void stopBackend() {
        stub.stop();
    }

    @Test
    public void aPageIsParsedToTheCallbacksTypeOnTheMainThreadAndAPagePastTheEndIsEmpty() {
        // A GET with only size 2 gives the first page. total counts all three items, and records
        // holds a and b.
        Page page = (Page) call(NetworkClient.newRequest(NetworkClient.buildUrl("items")).addParam("size", 2), "success");
        assertEquals(3, page.total);
        assertEquals(2, page.records.size());
        assertEquals("b", page.records.get(1).name);
        assertEquals(2, page.records.get(1).rank);

        // Page 3 of size 2 lies past the three items (page 1 holds a and b, page 2 holds c).
        // records is therefore empty, while current still reports 3. The form request's parameters
        // are read the same way as the query's.
        page = (Page) call(NetworkClient.newFormRequest(NetworkClient.buildUrl("items"))
                .addParam("page", 3).addParam("size", 2), "success");
        assertEquals(3, page.current);
        assertTrue(page.records.isEmpty());
    }

    @Test
    public void anErrorAnswerAnHttpErrorAndARefusedConnectionReachOnFailure() throws Exception {
        // A path the stub has no file for fails with code 404.
        call(NetworkClient.newRequest(NetworkClient.buildUrl("nothing/here")), "failure 404");

        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            // A length of -1 sends the 503 status with no body.
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        failing.start();
        String url = "http://127.0.0.1:" + failing.getAddress().getPort() + "/items";
        // An HTTP error status reaches onFailure with the status number as its code.
        call(NetworkClient.newRequest(url), "failure 503");
        failing.stop(0);
        // Once the server has stopped, the port refuses connections. This is reported with
        // CODE_NETWORK_ERROR, not a status.
        call(NetworkClient.newRequest(url), "failure " + NetworkClient.CODE_NETWORK_ERROR);
    }

    @Test
    public void aPushConfigListAnsweredUntypedIsStored() {
        String config = "[{\"id\":1,\"startTime\":\"08:00\",\"endTime\":\"09:00\",\"showTimes\":2}]";
        // deliver takes a status and a body directly, without a request. Here the data field is a
        // JSON array, not an object.
        NetworkClient.deliver(new PushConfigCallback(), 200, "{\"code\":0,\"data\":" + config + "}");
        // Both sides are parsed before comparing, so the check is on JSON structure, not on
        // spacing or key order.
        assertEquals(JSON.parse(config), JSON.parse(SpStore.getString("")));
    }

    private void answered(String outcome, Object data) {
        this.outcome = outcome;
        this.data = data;
        // Records whether the callback ran on the main looper's thread; call asserts it.
        onMain = Looper.myLooper() == Looper.getMainLooper();
    }

    private Object call(NetworkClient.Request request, String expected) {
        // Cleared first, so an outcome left over from the previous call is not mistaken for this
        // one.
        outcome = null;
        request.execute(new PageAnswer());
        long end = System.currentTimeMillis() + 10000;
        // Idles the main looper until the answer is posted or 10 s pass; Thread.yield gives the
        // network thread time to run.
        while (outcome == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertEquals(expected, outcome);
        assertTrue(onMain);
        return data;
    }
}
