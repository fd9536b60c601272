/*
 * onCreateView asks the subclass for its binding and returns the root as the fragment's view. Once
 * that view exists, onViewCreated calls initView and then initData.
 */
package com.obraren.tool.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/** Base of the app's tabs: shows the binding that the tab creates, then sets up its views and data. */
public abstract class AbstractFragment extends Fragment {
    private ViewBinding binding;

    protected abstract ViewBinding createViewBinding(LayoutInflater inflater, @Nullable ViewGroup container);

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is stored before its root is returned, so getBinding already works inside
        // initView and initData.
        binding = createViewBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /**
     * Null before onCreateView; typed as the base ViewBinding.
     */
    public ViewBinding getBinding() {
        return binding;
    }
}
