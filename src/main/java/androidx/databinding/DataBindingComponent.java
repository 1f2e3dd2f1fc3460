package androidx.databinding;

/** The binding component type ViewDataBinding refers to; the app has no instance binding adapters. */
public interface DataBindingComponent {
}
