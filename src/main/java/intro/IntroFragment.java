/*
 * Base for intro pages: onCreateView inflates the subclass's layout and keeps it in view, and the
 * two setters fill its title and message TextViews.
 */
package intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.solovyev.android.dictionary.torritro.R;

/**
 * One page of the intro wizard: its layout holds the intro_title and intro_message views.
 */
public abstract class IntroFragment extends Fragment {
    public View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(getLayoutId(), container, false);
        return view;
    }

    /**
     * Call only after onCreateView has stored view; before that, view is null.
     */
    public void setTitleText(int resId) {
        ((TextView) view.findViewById(R.id.intro_title)).setText(resId);
    }

    public void setMessageText(int resId) {
        ((TextView) view.findViewById(R.id.intro_message)).setText(resId);
    }

    /**
     * The layout must contain TextViews with the ids intro_title and intro_message.
     */
    public abstract int getLayoutId();
}
