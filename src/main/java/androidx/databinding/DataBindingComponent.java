package androidx.databinding;

/**
 * The binding component type that the data-binding compiler would generate; no binding adapter
 * of this project needs a member.
 */
public interface DataBindingComponent {
}
