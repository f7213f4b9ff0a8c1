/*
 * Module selection screen: it shows the modules from the repository in a list and forwards a
 * tapped module to the host through OnModuleListClickListener. onAttach stores the host as the
 * listener before onCreateView runs, so the adapter receives it when it is constructed.
 * onViewCreated then injects the repository and replaces the adapter's empty list with
 * repository.getList().
 */
package eu.is.green.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.is.green.R;
import eu.is.green.data.model.Module;
import eu.is.green.data.repository.ModuleRepository;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Izvēlnes Fragment, kas ļauj izvēlēties tēmu.
 */
public class ModuleListFragment extends GreenFragment {

    @Inject
    ModuleRepository repository;

    private ModuleRecyclerViewAdapter adapter;
    private OnModuleListClickListener mListener;

    public ModuleListFragment() {
        super(R.string.learn);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Create View for this Fragment.
     * @return View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topic_list, container, false);

        // The layout manager and the adapter are set only when the inflated root view is itself a
        // RecyclerView.
        if (view instanceof RecyclerView) {
            Context context = view.getContext();

            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // mListener is already set here because onAttach runs before onCreateView; the adapter
            // keeps this reference even after onDetach clears the field.
            this.adapter = new ModuleRecyclerViewAdapter(getGreenActivity(), Collections.emptyList(),
                    mListener);
            recyclerView.setAdapter(this.adapter);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection must come before the repository is read, because the field is null until then.
        getAppComponent().inject(this);
        this.adapter.setItems(repository.getList());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnModuleListClickListener) {
            mListener = (OnModuleListClickListener) context;
        } else {
            // Throwing at attach time makes a host without the interface fail at once, not on the
            // first tap.
            throw new RuntimeException(context.toString()
                    + " must implement OnTopicListClickListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onBackPressed() {

    }

    public interface OnModuleListClickListener {
        void onModuleClick(Module module);
    }
}
