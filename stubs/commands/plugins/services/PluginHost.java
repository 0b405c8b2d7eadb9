/*
 * Example host, a stand-in for the program that loads this plug-in: it does
 * the host's part and no more. Start: PluginHost init NAME DIR | log NAME REPODIR
 * | clone NAME REPODIR CLONPATH
 */
package commands.plugins.services;

import commands.plugins.hg.services.HgCommandsPlugin;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class PluginHost {

    private static final String USAGE = "usage: PluginHost init NAME DIR | log NAME REPODIR | clone NAME REPODIR CLONPATH";

    public static void main(String[] args) throws IOException {
        HgCommandsPlugin hg = new HgCommandsPlugin();
        ServiceInterface plugin = hg;
        System.out.println(plugin.returnPluginName());
        plugin.setState(true);
        while (plugin.getState()) {
            // the job's name followed by the count of arguments, as "init3"
            String job = args.length > 0 ? args[0] + args.length : "";
            if (job.equals("init3")) {
                hg.createRepository(args[1], new File(args[2]));
            } else if (job.equals("log3")) {
                File log = hg.getChangeLog(args[1], new File(args[2]));
                System.out.println(log.getPath());
                Files.readAllLines(log.toPath()).forEach(System.out::println);
            } else if (job.equals("clone4")) {
                hg.cloneRepository(args[1], new File(args[2]), args[3]);
            } else {
                System.out.println(USAGE);
            }
            plugin.setState(false);
        }
    }
}
