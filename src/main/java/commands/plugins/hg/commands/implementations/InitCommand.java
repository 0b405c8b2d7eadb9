/*
 * Builds "hg init <name>" from a Receiver and passes it, with the receiver's work directory, to
 * the CommandProcessor.
 */
package commands.plugins.hg.commands.implementations;

import commands.plugins.hg.commands.interfaces.ICommand;
import commands.plugins.hg.commands.interfaces.Receiver;
import commands.plugins.hg.commands.processor.CommandProcessor;

public class InitCommand implements ICommand {

    private Receiver receiver;
    private CommandProcessor processor;

    private final String COMMAND = "hg init";
    private final String SPACE = " ";

    public InitCommand(Receiver receiver, CommandProcessor processor) {
        this.receiver = receiver;
        this.processor = processor;
    }

    @Override
    public void execute() {
        // With repository name demo the string is "hg init demo"; the message below prints once
        // process returns, whatever the command's outcome.
        processor.process(
                COMMAND.concat(SPACE).concat(receiver.getRepositoryName()),
                receiver.getWorkDir());
        System.out.println("repository created.......");

    }

}
