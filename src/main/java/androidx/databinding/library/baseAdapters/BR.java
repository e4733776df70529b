package androidx.databinding.library.baseAdapters;

/**
 * Binding variable ids. Every module shares the same numbering, so a binding from one module
 * understands the ids of another.
 */
public class BR {
  public static final int _all = 0;

  public static final int holder = 1;

  public static final int item = 2;

  public static final int position = 3;

  public static final int presenter = 4;

  public static final int viewModel = 5;

  public static final int viewmodel = 6;
}
