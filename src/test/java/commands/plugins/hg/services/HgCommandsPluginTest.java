/*
 * Checks the hg plug-in against the real hg program, each test in its own temporary folder.
 * Repositories are made through the plug-in and filled with commits by direct hg calls. They are
 * then inspected through what the plug-in prints, the files it writes or the exceptions it throws.
 */
package commands.plugins.hg.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HgCommandsPluginTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final HgCommandsPlugin plugin = new HgCommandsPlugin();

    /**
     * Runs hg with the given arguments in dir, sharing the test's console, and fails the test
     * unless hg exits with 0.
     */
    private static void hg(File dir, String... args) throws Exception {
        String[] command = new String[args.length + 1];
        command[0] = "hg";
        System.arraycopy(args, 0, command, 1, args.length);
        Process process = new ProcessBuilder(command).directory(dir).inheritIO().start();
        assertEquals(0, process.waitFor());
    }

    /**
     * Commit i adds file i.txt holding message i, so both commit summaries and file contents can
     * be matched against the messages.
     */
    private File repositoryWithCommits(String... messages) throws Exception {
        File dir = temp.newFolder();
        plugin.createRepository("demo", dir);
        File repository = new File(dir, "demo");
        for (int i = 0; i < messages.length; i++) {
            Files.writeString(new File(repository, "file" + i + ".txt").toPath(), messages[i]);
            hg(repository, "commit", "-A", "-u", "tester", "-m", messages[i]);
        }
        return repository;
    }

    /**
     * Captures what the job prints; System.out is restored in finally even when the job throws.
     */
    private String printedBy(Runnable job) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            job.run();
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    public void createRepositoryMakesARepositoryOnce() throws Exception {
        File dir = temp.newFolder();
        assertTrue(printedBy(() -> plugin.createRepository("demo", dir)).contains("repository created"));
        assertTrue(new File(dir, "demo/.hg").isDirectory());

        // A second create with the same name, and a create under a folder that does not exist,
        // must not report success.
        assertFalse(printedBy(() -> plugin.createRepository("demo", dir)).contains("repository created"));
        File missing = new File(dir, "missing");
        assertFalse(printedBy(() -> plugin.createRepository("demo", missing)).contains("repository created"));
    }

    @Test
    public void changeLogHoldsEachCommitOnce() throws Exception {
        File repository = repositoryWithCommits("first change", "second change");
        plugin.getChangeLog("demo", repository);
        File log = plugin.getChangeLog("demo", repository);

        assertEquals(new File(repository, "log.txt").getAbsolutePath(), log.getAbsolutePath());
        String text = Files.readString(log.toPath());
        for (String summary : new String[] {"first change", "second change"}) {
            // Equal first and last positions mean one occurrence, so the second getChangeLog call
            // must not have appended to the first call's text.
            assertEquals(text.indexOf(summary), text.lastIndexOf(summary));
            assertTrue(text.contains("summary:     " + summary));
        }
    }

    @Test(timeout = 60000)
    public void changeLogIsWrittenWhileHgWarnsPastAPipeBuffer() throws Exception {
        File repository = repositoryWithCommits("first change");
        StringBuilder hgrc = new StringBuilder("[extensions]\n");
        // Each entry names a missing extension file, so hg warns once per entry on standard error,
        // past what a pipe buffer holds; the timeout fails the test if that stream is left unread
        // and hg blocks.
        for (int i = 0; i < 1000; i++) {
            hgrc.append("missing").append(i).append(" = ").append(new File(repository, "missing.py")).append("\n");
        }
        Files.writeString(new File(repository, ".hg/hgrc").toPath(), hgrc);

        assertTrue(Files.readString(plugin.getChangeLog("demo", repository).toPath()).contains("first change"));
    }

    @Test(expected = RuntimeException.class)
    public void changeLogOfAFolderThatIsNoRepositoryThrows() throws Exception {
        plugin.getChangeLog("demo", temp.newFolder());
    }

    @Test
    public void cloneRepositoryCopiesTheCommittedFiles() throws Exception {
        File repository = repositoryWithCommits("first change");
        File copy = new File(temp.getRoot(), "copy");
        plugin.cloneRepository("demo", repository, copy.getAbsolutePath());

        assertEquals("first change", Files.readString(new File(copy, "file0.txt").toPath()));
    }
}
