package io.heart.widget.layout;

/**
 * A layout that reacts to vertical slides.
 */
public interface ISlideLayout {
    void changeStatus(boolean set);

    /** While isDismiss is false (an input view is up), the children keep every gesture. */
    void setInputState(boolean isDismiss);
}
