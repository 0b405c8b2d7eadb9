package commands.plugins.hg.commands.interfaces;

import java.io.File;

public interface Receiver {
    
    /**
     * Receiver of the command 
     * This Receiver  contains all execution information of the command
     * at the use of the Command class
     */
    
    File getWorkDir();
    String getRepositoryName();
    
}
