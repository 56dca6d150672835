/*
 * Pairs an int record id and an int view_on value with an Information object.
 */
package model;

import android.databinding.BaseObservable;

/**
 * Extends BaseObservable, but no setter calls notifyPropertyChanged, so bound views are not told
 * when these fields change.
 */
public class RecordView extends BaseObservable {

    private int record_id;
    private int view_on;
    private Information information;


    public RecordView(){

    }
    public int getRecord_id() {
        return record_id;
    }

    public void setRecord_id(int record_id) {
        this.record_id = record_id;
    }

    public int getView_on() {
        return view_on;
    }

    public void setView_on(int view_on) {
        this.view_on = view_on;
    }

    public Information getInformation() {
        return information;
    }

    public void setInformation(Information information) {
        this.information = information;
    }
}
