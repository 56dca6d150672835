/*
 * Reads the invitation code typed into the bound layout's text field, checks that it is present
 * and numeric, and submits it through the shared data repository, showing a toast for each
 * outcome. setBinding must run before any click reaches fillInvitationCode, because the handler
 * reads the field through that binding.
 */
package com.prinovex.android.task.invitation;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import base.BaseViewModel;

import com.prinovex.android.databinding.ActivityFillInvitationCodeBinding;

import model.result.Result;

import source.DataRepository;
import source.base.DataCallBack;

public class FillInVM extends BaseViewModel {
    private ActivityFillInvitationCodeBinding binding;
    public FillInVM(Context context) {
        super(context);
    }

    public void setBinding(ActivityFillInvitationCodeBinding binding) {
        this.binding = binding;
    }

    /**
     * Takes a View so the layout can bind it as a click handler. Input is trimmed first, so text
     * made only of spaces counts as empty.
     */
    public void fillInvitationCode(View view){
        String yqm = binding.etYqm.getText().toString().trim();
        if(TextUtils.isEmpty(yqm)){
            showToast("请填写邀请码");
            return;
        }

        int code;
        try {
            // Text that is not a whole number, or is outside int range, stops here without a
            // request: for example "12a" or "99999999999".
            code = Integer.parseInt(yqm);
        } catch (NumberFormatException e) {
            showToast("邀请码格式不正确");
            return;
        }

        DataRepository.getInstance().fillInvitationCode(code, new DataCallBack() {
            @Override
            public void onDataLoaded(Result result) {
                String message = result.getMessage();

                // If the server reply has no message, a default success text is shown and also
                // written back into the result.
                if(TextUtils.isEmpty(message)){
                    message = "邀请码提交成功";
                    result.setMessage(message);
                }
                showToast(message);
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
                showToast(e.getMessage());
            }
        });

    }
}
