/*
 * Supplies ShellCommandRunner instances from two injected providers, one for a Context and one for
 * a ContextHolder.
 */
package unnamed;

import android.content.Context;

/** Builds the shell command runner. */
public final class ShellCommandRunnerFactory implements ValueProvider<ShellCommandRunner> {
    public final ValueProvider<Context> context;
    public final ValueProvider<ContextHolder> holder;

    public ShellCommandRunnerFactory(ValueProvider<Context> context, ValueProvider<ContextHolder> holder) {
        this.context = context;
        this.holder = holder;
    }

    @Override
    public ShellCommandRunner get() {
        // Each call reads both providers again and builds a new runner, so no runner is kept
        // between calls.
        return new ShellCommandRunner(context.get(), holder.get());
    }
}
