package commands.plugins.hg.commands.invoker;

import commands.plugins.hg.commands.interfaces.ICommand;

/**
 * Holds one ICommand and runs it; calling run before any setCommand throws NullPointerException
 * because command is still null.
 */
public class InvokerHgCommand {

    private ICommand command;

    public InvokerHgCommand() {

    }

    public void setCommand(ICommand command) {
        this.command = command;
    }

    public void run() {
        command.execute();
    }

}
