/*
 * Builds an hg clon command line from a ClonReceiver and hands it, with the receiver's work
 * directory, to the shared CommandProcessor when executed.
 */
package commands.plugins.hg.commands.implementations;

import commands.plugins.hg.commands.interfaces.ICommand;
import commands.plugins.hg.commands.processor.CommandProcessor;
import commands.plugins.hg.services.receivers.ClonReceiver;

public class ClonCommand implements ICommand{
    
    private ClonReceiver receiver;
    private CommandProcessor processor;
    private final String SPACE=" ";
    private final String COMMAND="hg clon ";
    
    public ClonCommand(ClonReceiver receiver,CommandProcessor processor){
        this.receiver=receiver;
        this.processor=processor;
    }

    @Override
    public void execute() {
        
        
        // The work directory's absolute path comes before the clone path, so work dir /tmp/repo
        // with clone path copy gives "hg clon /tmp/repo copy".
        processor.process(
                COMMAND.concat(receiver.getWorkDir().getAbsolutePath())
                        .concat(SPACE)
                        .concat(receiver.getClonPath()),
                receiver.getWorkDir());
        
    }
    
}
