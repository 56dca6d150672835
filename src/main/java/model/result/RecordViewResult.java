/*
 * Holds a list of RecordView entries and a last_record_id marker, in the same shape as
 * IncomeRecordResult, with plain getters and setters.
 */
package model.result;

import java.util.List;

import model.RecordView;

public class RecordViewResult {
    private List<RecordView> records;
    /**
     * Defaults to 0 as a primitive int.
     */
    private int last_record_id;

    public int getLast_record_id() {
        return last_record_id;
    }

    public void setLast_record_id(int last_record_id) {
        this.last_record_id = last_record_id;
    }

    public List<RecordView> getRecords() {
        return records;
    }

    public void setRecords(List<RecordView> records) {
        this.records = records;
    }
}
