package com.dorrovel.fontsize.ui.main;

import adapters.ClickHandler;
import adapters.FontListAdapter;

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

import mainui.BaseListFragment;

import navigation.NavHelper;

import observers.LambdaObserver;

import runtime.Checks;

import views.ViewFinder;

public final class ListFragment extends BaseListFragment {

    public FontsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The menu is invalidated only on the call that finds mHasMenu false, and only when the
        // fragment is added and not hidden.
        if (!mHasMenu) {
            mHasMenu = true;
            if (isAdded() && !isHidden()) {
                mFragmentManager.mHost.invalidateOptionsMenu();
            }
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        Checks.checkParameter("menu", menu);
        Checks.checkParameter("inflater", inflater);

        // Item 0 of menu_main must be the list/grid toggle; its icon and title are overwritten
        // here.
        inflater.inflate(com.dorrovel.fontsize.R.menu.menu_main, menu);
        // This screen shows the list, so the toggle offers the grid view.
        menu.getItem(0).setIcon(Drawables.get(requireActivity(), com.dorrovel.fontsize.R.drawable.ic_grid));
        menu.getItem(0).setTitle(com.dorrovel.fontsize.R.string.grid_view);
        // menu_main must contain action_sorting with a submenu, or getSubMenu() yields null and
        // inflating into it fails.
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

        View inflate = inflater.inflate(com.dorrovel.fontsize.R.layout.fragment_list, container, false);
        // Both fab and recyclerview are required. A missing one throws a NullPointerException
        // naming its resource id.
        FloatingActionButton button = (FloatingActionButton) ViewFinder.findChild(inflate, com.dorrovel.fontsize.R.id.fab);
        if (button != null) {
            // The root of fragment_list must be a ConstraintLayout, or this cast throws.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(inflate, R.id.recyclerview);
            if (recyclerView != null) {
                // The final 1 is this fragment's binding variant. GridFragment passes 0.
                binding = new FontsBinding(constraintLayout, button, recyclerView, 1);
                button.setOnClickListener(new FragmentClickListener(5, this));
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
        mCalled = true;
        // onResume dereferences binding, so it must not run after this until onCreateView has
        // created a new one.
        binding = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Checks.checkParameter("item", item);

        if (item.getItemId() == com.dorrovel.fontsize.R.id.action_more) {
            NavHelper.navigate(requireActivity(), R.id.action_listFragment_to_moreFragment);
        } else if (item.getItemId() == com.dorrovel.fontsize.R.id.action_settings) {
            Intent intent = new Intent(requireActivity(), AboutActivity.class);
            startActivity(intent);
        } else if (item.getItemId() == com.dorrovel.fontsize.R.id.action_delete_all) {
            mainViewModel().deleteAll.setValue(Boolean.TRUE);
        } else if (item.getItemId() == com.dorrovel.fontsize.R.id.action_list_or_grid) {
            // The list screen posts 1 and the grid screen posts 2.
            mainViewModel().viewMode.setValue(1);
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

        // Returns false even after handling an item.
        return false;
    }

    @Override
    public final void onResume() {
        mCalled = true;

        // The scale is stored as a percentage. For example, 150 becomes a factor of 1.5 and 100
        // leaves sizes unchanged. The value is read once, so later changes need another onResume.
        float fontFactor = mainViewModel().fontScale / 100f;

        Checks.checkNotNull(binding);
        RecyclerView recyclerView = binding.recyclerview;
        Checks.checkExpression("recyclerview", recyclerView);
        ClickHandler clickHandler = new ClickHandler();
        clickHandler.callback = new FragmentCallback(3, this);
        FontListAdapter adapter = new FontListAdapter(clickHandler, fontFactor);

        // Attach the adapter to the recyclerview to populate items
        recyclerView.setAdapter(adapter);

        /*
         * Observe fonts list changes to refresh recycler view items
         */
        MutableLiveData liveData = mainViewModel().fonts.getValue();
        // The observer is registered with the view's lifecycle owner. Each call to onResume
        // registers another observer for a new adapter.
        LifecycleOwner owner = getViewLifecycleOwner();
        FragmentLambda observer = new FragmentLambda(this, 20, adapter);
        LambdaObserver wrapped = new LambdaObserver(3, observer);
        liveData.observe(owner, wrapped);
    }
}
