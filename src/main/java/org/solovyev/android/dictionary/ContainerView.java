/*
 * A LinearLayout that passes touches to its children as usual and, when none of them handles one,
 * posts the search fragment's eventListener to that fragment's handler.
 */
package org.solovyev.android.dictionary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import screens.TouchHostActivity;
import screens.TouchLifecycleListener;

import androidx.fragment.app.FragmentActivity;

public class ContainerView extends LinearLayout {

    public TouchLifecycleListener touchListener;

    public ContainerView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent e) {
        boolean handled = super.dispatchTouchEvent(e);
        if (touchListener != null) {
            // The listener is cast to TouchHostActivity, so it must be that activity, which is
            // where the search fragment is looked up.
            FragmentActivity activity = (TouchHostActivity) touchListener;
            if (!handled) {
                // touch was not handled by any child: let the search fragment react to it
                SearchFragment fragment = (SearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.search_fragment);
                if (fragment != null) {
                    fragment.handler.post(fragment.eventListener);
                }
            }
        }
        // The result of the normal dispatch is returned unchanged.
        return handled;
    }

    public void setTouchLifecycleListener(TouchLifecycleListener lifecycleListener) {
        this.touchListener = lifecycleListener;
    }
}
