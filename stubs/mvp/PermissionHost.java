// Stand-in for the reporting SDK's base fragment (mvp.PermissionHost; also named base/app.ui
// .PermissionHost): inflates the fragment's layout (getLayout, or getLayoutResId), keeps its root
// view, lets the subclass set its views up (initViews), finds views in it, gives strings in the
// SDK's locale, and asks for runtime permissions with a result callback.
package mvp;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.Locale;

public abstract class PermissionHost extends Fragment {
    public View rootView;
    /** The fragment's presenter (the SDK's presenters are eventbus.Dispatcher in the tree). */
    public eventbus.Dispatcher presenter;

    /** The layout of the fragment (0: the subclass builds its views itself). */
    public int getLayout() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    public abstract void initViews(View view, Bundle savedInstanceState);

    /** Builds the fragment's views when it has no layout resource. */
    protected View createViews(Context context) {
        return new FrameLayout(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = getLayout();
        rootView = layout != 0 ? inflater.inflate(layout, container, false) : createViews(inflater.getContext());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        initViews(view, savedInstanceState);
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    public View findView(int id) {
        return findViewById(id);
    }

    /** The string in the SDK's locale (its own, or the app's). */
    public String getLocalizedString(int resId) {
        Context context = getContext();
        if (context == null) {
            return "";
        }
        Locale locale = prefs.SettingsManager.getLocale();
        if (locale == null) {
            return context.getString(resId);
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration).getString(resId);
    }

    /** The string with its arguments, in the SDK's locale. */
    public String formatLocalizedString(int resId, Object... args) {
        return String.format(getLocalizedString(resId), args);
    }
}
