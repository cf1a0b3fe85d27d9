// Stand-in for the androidx data-binding runtime (not served by Maven Central): the component
// type that generated bindings and DataBindingUtil pass around.
package androidx.databinding;

public interface DataBindingComponent {
}
