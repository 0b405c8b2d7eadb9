package commands.plugins.hg.services.receivers;

import commands.plugins.hg.commands.interfaces.Receiver;

import java.io.File;

public class LogReceiver implements Receiver{
  /**
     * Hg must be installed in the machine.
     * Receiver of LogCommand. storage information to execute the required parameters to read
     * the change log of the repository
     */
    
    private String repositoryName;
    private File repositoryPath;
    
    public LogReceiver(String repositoryName,File repositoryPath){
        this.repositoryName=repositoryName;
        this.repositoryPath=repositoryPath;
    }

    @Override
    public File getWorkDir() {
        return repositoryPath;
    }

    @Override
    public String getRepositoryName() {
        return repositoryName;
    }

   
}
