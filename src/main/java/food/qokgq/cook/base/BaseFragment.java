/*
 * Base for the app's fragments, each of which supplies a layout and may override initView and
 * initData.
 */
package food.qokgq.cook.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Inflates getLayoutId(), binds its views through the fragment's *_ViewBinding, then runs
 * initView and initData.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here; the fragment manager adds the returned
        // view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView();
        // initData runs after initView, so it can fill views that initView set up.
        initData();
        return view;
    }
}
