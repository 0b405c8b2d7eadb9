package commands.plugins.hg.services.receivers;

import commands.plugins.hg.commands.interfaces.Receiver;

import java.io.File;

public class InitReceiver implements Receiver {

    /**
     * This reciver embeles the info to perform the hg init command 
     * Hg must be installed in the machine.
     * Receiver of InitCommand
     * Implements receiver and sets the the parameter that lets the Execute to 
     * perform the command, in this case the local place to save the repository and the name
     * of the repository
     */
    private String projectName;
    private File repositoryPath;

    public InitReceiver(String projectName, File repositoryPath) {
        this.projectName = projectName;
        this.repositoryPath = repositoryPath;
    }

    @Override
    public File getWorkDir() {
        return repositoryPath;
    }

    @Override
    public String getRepositoryName() {
        return projectName;
    }

}
