package androidx.databinding;

/**
 * The app's binding component type, normally generated; the app declares no binding adapters.
 */
public interface DataBindingComponent {
}
