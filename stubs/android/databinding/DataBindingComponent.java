// Stand-in for the data-binding runtime's DataBindingComponent: the app has no instance binding
// adapters, so the component declares nothing.
package android.databinding;

public interface DataBindingComponent {
}
