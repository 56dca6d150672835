/*
 * Holds a list of IncomeRecord entries together with last_record_id, using plain getters and
 * setters and no other logic.
 */
package model.result;

import java.util.List;

import model.IncomeRecord;

public class IncomeRecordResult {
    private List<IncomeRecord> transaction_records;
    /**
     * Primitive int, so it reads 0 rather than null when never set.
     */
    private int last_record_id;

    public List<IncomeRecord> getTransaction_records() {
        return transaction_records;
    }

    public void setTransaction_records(List<IncomeRecord> transaction_records) {
        this.transaction_records = transaction_records;
    }

    public int getLast_record_id() {
        return last_record_id;
    }

    public void setLast_record_id(int last_record_id) {
        this.last_record_id = last_record_id;
    }
}
