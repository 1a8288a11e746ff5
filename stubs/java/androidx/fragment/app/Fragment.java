// Stand-in for AndroidX Fragment: the lifecycle callbacks FragmentManager drives, with the obfuscated fields the app code sets.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import g.i_2;

public class Fragment {
    // G = mFragmentManager, P = mRetainInstance, Q = mRetainInstanceChangedWhileDetached, S = mCalled
    public FragmentManager G;
    public boolean P;
    public boolean Q;
    public boolean S;
    int state;
    int containerId;
    String tag;
    Bundle arguments;
    Bundle savedState;
    View view;

    public final i_2 getActivity() {
        return G == null ? null : G.host;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public final Context requireContext() {
        Context context = getActivity();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final Context q() {
        return requireContext();
    }

    public final CharSequence getText(int resId) {
        return requireContext().getText(resId);
    }

    public void onCreate(Bundle savedInstanceState) {
        S = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
        S = true;
    }

    public void onResume() {
        S = true;
    }

    public void onPause() {
        S = true;
    }

    public void onStop() {
        S = true;
    }

    public void onDestroyView() {
        S = true;
    }

    public void onDestroy() {
        S = true;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    // The view goes into the host's container view (id containerId).
    void createView() {
        ViewGroup container = (ViewGroup) G.host.findViewById(containerId);
        view = onCreateView(LayoutInflater.from(G.host), container, savedState);
        if (view != null) {
            container.addView(view);
            onViewCreated(view, savedState);
        }
    }

    void destroyView() {
        onDestroyView();
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
