/*
 * File helper contract: write string arrays, read, and return a File.
 */
package commands.plugins.hg.utils;

import java.io.File;

public interface IFileManager {

    void write(String[] args);

    void read();

    File getFile();
}
