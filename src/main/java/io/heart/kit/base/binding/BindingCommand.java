package io.heart.kit.base.binding;

/**
 * Wraps an action so a layout can bind it, e.g. as a click through ViewAdapter.onClickCommand.
 */
public class BindingCommand<T> {
    public BindingAction mAction;

    public BindingCommand(BindingAction execute) {
        this.mAction = execute;
    }

    public void execute() {
        if (mAction != null) {
            mAction.call();
        }
    }
}
