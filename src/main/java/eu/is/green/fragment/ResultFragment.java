/*
 * Shows the score for the current module and a toggleable list of its questions, and offers back
 * and next-module navigation. onCreateView builds the RecyclerView with an empty MistakesAdapter.
 * onViewCreated injects the repository, computes the score texts, and wires the buttons.
 * Navigation goes through OnResultFragmentInteractionListener, which the host must implement;
 * onNext also advances ProgressController's module before notifying it.
 */
package eu.is.green.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import eu.is.green.FixedGridLayoutManager;
import eu.is.green.R;
import eu.is.green.adapter.MistakesAdapter;
import eu.is.green.data.ProgressController;
import eu.is.green.data.model.Question;
import eu.is.green.data.repository.ModuleRepository;
import eu.is.green.data.repository.ModuleRepositoryImpl;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class ResultFragment extends GreenFragment {

    private OnResultFragmentInteractionListener mListener;
    private MistakesAdapter adapter;
    private RecyclerView recyclerView;

    @Inject
    ModuleRepository repository;

    /**
     * Flipped on every press of the mistakes button. It starts false, so the first press shows the
     * list.
     */
    private boolean openedMistakes = false;

    @BindView(R.id.tview_fragment_result_rezultatsNUM)
    TextView resultsCorrectAnswers;
    @BindView(R.id.tview_fragment_result_rezultats_punkti)
    TextView results;
    @BindView(R.id.tview_fragment_result_text)
    TextView description;
    @BindView(R.id.btn_fragment_result_skaitit_kludas)
    Button mistakesButton;
    @BindView(R.id.button_result_back)
    Button back;
    @BindView(R.id.button_result_next)
    Button next;

    public ResultFragment() {
        super(R.string.result_fragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result, container, false);
        FixedGridLayoutManager layoutManager = new FixedGridLayoutManager(getGreenActivity());
        layoutManager.setScrollEnabled(false);

        recyclerView = view.findViewById(R.id.recyclerView_mistakes);
        recyclerView.setLayoutManager(layoutManager);

        // Starts empty; the list is filled only when the mistakes button is pressed.
        adapter = new MistakesAdapter(getGreenActivity(), Collections.emptyList());

        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must precede the score lines, which read the injected repository.
        getAppComponent().inject(this);

        // Integer percentage, multiplied before dividing so small ratios do not become 0. For
        // example, 7 correct of 9 gives 700 / 9 = 77, truncated. A module with zero questions
        // would divide by zero.
        results.setText(getString(R.string.result_points, 100 * repository.getCurrentModuleCorrectAnswerCount() / repository.getCurrentModuleQuestionCount()));
        resultsCorrectAnswers.setText(getString(R.string.result_answers,
                repository.getCurrentModuleCorrectAnswerCount(), repository.getCurrentModuleQuestionCount()));

        description.setText("");

        // Every press, including the one that closes the list, reloads all questions of the
        // current module into the adapter. The list is not filtered here.
        mistakesButton.setOnClickListener(view1 -> {
            openedMistakes = !openedMistakes;

            ArrayList<Question> mistakes = new ArrayList<>();
            mistakes.addAll(repository.getCurrent().getQuestionList());
            adapter.setItems(mistakes);

            if (openedMistakes) {
                recyclerView.setVisibility(View.VISIBLE);
                mistakesButton.setText(getString(R.string.close_button));
            }
            else {
                recyclerView.setVisibility(View.GONE);
                mistakesButton.setText(getString(R.string.skaitit_kludas));
            }
        });

        // Next is hidden when the module id equals the module count. For example, with 5 modules,
        // id 5 hides it.
        if(ProgressController.getCurrentModuleId() == ModuleRepositoryImpl.getModuleCount())
            next.setVisibility(View.GONE);
        back.setOnClickListener(view1 -> {
            onBack();
        });
        next.setOnClickListener(view1 ->{
            onNext();
        });
    }
    public void onBack() {
        if (mListener != null) {
            mListener.onBack();
        }
    }
    public void onNext(){
        if(mListener != null){
            // The module advances only when a host is attached, and always before setNextTopic is
            // called.
            ProgressController.setCurrentModule(ProgressController.getCurrentModuleId()+1);
            mListener.setNextTopic();
        }
    }
    /**
     * Forwards to the host's onFBshare when attached. Nothing in this class calls it.
     */
    public void onButtonPressed() {
        if (mListener != null) {
            mListener.onFBshare();
        }
    }

    /**
     * Back presses do nothing on the result screen; leaving goes through the back button instead.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnResultFragmentInteractionListener) {
            mListener = (OnResultFragmentInteractionListener) context;
        } else {
            // Attaching to a host without the interface fails immediately.
            throw new RuntimeException(context.toString()
                    + " must implement OnResultFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnResultFragmentInteractionListener {
        void onFBshare();
        void onTwitterShare();
        void onBack();
        void setNextTopic();
    }
}
