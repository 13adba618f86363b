/*
 * Starts a node process for each test on a fresh temporary folder and a free port. It waits for
 * the line that announces the address and sets oss.endpoint for the length of the test. after()
 * stops the process, restores or clears the earlier property and deletes the folder, so every test
 * begins with an empty bucket.
 */
package com.syvolin.babylearning;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

/**
 * Test rule: runs the OSS server stand-in (node stubs/s3rver/start.js) on a temporary folder and a free port for
 * one test, and points YYOSSSDK at it through the system property oss.endpoint (read by YYOSSSDK.init).
 */
public class OssServer extends ExternalResource {

    private final TemporaryFolder storage = new TemporaryFolder();
    private Process process;
    private String endpoint;
    /**
     * The oss.endpoint value from before the test, null when it was unset; after() puts it back.
     */
    private String before;

    /** The server's address, e.g. http://127.0.0.1:40123. */
    public String endpoint() {
        return endpoint;
    }

    @Override
    protected void before() throws Throwable {
        storage.create();
        int port;
        // Binding port 0 lets the system pick an unused port; the socket is closed so node can
        // bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        process = new ProcessBuilder("node", "stubs/s3rver/start.js", storage.getRoot().getPath(), String.valueOf(port))
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        StringBuilder seen = new StringBuilder();
        // Reads the merged stdout and stderr line by line and keeps earlier lines for the error
        // message; if the stream ends without the announcement (node exited), control falls
        // through to the throw.
        for (String line; (line = out.readLine()) != null; seen.append(line).append('\n')) {
            if (line.startsWith("listening on ")) {
                endpoint = line.substring("listening on ".length());
                before = System.getProperty("oss.endpoint");
                System.setProperty("oss.endpoint", endpoint);
                return;
            }
        }
        throw new IllegalStateException("the OSS server stand-in did not start:\n" + seen);
    }

    @Override
    protected void after() {
        process.destroy();
        if (before == null) {
            System.clearProperty("oss.endpoint");
        } else {
            System.setProperty("oss.endpoint", before);
        }
        storage.delete();
    }
}
