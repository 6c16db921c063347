package androidx.databinding;

/**
 * The component that data binding's compiler generates for each app, with a getter for each
 * binding adapter that is an instance method. This app's layouts use none.
 */
public interface DataBindingComponent {
}
