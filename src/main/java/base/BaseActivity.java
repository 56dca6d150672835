/*
 * Gives every screen page tracking, a shared progress dialog, toasts, runtime permission requests
 * and Rx subscriptions that are disposed in onDestroy. onResume and onPause register the screen
 * with LogManager and start and end page tracking, and only while setPageName has given a name.
 * requestRuntimePermission keeps one pending listener, which onRequestPermissionsResult takes and
 * clears. addSubscribe collects the disposables that onDestroy then disposes.
 */
package base;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.prinovex.android.listener.PermissionListener;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import log.LogManager;
import utils.ToastHelper;

/**
 * Base of every screen: page tracking under the name given to setPageName, a progress dialog,
 * toasts, runtime permissions and Rx subscriptions that end with the screen.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Marks this class's own permission requests; answers with any other code are passed to super
     * and otherwise ignored.
     */
    private static final int REQUEST_PERMISSION = 0x100;

    /**
     * The article font mode the subclass last applied.
     */
    protected int default_font_mode;

    private String pageName;
    private ProgressDialog progressDialog;
    /**
     * Holds one pending request only: a second request made before the first is answered replaces
     * this, and the first listener never hears back.
     */
    private PermissionListener permissionListener;
    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogManager.getManager(getApplicationContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on resume and unregistered on pause, so the screen is registered only while
        // it is in the foreground.
        LogManager.registerActivity(this);
        if (pageName != null) {
            TCAgent.onPageStart(this, pageName);
        }
    }

    @Override
    protected void onPause() {
        if (pageName != null) {
            TCAgent.onPageEnd(this, pageName);
        }
        LogManager.unregisterActivity(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes away, so a dialog still showing is not left attached to
        // a destroyed activity.
        closeProgress();
        if (compositeDisposable != null) {
            // Cancels every subscription passed to addSubscribe, so no late result reaches a
            // destroyed screen.
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * The name this screen is tracked under; call it in onCreate.
     */
    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void showProgress() {
        // Empty title with the default loading message.
        showProgress("", "加载中...");
    }

    public void showProgress(String title, String msg) {
        // A finishing screen gets no dialog; the call does nothing.
        if (isFinishing()) {
            return;
        }
        // One dialog is made and reused; each call only changes its title and message. Touching
        // outside does not close it, but the back key still cancels it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setTitle(title);
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    public void closeProgress() {
        // Does nothing when no dialog was made yet or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        ToastHelper.getInstance().showShort(msg);
    }

    /**
     * Reports onGranted at once when every permission is held; otherwise asks for the missing
     * ones and reports the answer.
     */
    public void requestRuntimePermission(String[] permissions, PermissionListener listener) {
        // Only permissions not yet held are requested: asked for camera and storage with camera
        // already granted, only storage goes to the system.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
        } else {
            permissionListener = listener;
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION || permissionListener == null) {
            return;
        }
        // Cleared before the callback runs, so a listener that starts a new request from inside
        // its callback keeps the new listener.
        PermissionListener listener = permissionListener;
        permissionListener = null;
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching result counts as denied.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            listener.onGranted();
        } else {
            listener.onDenied(denied);
        }
    }

    protected void addSubscribe(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }
}
