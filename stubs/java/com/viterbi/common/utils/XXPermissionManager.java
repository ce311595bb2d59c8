package com.viterbi.common.utils;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Map;

/**
 * Stand-in for the app base SDK (com.viterbi.common), not served: asks for runtime permissions
 * through the platform API (a headless child fragment) and reports whether all were granted.
 */
public class XXPermissionManager {

    public interface PermissionListener {
        void requestResult(boolean result);
    }

    public static void requestPersmissionsWithoutRepeat(Fragment fragment, boolean showTip, boolean force, PermissionListener listener, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            listener.requestResult(true);
            return;
        }
        RequestFragment request = new RequestFragment();
        request.permissions = permissions;
        request.listener = listener;
        fragment.getChildFragmentManager().beginTransaction().add(request, null).commitNowAllowingStateLoss();
    }

    public static class RequestFragment extends Fragment {
        private String[] permissions;
        private PermissionListener listener;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // 重建后已无请求可报告
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                launcher.launch(permissions);
            }
        }

        private void onResult(Map<String, Boolean> result) {
            boolean all = !result.isEmpty();
            for (Boolean granted : result.values()) {
                all &= granted;
            }
            if (listener != null) {
                listener.requestResult(all);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
