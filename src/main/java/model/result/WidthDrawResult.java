/*
 * Holds a single IncomeRecord, whereas IncomeRecordResult keeps a list of them, with one getter
 * and one setter.
 */
package model.result;

import model.IncomeRecord;

public class WidthDrawResult {
    private IncomeRecord transaction_record;

    public IncomeRecord getTransaction_record() {
        return transaction_record;
    }

    public void setTransaction_records(IncomeRecord transaction_record) {
        this.transaction_record = transaction_record;
    }
}
