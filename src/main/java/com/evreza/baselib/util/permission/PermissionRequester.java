/*
 * Runs a permission request inside an invisible fragment and reports the outcome to every callback
 * waiting at that moment. Callers add callbacks to the shared singleton and then call request,
 * which adds a fragment carrying the permission names. The fragment asks only for the permissions
 * not yet granted, collects the denied names, removes itself and hands them to deliver. Each
 * delivery empties the callback list, so a callback hears at most one result.
 */
package com.evreza.baselib.util.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evreza.baselib.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions through a headless fragment. Each callback hears one result:
 * onFinish when every permission is granted, onMessage with the one denied permission, or onItems
 * with the denied ones when there are several.
 */
public class PermissionRequester {

    private static final String TAG = "PermissionRequester";
    /**
     * The fragment ignores results that arrive with any other request code.
     */
    private static final int REQUEST_CODE = 1001;
    private static PermissionRequester instance;

    /**
     * Shared by all requests: callbacks added before a request are answered by whichever request
     * finishes next.
     */
    private final List<ResultCallback> callbacks = new ArrayList<>();

    private PermissionRequester() {
    }

    public static synchronized PermissionRequester getInstance() {
        if (instance == null) {
            instance = new PermissionRequester();
        }
        return instance;
    }

    public synchronized void addCallback(ResultCallback callback) {
        callbacks.add(callback);
    }

    public void request(FragmentManager fragmentManager, String[] permissions) {
        RequestFragment fragment = new RequestFragment();
        Bundle args = new Bundle();
        args.putStringArray(TAG, permissions);
        fragment.setArguments(args);
        // The transaction runs at once rather than being queued, and it is allowed even after the
        // host has saved its state.
        fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
    }

    private void deliver(List<String> denied) {
        List<ResultCallback> current;
        synchronized (this) {
            // Copying and clearing under the lock, then calling outside it, lets a callback add a
            // new callback for a later request without that one hearing this result.
            current = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (ResultCallback callback : current) {
            // For example, denied names A and B go together to onItems, a lone A goes to
            // onMessage(A), and an empty list calls onFinish.
            if (denied.isEmpty()) {
                callback.onFinish();
            } else if (denied.size() == 1) {
                callback.onMessage(denied.get(0));
            } else {
                callback.onItems(denied);
            }
        }
    }

    public static class RequestFragment extends Fragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            String[] permissions = requireArguments().getStringArray(TAG);
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(requireContext(), permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            // Permissions already held need no prompt.
            if (missing.isEmpty()) {
                finish(missing);
            } else {
                // Only the missing permissions are requested, so the result arrays hold just those
                // names.
                requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<String> denied = new ArrayList<>();
            if (grantResults.length == 0) {
                // An interrupted request reports nothing, so check each asked permission again.
                for (String permission : requireArguments().getStringArray(TAG)) {
                    if (ContextCompat.checkSelfPermission(requireContext(), permission)
                            != PackageManager.PERMISSION_GRANTED) {
                        denied.add(permission);
                    }
                }
            }
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            finish(denied);
        }

        private void finish(List<String> denied) {
            // The fragment is removed before the callbacks run, so a callback that starts a new
            // request adds a fresh fragment under the same tag.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            getInstance().deliver(denied);
        }
    }
}
