// Stand-in for the data-binding runtime's ObservableField: a value that notifies property 0 when
// it changes.
package android.databinding;

public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue && (value == null || !value.equals(mValue))) {
            mValue = value;
            notifyPropertyChanged(0);
        }
    }
}
