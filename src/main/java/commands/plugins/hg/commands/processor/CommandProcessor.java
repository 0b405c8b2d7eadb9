package commands.plugins.hg.commands.processor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.concurrent.CompletableFuture;

public class CommandProcessor {

    /**
     * Runs a hg command line in a working directory and keeps what it printed
     * on standard output. One instance is shared by all the commands.
     */
    private static final CommandProcessor INSTANCE = new CommandProcessor();

    private byte[] output = new byte[0];

    private CommandProcessor() {

    }

    public static CommandProcessor getInstance() {
        return INSTANCE;
    }

    public void process(String command, File workDir) {
        try {
            Process process = Runtime.getRuntime().exec(command, null, workDir);
            // the error text is read beside the output, so that hg never waits on a full pipe
            InputStream errorStream = process.getErrorStream();
            CompletableFuture<byte[]> error = CompletableFuture.supplyAsync(() -> {
                try {
                    return errorStream.readAllBytes();
                } catch (IOException ex) {
                    throw new UncheckedIOException(ex);
                }
            });
            output = process.getInputStream().readAllBytes();
            if (process.waitFor() != 0) {
                throw new IllegalStateException(command.concat(": ").concat(new String(error.join()).trim()));
            }
        } catch (IOException ex) {
            throw new UncheckedIOException(ex.getMessage(), ex);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(ex);
        }
    }

    public InputStream getInputStream() {
        return new ByteArrayInputStream(output);
    }
}
