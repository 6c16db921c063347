/*
 * Three actions by kind: kind 0 resets a device's stored campaigns from the debug screen and
 * reloads, kind 1 delegates to HomeFragment.k0, and any other kind maps a Wrapper's value through
 * Mapper.
 */
package app.ui.actions;

import android.provider.Settings;

import com.bravevan.myapplication.compose.articles.home.HomeFragment;
import com.bravevan.myapplication.ui.debug.DebugFragment;

import data.Wrapper;

import device.DeviceInfo;

import lk.E_2;

import mapping.Mapper;

// Shared action body; kind selects the case.
public final class DebugSettingsAction implements yk.a_2 {
    public final int kind;
    public final Object target;

    public DebugSettingsAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    DebugFragment fragment = (DebugFragment) target;
                    fragment.getProgressDialog().show();
                    DebugViewModel viewModel = fragment.getViewModel();
                    DeviceInfo deviceInfo = viewModel.deviceInfo;
                    // Clears the campaigns stored for this device.
                    gf.g_2.a().b().e("devices").e(Settings.Secure.getString(deviceInfo.context.getContentResolver(), "android_id"))
                            .e("campaigns").g(null);
                    // Runs after the write to the node reached through devices, then the
                    // ANDROID_ID value read with the device context's content resolver, then
                    // campaigns.
                    viewModel.refresh();
                    return E_2.a;
                }
            case 1:
                return ((HomeFragment) target).k0();
            default:
                // Every kind other than 0 or 1 lands here, so the target must then be a Wrapper.
                return Mapper.map(((Wrapper) target).value);
        }
    }
}
