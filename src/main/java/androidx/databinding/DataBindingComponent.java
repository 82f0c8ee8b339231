package androidx.databinding;

/**
 * The component passed to bindings; the app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
