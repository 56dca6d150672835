// Stand-in for the data-binding runtime's ObservableFloat: a float that notifies property 0 when
// it changes.
package android.databinding;

public class ObservableFloat extends BaseObservable {
    private float mValue;

    public ObservableFloat(float value) {
        mValue = value;
    }

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (Float.compare(value, mValue) != 0) {
            mValue = value;
            notifyPropertyChanged(0);
        }
    }
}
