package commands.plugins.hg.commands.interfaces;

public interface ICommand{
    /**
     * Command Interface 
     * This command class Standarize the commands for mercurial Version Control system
     */
    void execute();
}
