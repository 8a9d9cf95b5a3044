/*
 * Registers four engine entries from an inline JSON config and sends requests through engines made
 * by StoreFactory, with a local ReplacementServer answering in place of the real hosts. The
 * translate helper turns the asynchronous fetchInto callback into one value that the assertions
 * compare. Each test starts the server before registration and stops it afterwards. In the
 * expected answers a single text comes back as the engine code, then the bracketed target language
 * and the text, and a batch comes back as its list of messages.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import localserver.ReplacementServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK engines that StoreFactory makes for codes 16 (Baidu, signed) and 45 (Qwen-MT), and the
 * request as an engine reads it (value = text, name = source, key = target), against the replacement hosts.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkEnginesTest {

    private ReplacementServer server;
    private Context context;

    @Before
    public void setUp() {
        server = ReplacementServer.start();
        context = RuntimeEnvironment.getApplication();
        // Registration runs before any StoreFactory.create in the tests and lists exactly the ids
        // they create (32, 16, 45, 4); only 16 gets two keys, the rest one key named local.
        TranslatorRegistry.register(context, "{\"engines\":[{\"id\":32,\"keys\":[\"local\"],\"selectable\":true},{\"id\":16,\"keys\":[\"app\",\"secret\"],\"selectable\":true},"
                + "{\"id\":45,\"keys\":[\"local\"],\"selectable\":true},{\"id\":4,\"keys\":[\"local\"],\"selectable\":true}]}", new ContextProvider(context));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Whichever callback fires first completes the future, so a failure becomes an "err message"
     * string that fails the equality check. A ChainedResult gives its messages list, and any other
     * result gives "code tag".
     */
    private static Object translate(RecordStore engine, NodeState request) throws Exception {
        CompletableFuture<Object> outcome = new CompletableFuture<>();
        engine.fetchInto(request, new ResultListener() {
            @Override
            public void onFail(int err, String message) {
                outcome.complete(err + " " + message);
            }

            @Override
            public void onResult(NodeState result, int code, boolean istrans) {
                outcome.complete(result instanceof ChainedResult ? ((ChainedResult) result).messages : code + " " + result.tag);
            }
        });
        // Waits at most 20 seconds; if no callback ever fires, get throws TimeoutException and the
        // test fails.
        return outcome.get(20, TimeUnit.SECONDS);
    }

    @Test
    public void baiduTranslatesOneTextWithTheConfigKeys() throws Exception {
        // The two input lines come back as two bracketed lines joined by a newline, with source
        // Auto.
        assertEquals("16 [en] Hello\n[en] world", translate(StoreFactory.create(context, 16), new NodeState("Hello\nworld", "Auto", "English")));
    }

    @Test
    public void anEngineReadsTheTextAndLanguagesAsTheRequestHandlerFillsThem() throws Exception {
        assertEquals("32 [fr] Hello", translate(StoreFactory.create(context, 32), new NodeState("Hello", "English", "French")));
    }

    @Test
    public void myMemorySendsTheLanguageCodesOfItsList() throws Exception {
        // Spanish as the target shows up as es-ES, the code this engine uses for it.
        assertEquals("4 [es-ES] Hello", translate(StoreFactory.create(context, 4), new NodeState("Hello", "English", "Spanish")));
    }

    @Test
    public void qwenTranslatesATextAndABatch() throws Exception {
        RecordStore engine = StoreFactory.create(context, 45);
        // One engine instance serves a single text and then a batch; the underscore in
        // Traditional_Chinese becomes a space in each answer.
        assertEquals("45 [English] 你好", translate(engine, new NodeState("你好", "Chinese", "English")));
        assertEquals(Arrays.asList("[Traditional Chinese] one", "[Traditional Chinese] two"),
                translate(engine, new ChainedResult(Arrays.asList("one", "two"), "Auto", "Traditional_Chinese")));
    }
}
