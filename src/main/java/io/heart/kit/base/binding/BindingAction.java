package io.heart.kit.base.binding;

/**
 * An action with no argument, run by a BindingCommand.
 */
public interface BindingAction {
    void call();
}
