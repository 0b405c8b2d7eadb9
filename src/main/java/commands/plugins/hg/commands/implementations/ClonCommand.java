package commands.plugins.hg.commands.implementations;

import commands.plugins.hg.commands.interfaces.ICommand;
import commands.plugins.hg.commands.interfaces.Receiver;
import commands.plugins.hg.commands.processor.CommandProcessor;

public class ClonCommand implements ICommand{
    
    private Receiver receiver;
    private CommandProcessor processor;
    private final String SPACE=" ";
    private final String COMMAND="hg clon ";
    private final String CLON="clon";
    
    public ClonCommand(Receiver receiver,CommandProcessor processor){
        this.receiver=receiver;
        this.processor=processor;
    }

    @Override
    public void execute() {
        
        
        processor.process(
                COMMAND.concat(receiver.getWorkDir().getAbsolutePath())
                        .concat(SPACE)
                        .concat(CLON)
                        .concat(receiver.getRepositoryName()),
                receiver.getWorkDir());
        
    }
    
}
