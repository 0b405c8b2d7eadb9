package commands.plugins.hg.services.receivers;

import commands.plugins.hg.commands.interfaces.Receiver;

import java.io.File;

public class ClonReceiver implements Receiver {

    /**
     * Hg must be installated in the machine.
     * Receiver of ClonCommand. storage information to execute the required parameters to clone
     * the commit commands in a repository
     * Receiver files
     * hg clon <repositorio_path> milocal
     * where milocal is the the destinatario of the repositorio's branch  
     *
     */
    private File repositoryPath;
    private String clonPath;
    private String repositoryName;

    public ClonReceiver(String repositoryName, File repositoryPath, String clonPath) {
        this.clonPath = clonPath;
        this.repositoryName = repositoryName;
        this.repositoryPath = repositoryPath;
    }

    @Override
    public File getWorkDir() {
        return repositoryPath;
    }

    @Override
    public String getRepositoryName() {
        return repositoryName;
    }

    public String getClonPath() {
        return clonPath;
    }

}
