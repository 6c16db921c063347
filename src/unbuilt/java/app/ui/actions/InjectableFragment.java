package app.ui.actions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.a0_2;

import com.bravevan.myapplication.ui.debug.DebugFragment;

// Base class that sets up Hilt injection for DebugFragment.
public abstract class InjectableFragment extends Fragment implements zi.b {
    public wi.h_2.a_2 componentManager;
    public boolean contextAvailable;
    public volatile wi.e_2 generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableFragment() {
    }

    public InjectableFragment(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final Object d() {
        // Double-checked locking. generatedComponent is volatile, so the second check under
        // componentLock sees another thread's write, and only one component is ever created.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new wi.e_2(this);
                }
            }
        }
        return this.generatedComponent.d();
    }

    @Override
    public final Context D() {
        // Returns null before attach, when there is no host context and no earlier setup, without
        // creating a component manager.
        if (super.D() == null && !this.contextAvailable) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final void R(Activity activity) {
        this.w0_3 = true;
        wi.h_2.a_2 manager = this.componentManager;
        // Passes only when no manager exists yet or the existing one belongs to this same
        // activity.
        E9.b.i(manager == null || wi.e_2.b(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Both attach callbacks can run. The injected flag keeps injection to a single time.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((DebugFragmentInjector) d()).inject((DebugFragment) this);
    }

    @Override
    public final void S(Context context) {
        super.S(context);
        initComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((DebugFragmentInjector) d()).inject((DebugFragment) this);
    }

    @Override
    public final LayoutInflater Z(Bundle savedInstanceState) {
        LayoutInflater inflater = super.Z(savedInstanceState);
        return inflater.cloneInContext(new wi.h_2.a_2(inflater, this));
    }

    @Override
    public final a0_2.c_2 h() {
        return vi.a_2.a(this, super.h());
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context context = super.D();
            this.componentManager = new wi.h_2.a_2(context, this);
            // contextAvailable is set only once, when the manager is first created.
            this.contextAvailable = si.a_2.a(super.D());
        }
    }
}
