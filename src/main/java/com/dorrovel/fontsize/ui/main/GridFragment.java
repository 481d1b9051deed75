/*
 * Shows the font list as a RecyclerView grid and drives the shared main view model from the
 * options menu. onCreate turns the options menu on. onCreateOptionsMenu builds it and checks the
 * sort item that matches sortOrder. onOptionsItemSelected navigates, opens AboutActivity, or
 * writes viewMode, deleteAll or a sort code into the view model. onCreateView fills binding from
 * the layout and onDestroyView clears it, so onResume, which attaches a new FontGridAdapter and
 * observes the fonts LiveData, only works between those two calls.
 */
package com.dorrovel.fontsize.ui.main;

import adapters.ClickHandler;
import adapters.FontGridAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindings.FontsBinding;

import callbacks.FragmentCallback;

import com.dorrovel.fontsize.R;
import com.dorrovel.fontsize.about.AboutActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import compat.Drawables;

import lambdas.FragmentLambda;

import listeners.FragmentClickListener;

import mainui.BaseGridFragment;

import navigation.NavHelper;

import observers.LambdaObserver;

import runtime.Checks;

import views.ViewFinder;

public final class GridFragment extends BaseGridFragment {

    /**
     * Set by onCreateView and reset to null by onDestroyView.
     */
    public FontsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!mHasMenu) {
            mHasMenu = true;
            // The menu is invalidated only on the call that finds mHasMenu false, and only when the
            // fragment is added and not hidden.
            if (isAdded() && !isHidden()) {
                mFragmentManager.mHost.invalidateOptionsMenu();
            }
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        Checks.checkParameter("menu", menu);
        Checks.checkParameter("inflater", inflater);

        inflater.inflate(com.dorrovel.fontsize.R.menu.menu_main, menu);
        // Item 0 gets the list icon and title. getItem(0) throws if the inflated menu is empty.
        menu.getItem(0).setIcon(Drawables.get(requireActivity(), com.dorrovel.fontsize.R.drawable.ic_list));
        menu.getItem(0).setTitle(com.dorrovel.fontsize.R.string.list_view);
        // Menu.findItem returns null when no item has the id, so menu_main must contain
        // action_sorting with a submenu or this line throws NullPointerException.
        inflater.inflate(R.menu.sub_menu_sorting, menu.findItem(com.dorrovel.fontsize.R.id.action_sorting).getSubMenu());
        // These codes (0 ascending, 1 descending, 2 id) match those passed to sort() in
        // onOptionsItemSelected. Any other value leaves no sort item checked.
        switch (mainViewModel().sortOrder) {
            case 0:
                menu.findItem(com.dorrovel.fontsize.R.id.action_sort_asc).setChecked(true);
                break;
            case 1:
                menu.findItem(R.id.action_sort_desc).setChecked(true);
                break;
            case 2:
                menu.findItem(R.id.action_sort_id).setChecked(true);
                break;
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Checks.checkParameter("inflater", inflater);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(com.dorrovel.fontsize.R.layout.fragment_grid, container, false);
        // The fab is checked first, then the recyclerview. Whichever is missing first is named by
        // resource name in the NullPointerException.
        FloatingActionButton button = (FloatingActionButton) ViewFinder.findChild(inflate, com.dorrovel.fontsize.R.id.fab);
        if (button != null) {
            // The cast assumes fragment_grid's root is a ConstraintLayout and throws
            // ClassCastException otherwise.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(inflate, R.id.recyclerview);
            if (recyclerView != null) {
                binding = new FontsBinding(constraintLayout, button, recyclerView, 0);
                button.setOnClickListener(new FragmentClickListener(4, this));
                Checks.checkNotNull(binding);
                ConstraintLayout root = binding.root;
                Checks.checkExpression("getRoot(...)", root);
                return root;
            }
            String resourceName = inflate.getResources().getResourceName(R.id.recyclerview);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        String resourceName = inflate.getResources().getResourceName(com.dorrovel.fontsize.R.id.fab);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Setting mCalled directly satisfies the fragment manager's check that the super method
        // ran, without running the base implementation.
        mCalled = true;
        // onResume dereferences binding, so it must not run after this until onCreateView has
        // created a new one.
        binding = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Checks.checkParameter("item", item);

        if (item.getItemId() == com.dorrovel.fontsize.R.id.action_more) {
            NavHelper.navigate(requireActivity(), R.id.action_gridFragment_to_moreFragment);
        } else if (item.getItemId() == com.dorrovel.fontsize.R.id.action_settings) {
            Intent intent = new Intent(requireActivity(), AboutActivity.class);
            startActivity(intent);
        } else if (item.getItemId() == com.dorrovel.fontsize.R.id.action_list_or_grid) {
            // Only the value 2 is written here. Whatever observes viewMode decides what follows.
            mainViewModel().viewMode.setValue(2);
        } else if (item.getItemId() == com.dorrovel.fontsize.R.id.action_delete_all) {
            mainViewModel().deleteAll.setValue(Boolean.TRUE);
        } else if (item.getItemId() == com.dorrovel.fontsize.R.id.action_sort_asc) {
            // The item is checked right away. onCreateOptionsMenu checks it again from sortOrder
            // when the menu is rebuilt.
            item.setChecked(true);
            mainViewModel().sort(0);
        } else if (item.getItemId() == com.dorrovel.fontsize.R.id.action_sort_desc) {
            item.setChecked(true);
            mainViewModel().sort(1);
        } else if (item.getItemId() == com.dorrovel.fontsize.R.id.action_sort_id) {
            item.setChecked(true);
            mainViewModel().sort(2);
        }

        // false is returned even for handled items, so the selection is not reported as consumed
        // and normal menu processing continues.
        return false;
    }

    @Override
    public final void onResume() {
        // As in onDestroyView, this marks the super call as made without making it.
        mCalled = true;

        // Throws if onResume runs after onDestroyView and before a new onCreateView.
        Checks.checkNotNull(binding);
        RecyclerView recyclerView = binding.recyclerview;
        Checks.checkExpression("recyclerview", recyclerView);
        ClickHandler clickHandler = new ClickHandler();
        clickHandler.callback = new FragmentCallback(2, this);
        // A new adapter replaces the previous one on every resume, so list contents come only from
        // the observer below.
        FontGridAdapter adapter = new FontGridAdapter(clickHandler);
        recyclerView.setAdapter(adapter);

        MutableLiveData liveData = mainViewModel().fonts.getValue();
        LifecycleOwner owner = getViewLifecycleOwner();
        FragmentLambda observer = new FragmentLambda(this, 19, adapter);
        LambdaObserver wrapped = new LambdaObserver(2, observer);
        // Observers are tied to the view's lifecycle owner and are removed when the view is
        // destroyed. Until then, each resume adds another observer, and the older ones keep
        // updating adapters that are no longer attached.
        liveData.observe(owner, wrapped);
    }
}
