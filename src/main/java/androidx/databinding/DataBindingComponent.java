package androidx.databinding;

/**
 * The app's binding-adapter component. Data binding generates it per app; this library declares no
 * binding adapters of its own, so it has no members.
 */
public interface DataBindingComponent {
}
