/*
 * Shows the invitation-code form by inflating its layout through data binding. It links the layout
 * with a new FillInVM both ways: the layout gets the view model for its bindings, and the view
 * model gets the binding so it can read the entered code.
 */
package com.prinovex.android.task.invitation;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import base.BaseActivity;

import com.prinovex.android.R;
import com.prinovex.android.databinding.ActivityFillInvitationCodeBinding;

public class FillInvitationCodeActivity extends BaseActivity{
    public ActivityFillInvitationCodeBinding binding;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_fill_invitation_code);
        FillInVM fillInVM = new FillInVM(this);
        binding.setFillInVM(fillInVM);
        fillInVM.setBinding(binding);
    }
}
