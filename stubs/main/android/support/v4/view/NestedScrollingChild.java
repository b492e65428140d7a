// Support-library name that refresh-layout-kernel 2.1.0 (built against android.support, not jetified) links to; hands on to AndroidX.
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
