package unnamed;

/** Runs a shell command (ShellCommandRunner). */
public interface ShellRunner {
    boolean runCommand(String command);
}
