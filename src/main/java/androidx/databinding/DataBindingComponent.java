package androidx.databinding;

/**
 * Holder of instance binding adapters. No layout here uses instance adapters, so it declares none.
 */
public interface DataBindingComponent {
}
