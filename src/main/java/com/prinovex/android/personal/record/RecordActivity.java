/*
 * Hosts the browsing-record screen: it binds a RecordVM and wires the delete and delete-all
 * buttons to it. It exposes editComplete so view models that hold this activity as their context
 * can report a finished edit to RecordVM. Three static ObservableBooleans carry visibility flags
 * shared with other classes; RecordCollectItemVM reads obVisibility to decide whether a click
 * toggles selection.
 */
package com.prinovex.android.personal.record;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.view.View;

import base.BaseActivity;

import com.prinovex.android.R;
import com.prinovex.android.databinding.ActivityRecordBinding;

public class RecordActivity extends BaseActivity {

    /**
     * Static, so one value is shared by every instance and outlives the activity; onDestroy resets
     * all three to false so the next screen starts with clicks opening items rather than toggling
     * selection.
     */
    public static ObservableBoolean obVisibility = new ObservableBoolean(false);
    public static ObservableBoolean obViewVisibility = new ObservableBoolean(false);
    public static ObservableBoolean obPushVisibility = new ObservableBoolean(false);

    private ActivityRecordBinding binding;
    private RecordVM recordVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_record);
        recordVM = new RecordVM(this);
        binding.setRecordVM(recordVM);

        recordVM.setBinding(binding);
        recordVM.start();
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordVM.delete();
            }
        });
        binding.tvDeleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordVM.traceClear();
            }
        });
    }

    /**
     * Called by RecordCollectionFragVM with 1 after a deletion or clear, casting its context to
     * this activity.
     */
    public void editComplete(int type) {
        recordVM.editComplete(type);
    }

    @Override
    protected void onDestroy() {
        obVisibility.set(false);
        obViewVisibility.set(false);
        obPushVisibility.set(false);
        super.onDestroy();
    }
}
