package commands.plugins.hg.services.receivers;

public class AddUserReceiver {
    /**
     * Hg must be installed in the machine.
     * Receiver of AddUserCommand. storage information to execute the required parameters to add
     * a user into the repository
     */

}
