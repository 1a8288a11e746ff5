// Stand-in for AndroidX DialogFragment: its view is shown in a framework Dialog instead of a container.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class DialogFragment extends Fragment {
    public boolean mDismissed;
    public boolean mShownByMe;
    Dialog dialog;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    void createView() {
        dialog = onCreateDialog(savedState);
        view = onCreateView(LayoutInflater.from(mFragmentManager.host), null, savedState);
        if (view != null) {
            dialog.setContentView(view);
            onViewCreated(view, savedState);
        }
        // a dismissed dialog (button, back, outside touch) removes its fragment
        dialog.setOnDismissListener(d -> {
            if (dialog != null) {
                mDismissed = true;
                mFragmentManager.remove(this);
            }
        });
        dialog.show();
    }

    @Override
    void destroyView() {
        Dialog shown = dialog;
        dialog = null;
        onDestroyView();
        shown.dismiss();
        view = null;
    }
}
