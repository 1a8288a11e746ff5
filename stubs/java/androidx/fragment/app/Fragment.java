// Stand-in for AndroidX Fragment: the lifecycle callbacks FragmentManager drives, with the fields the app code sets.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


public class Fragment {
    public FragmentManager mFragmentManager;
    public boolean mRetainInstance;
    public boolean mRetainInstanceChangedWhileDetached;
    public boolean mCalled;
    int state;
    int containerId;
    String tag;
    Bundle arguments;
    Bundle savedState;
    View view;

    public final FragmentActivity getActivity() {
        return mFragmentManager == null ? null : mFragmentManager.host;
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

    public final CharSequence getText(int resId) {
        return requireContext().getText(resId);
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
        mCalled = true;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onStop() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    // The view goes into the host's container view (id containerId).
    void createView() {
        ViewGroup container = (ViewGroup) mFragmentManager.host.findViewById(containerId);
        view = onCreateView(LayoutInflater.from(mFragmentManager.host), container, savedState);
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
