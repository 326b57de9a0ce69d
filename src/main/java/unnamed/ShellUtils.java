package unnamed;

/**
 * Shell probes: a command exists when it runs with exit code 0.
 */
public final class ShellUtils {

    public static boolean commandExists(String command) {
        return ((AppModuleComponentImpl) ServiceRegistry.session).shellRunnerProvider.get().runCommand(command);
    }
}
