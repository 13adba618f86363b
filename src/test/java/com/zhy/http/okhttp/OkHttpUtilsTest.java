package com.zhy.http.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.brabevel.yyosssdklibrary.SDK.YYOSSSDK;
import com.syvolin.babylearning.OssServer;
import com.zhy.http.okhttp.callback.FileCallBack;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OkHttpUtilsTest {

    @Rule public OssServer oss = new OssServer();
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private final List<Object> answers = new ArrayList<>();

    /** As the app's screens do: the URL of an uploaded OSS file is downloaded into dir/name. */
    @Test
    public void downloadsAServedFileAndReportsAMissingOne() throws Exception {
        File src = tmp.newFile("src.json");
        Files.write(src.toPath(), "[{\"title\":\"静夜思\"}]".getBytes(StandardCharsets.UTF_8));
        CountDownLatch uploaded = new CountDownLatch(1);
        // Upload needs an initialised YYOSSSDK; this init's result is not checked.
        YYOSSSDK.getInstance().init("YOUR_OSS_ACCESS_KEY", "YOUR_OSS_SECRET_KEY", false, (ok, msg) -> { });
        YYOSSSDK.getInstance().upload(YYOSSSDK.FileEnum.File, "poetry.json", src.getPath(), (ok, msg, url) -> uploaded.countDown());
        // The latch counts down on any answer, success or not. A failed upload shows up later as a
        // missing download.
        assertTrue(uploaded.await(20, TimeUnit.SECONDS));
        File dir = new File(tmp.getRoot(), "down");

        download(oss.endpoint() + "/openfile/poetry.json", dir);
        File file = (File) answers.get(0);
        // FileCallBack saves into dir under the given name, x.json, whatever the URL's file name
        // is.
        assertEquals(new File(dir, "x.json"), file);
        assertEquals("[{\"title\":\"静夜思\"}]", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        download(oss.endpoint() + "/openfile/missing.json", dir);
        assertTrue(((Exception) answers.get(1)).getMessage().startsWith("HTTP 404"));
    }

    private void download(String url, File dir) throws InterruptedException {
        // Counting the answers before the call makes each download wait for its own answer.
        int before = answers.size();
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(dir.getPath(), "x.json") {
            @Override
            public void onError(Call call, Exception e) {
                // Callbacks must arrive through the main looper, which is why the wait loop below
                // idles it.
                assertTrue(Looper.getMainLooper().isCurrentThread());
                answers.add(e);
            }

            @Override
            public void onResponse(File response) {
                assertTrue(Looper.getMainLooper().isCurrentThread());
                answers.add(response);
            }

            @Override
            public void inProgress(float progress, long total) {
            }
        });
        // Waits up to 20 s, sleeping so the network thread can finish and idling so its posted
        // callback runs.
        for (long end = System.currentTimeMillis() + 20000; answers.size() == before; Thread.sleep(20)) {
            assertTrue("no answer from OkHttpUtils", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
