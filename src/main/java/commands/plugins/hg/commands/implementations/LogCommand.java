/*
 * Runs hg log through the CommandProcessor and copies its output, line by line, into a log.txt
 * file through FileManager. The constructor fixes the default file path, execute fills it, and
 * getLogFile returns the result, so callers should read it only after execute.
 */
package commands.plugins.hg.commands.implementations;

import commands.plugins.hg.commands.interfaces.ICommand;
import commands.plugins.hg.commands.interfaces.Receiver;
import commands.plugins.hg.commands.processor.CommandProcessor;
import commands.plugins.hg.utils.FileManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LogCommand implements ICommand {

    private Receiver receiver;
    private CommandProcessor processor;

    private final String COMMAND = "hg log";
    private final String SPACE = " ";

    private final String fileName = "log.txt";
    private final String SEP = File.separator;

    private File file;

    public LogCommand(Receiver receiver, CommandProcessor processor) {
        this.receiver = receiver;
        this.processor = processor;

        // The default target is the work directory plus log.txt, so /tmp/repo gives
        // /tmp/repo/log.txt; this path stays the result if reading fails.
        this.file = new File(receiver.getWorkDir().getAbsoluteFile().toString()
                .concat(SEP).concat(fileName));

    }

    @Override
    public void execute() {

        try {
            processor.process(COMMAND.concat(SPACE), receiver.getWorkDir());
            InputStream is = processor.getInputStream();

            InputStreamReader isr = new InputStreamReader(is);
            // Try-with-resources closes the reader, and with it the wrapped stream, once every
            // line has been copied or an error ends the loop.
            try (BufferedReader br = new BufferedReader(isr)) {

                String line;

                FileManager manager = new FileManager(file.getAbsolutePath());

                while ((line = br.readLine()) != null) {

                    manager.write(line);

                }
                // Replaces the default path with the file FileManager reports, which getLogFile
                // then returns.
                this.setLogFile(manager.getFile());
            }

        } catch (IOException ex) {
            // The IOException is logged, not rethrown, so callers still get the constructor's
            // default file.
            Logger.getLogger(LogCommand.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void setLogFile(File file) {
        this.file = file;
    }

    public File getLogFile() {
        return this.file;
    }
}
