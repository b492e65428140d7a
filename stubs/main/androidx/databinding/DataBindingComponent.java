// Stand-in for androidx.databinding's runtime (databinding-runtime is not served here): the binding
// component the generated classes pass along; the app declares no component methods. Written from the app's calls.
package androidx.databinding;

public interface DataBindingComponent {
}
