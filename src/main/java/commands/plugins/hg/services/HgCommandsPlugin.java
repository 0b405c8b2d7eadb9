/*
 * Plugin named hg that creates, clones and reads the change log of Mercurial repositories by
 * pairing a receiver with a command. Every command shares the CommandProcessor singleton; init and
 * clone go through the one invoker, which each call reconfigures, while the log command is
 * executed directly. The state flag is only stored and returned.
 */
package commands.plugins.hg.services;

import commands.plugins.hg.commands.implementations.ClonCommand;
import commands.plugins.hg.commands.implementations.InitCommand;
import commands.plugins.hg.commands.implementations.LogCommand;
import commands.plugins.hg.commands.interfaces.ICommand;
import commands.plugins.hg.commands.interfaces.Receiver;
import commands.plugins.hg.commands.invoker.InvokerHgCommand;
import commands.plugins.hg.commands.processor.CommandProcessor;
import commands.plugins.hg.services.receivers.ClonReceiver;
import commands.plugins.hg.services.receivers.InitReceiver;
import commands.plugins.hg.services.receivers.LogReceiver;
import commands.plugins.services.ServiceInterface;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

public class HgCommandsPlugin implements ServiceInterface {

    /**
     * The Hg commands Plugin, this is a Plugin service that implements
     * ServiceInterface, alloes the user to execute hg commands to perform
     * processes of a Version Control DataBase in Mercurial
     */
    private boolean state = false;
    private CommandProcessor processor = CommandProcessor.getInstance();
    /**
     * Reused across calls, so setCommand and run must stay paired within one method, since each
     * call overwrites the stored command.
     */
    private InvokerHgCommand invoker = new InvokerHgCommand();

    @Override
    public String returnPluginName() {
        return "hg";
    }

    @Override
    public void setState(boolean state) {
        this.state = state;
    }

    @Override
    public boolean getState() {
        return state;
    }

    public boolean createRepository(String projectName, File dir) {

        try {
            Receiver initReceiver = new InitReceiver(projectName, dir);

            ICommand init = new InitCommand(initReceiver, processor);

            invoker.setCommand(init);
            invoker.run();
            // True only means execute returned without throwing; the exit status of hg is not
            // checked here.
            return true;
        } catch (Exception ex) {
            // Any exception, including runtime ones from building or running the command, is
            // logged and turned into false.
            Logger.getLogger(HgCommandsPlugin.class.getName()).log(Level.SEVERE, "Acceso ilegal", ex);
            return false;
        }
    }

    public File getChangeLog(String repositoryName, File dir) {
        Receiver logReceiver = new LogReceiver(repositoryName, dir);
        LogCommand log = new LogCommand(logReceiver, processor);

        // Run without the invoker, keeping the LogCommand reference needed for getLogFile; nothing
        // is caught here, so only the IOException handled inside LogCommand is absorbed.
        log.execute();
        return log.getLogFile();
    }

    public boolean cloneRepository(String repositoryName, File dir, String clonPath) {

        try {
            ClonReceiver clonReceiver = new ClonReceiver(repositoryName, dir, clonPath);

            ICommand clon = new ClonCommand(clonReceiver, processor);

            invoker.setCommand(clon);
            invoker.run();
            return true;
        } catch (Exception ex) {
            Logger.getLogger(HgCommandsPlugin.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
    }
}
