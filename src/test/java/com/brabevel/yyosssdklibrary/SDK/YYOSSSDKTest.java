/*
 * Tests YYOSSSDK's upload, list, download and delete against the local OssServer rule, using files
 * written into a temporary folder. Each SDK call answers later through a callback with an ok flag,
 * a message and a value. The result method queues each answer and next blocks for it, so each call
 * is followed by exactly one next before the following call's answer is read. The singleton is
 * initialised again before every test.
 */
package com.brabevel.yyosssdklibrary.SDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syvolin.babylearning.OssServer;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YYOSSSDKTest {

    @Rule public OssServer oss = new OssServer();
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private final YYOSSSDK sdk = YYOSSSDK.getInstance();
    /**
     * Answers may arrive on another thread, so a blocking queue hands them to the test thread in
     * arrival order.
     */
    private final BlockingQueue<Object[]> results = new LinkedBlockingQueue<>();

    @Before
    public void init() {
        // the key pair BabyLearningMyApp.MyApp passes
        sdk.init("YOUR_OSS_ACCESS_KEY", "YOUR_OSS_SECRET_KEY", false, (ok, msg) -> assertTrue(msg, ok));
    }

    @Test
    public void uploadListDownloadAndDelete() throws Exception {
        File chengyu = file("chengyu.json", "[\"一心一意\"]");
        sdk.upload(YYOSSSDK.FileEnum.File, "chengyu.json", chengyu.getPath(), this::result);
        assertEquals(true, next()[0]);
        sdk.upload(YYOSSSDK.FileEnum.File, "poetry.json", file("poetry.json", "[]").getPath(), this::result);
        // The third element of an upload answer is the public URL, built as the server endpoint
        // plus "/openfile/" plus the object name.
        assertEquals(oss.endpoint() + "/openfile/poetry.json", next()[2]);

        // The filter "cheng" matches chengyu.json but not poetry.json, so exactly one entry is
        // expected.
        sdk.searchList(YYOSSSDK.FileEnum.File, "cheng", this::result);
        List<YYOSSSDK.FileBean> found = list(next());
        assertEquals(1, found.size());
        assertEquals("chengyu.json", found.get(0).getFileName());
        // The reported size is the byte length of the UTF-8 text: two brackets, two quotes and
        // four characters of three bytes each make 16.
        assertEquals(chengyu.length(), found.get(0).getFileSize());
        assertEquals(oss.endpoint() + "/openfile/chengyu.json", found.get(0).getUrl());

        File down = new File(tmp.getRoot(), "down.json");
        sdk.down(YYOSSSDK.FileEnum.File, "chengyu.json", down, this::result);
        assertEquals(true, next()[0]);
        assertEquals("[\"一心一意\"]", new String(Files.readAllBytes(down.toPath()), StandardCharsets.UTF_8));

        sdk.del(YYOSSSDK.FileEnum.File, "chengyu.json", this::result);
        assertEquals(true, next()[0]);
        // An empty filter lists every object, and after the delete only poetry.json is left.
        sdk.searchList(YYOSSSDK.FileEnum.File, "", this::result);
        found = list(next());
        assertEquals(1, found.size());
        assertEquals("poetry.json", found.get(0).getFileName());
    }

    @Test
    public void downloadingAMissingObjectReportsAnError() throws Exception {
        File down = new File(tmp.getRoot(), "none.png");
        sdk.down(YYOSSSDK.FileEnum.Image, "none.png", down, this::result);
        Object[] result = next();
        assertEquals(false, result[0]);
        assertTrue((String) result[1], ((String) result[1]).startsWith("下载错误"));
        // A failed download must not leave a file behind at the target path.
        assertFalse(down.exists());
    }

    /**
     * TemporaryFolder.newFile fails if the name already exists, so each name is used once per
     * test.
     */
    private File file(String name, String text) throws Exception {
        File file = tmp.newFile(name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * Matches the SDK callback's shape, so this::result can be passed to every call.
     */
    private void result(boolean ok, String msg, Object value) {
        results.add(new Object[]{ok, msg, value});
    }

    private Object[] next() throws InterruptedException {
        // poll returns null after 20 seconds without an answer, and that becomes a failure naming
        // the SDK.
        Object[] result = results.poll(20, TimeUnit.SECONDS);
        if (result == null) {
            throw new AssertionError("no answer from YYOSSSDK");
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static List<YYOSSSDK.FileBean> list(Object[] result) {
        assertEquals((String) result[1], true, result[0]);
        return (List<YYOSSSDK.FileBean>) result[2];
    }
}
