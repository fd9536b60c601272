/*
 * Subclasses build their view binding. onCreate then sets its root as the content and calls
 * initView before initData, so both work on an inflated view tree.
 */
package com.obraren.tool.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

/** Base of the app's screens: shows the binding that the screen creates, then sets up its views and data. */
public abstract class AbstractActivity extends FragmentActivity {
    private ViewBinding binding;

    protected abstract ViewBinding createBinding(LayoutInflater inflater);

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createBinding must not return null, since its root is read next.
        binding = createBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    /**
     * Null before onCreate; typed as the base ViewBinding.
     */
    public ViewBinding getBinding() {
        return binding;
    }

    /**
     * ViewModelProvider returns the same instance for the same owner and class while the owner's
     * store lives, so the owner passed in decides who shares it.
     */
    public <T extends ViewModel> T createViewModel(ViewModelStoreOwner owner, Class<T> modelClass) {
        return new ViewModelProvider(owner).get(modelClass);
    }
}
