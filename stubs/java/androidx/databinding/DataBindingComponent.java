// Stand-in for the androidx data binding runtime (databinding-runtime, not served here): binds a layout to its generated binding class through the app's mapper.
package androidx.databinding;

/** The per-app component handed to binding adapters; the app declares no adapters. */
public interface DataBindingComponent {
}
