/*
 * Stand-in for the plug-in interface of the host program that loads this
 * plug-in; that program is not part of this project.
 */
package commands.plugins.services;

public interface ServiceInterface {

    String returnPluginName();

    void setState(boolean state);

    boolean getState();
}
