package androidx.databinding;

/**
 * The app's binding component. The data-binding compiler generates this interface for every app
 * (no artifact ships it); this app binds no adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
