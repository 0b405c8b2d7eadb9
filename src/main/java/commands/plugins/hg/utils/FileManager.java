/*
 * Keeps one text file of lines: the constructor creates or empties it, write appends lines, and
 * read prints them to standard output. Failures in write and read are logged and swallowed, so
 * callers never see them.
 */
package commands.plugins.hg.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FileManager implements IFileManager {

    /**
     * Writes lines to a file that it starts empty, and reads them back.
     */
    private File file;

    public FileManager(String path) throws IOException {
        this.file = new File(path);
        // Writing zero bytes truncates an existing file, so each instance starts from an empty
        // file.
        Files.write(file.toPath(), new byte[0]);
    }

    @Override
    public void write(String... lines) {
        try {
            Files.write(file.toPath(), Arrays.asList(lines), StandardOpenOption.APPEND);
        } catch (IOException ex) {
            Logger.getLogger(FileManager.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Override
    public void read() {
        try {
            Files.readAllLines(file.toPath()).forEach(System.out::println);
        } catch (IOException ex) {
            Logger.getLogger(FileManager.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Override
    public File getFile() {
        return file;
    }
}
