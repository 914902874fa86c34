package androidx.databinding;

/**
 * What the data-binding annotation processor generates in every app that uses data binding: the
 * runtime (DataBindingUtil, ViewDataBinding) and the *BindingImpl classes are compiled against it,
 * but the runtime does not ship it. Empty: the app's binding adapters are static.
 */
public interface DataBindingComponent {
}
