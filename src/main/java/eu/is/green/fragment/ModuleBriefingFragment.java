/*
 * Briefing screen shown before a module's quiz: it lists the current module's topics, shows its
 * name and reports the start button to the host activity. onAttach requires the host to implement
 * OnTopicBriefingInteractionListener. onCreateView builds the topic list with an empty adapter,
 * and onViewCreated injects the repository, then fills the list and the name. The listener is
 * cleared in onDetach, so clicks after detaching do nothing.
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
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import eu.is.green.R;
import eu.is.green.data.model.Module;
import eu.is.green.data.repository.ModuleRepository;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Pirms testa apjautājuma vai tēmas būtības aprakstīšanas Fragment.
 */
public class ModuleBriefingFragment extends GreenFragment {

    @Inject Context context;

    @Inject ModuleRepository repository;

    private OnTopicBriefingInteractionListener mListener;

    private TopicRecyclerViewAdapter adapter;

    @BindView(R.id.btn_fragment_topic_start) Button button;

    @BindView(R.id.tview_fragment_topic_briefing_nosaukums) TextView name;

    /**
     * Clicks arrive through the view binding; the null check covers the time after onDetach has
     * cleared the listener.
     */
    @OnClick(R.id.btn_fragment_topic_start)
    void onButtonPressed() {
        if (mListener != null) {
            mListener.onStartQuiz();
        }
    }

    public ModuleBriefingFragment() {
        super(R.string.learning_module);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topic_briefing, container, false);

        RecyclerView recyclerView = view.findViewById(R.id.recycle_view_model_briefing);
        recyclerView.setLayoutManager(new LinearLayoutManager(getGreenActivity()));
        // The list starts empty because the repository is not injected until onViewCreated, where
        // setItems replaces it.
        adapter = new TopicRecyclerViewAdapter(getGreenActivity(), Collections.emptyList());
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection must come before getCurrent. super.onViewCreated must run first as well, so
        // the name field is already bound when setText is called.
        getAppComponent().inject(this);

        Module module = repository.getCurrent();
        adapter.setItems(module.getTopics());
        name.setText(module.getName());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnTopicBriefingInteractionListener) {
            mListener = (OnTopicBriefingInteractionListener) context;
        } else {
            // Failing at attach time means a host without the interface fails at once, not when
            // the start button is pressed.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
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

    public interface OnTopicBriefingInteractionListener {
        void onStartQuiz();
    }
}
