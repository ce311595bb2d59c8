package androidx.databinding;

/**
 * Stands where the data-binding compiler writes this interface; the app declares no binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
