// Stand-in for the androidx data-binding runtime: the component interface generated bindings accept.
package androidx.databinding;

public interface DataBindingComponent {
}
