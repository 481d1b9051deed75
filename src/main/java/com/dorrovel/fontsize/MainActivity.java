package com.dorrovel.fontsize;

import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.dorrovel.fontsize.ui.about.HelpFragment;
import com.dorrovel.fontsize.ui.main.GridFragment;
import com.dorrovel.fontsize.ui.main.ListFragment;

import compat.AppCompatActivity;

import dialog.SizeSelectionListener;

import java.util.Map;

import model.SizeChoice;

import navigation.NavHelper;

/**
 * The start: the stored sizes as a list or a grid, and the help page behind the More item.
 */
public final class MainActivity extends AppCompatActivity implements SizeSelectionListener {

    final LifecycleOwner lifecycle = new LifecycleOwner();
    FontSizeViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        NavHelper.setGraph(this, R.id.nav_host_fragment, Map.of(
                R.id.action_gridFragment_to_moreFragment, HelpFragment.class,
                R.id.action_listFragment_to_moreFragment, HelpFragment.class));
        viewModel = FontSizeViewModel.of(this);
        // The list is the first view on every creation; the view mode only switches it later.
        show(new ListFragment());
        // 2 comes from the grid and 1 from the list
        viewModel.viewMode.observe(lifecycle, mode -> show((Integer) mode == 2 ? new ListFragment() : new GridFragment()));
        // Each emission clears every stored size, whatever the value is.
        viewModel.deleteAll.observe(lifecycle, delete -> viewModel.deleteAllSizes());
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super, as the observers above are bound to it.
        lifecycle.destroy();
        super.onDestroy();
    }

    /** A size from the add button's dialog is stored. */
    @Override
    public void onSizeChosen(SizeChoice choice) {
        viewModel.add(choice.size);
    }

    /** The add button's dialog offers no delete. */
    @Override
    public void onDeleteSize(long type) {
    }

    void show(Fragment fragment) {
        BackStackRecord transaction = new BackStackRecord(getSupportFragmentManager());
        // Op 2 replaces whatever fragment sits in the container, with no back stack entry.
        transaction.doAddOp(R.id.nav_host_fragment, fragment, null, 2);
        // false: committing after the state is saved throws rather than being lost.
        transaction.commitInternal(false);
    }
}
