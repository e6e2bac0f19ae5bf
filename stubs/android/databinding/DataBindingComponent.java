// Stand-in for the Android data binding runtime (android.databinding), not served here:
// the component a binding may be given; nothing in this app registers one.
package android.databinding;

public interface DataBindingComponent {
}
