package commands.plugins.hg.commands.invoker;

import commands.plugins.hg.commands.interfaces.ICommand;

public class InvokerHgCommand {

    private ICommand commnad;

    public InvokerHgCommand() {

    }

    public void setCommand(ICommand command) {
        this.commnad = command;
    }

    public void run() {
        commnad.execute();
    }

}
