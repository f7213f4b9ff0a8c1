/*
 * Shows one question of the current module and records which answer is chosen. onViewCreated
 * injects the repository, reads the question number from ProgressController, fills the title,
 * counter and text, and picks which navigation buttons to show. It then builds one radio button
 * per answer. The prev, next and finish handlers first move ProgressController's position and then
 * tell the host activity through OnQuestionInteractionListener; onAttach requires that listener
 * and onDetach clears it. The chosen answer is stored 1-based, with 0 read as "nothing stored
 * yet".
 */
package eu.is.green.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import eu.is.green.R;
import eu.is.green.data.ProgressController;
import eu.is.green.data.model.Question;
import eu.is.green.data.repository.ModuleRepository;

import javax.inject.Inject;

public class QuestionFragment extends GreenFragment{

    @BindView(R.id.t_question_name)
    TextView questionName;
    @BindView(R.id.t_question_number)
    TextView questionNumber;
    @BindView(R.id.tview_fragment_question_jautajums)
    TextView questionText;
    @BindView(R.id.btn_fragment_question_prev)
    Button prev;
    @BindView(R.id.btn_fragment_question_next)
    Button next;
    @BindView(R.id.btn_fragment_question_finish)
    Button finish;
    @BindView(R.id.rbg_fragment_question)
    RadioGroup radioGroup;

    @Inject
    ModuleRepository repository;

    /**
     * Set in onAttach and null after onDetach, so every click handler checks it before calling.
     */
    private OnQuestionInteractionListener listener;

    public QuestionFragment (){
        super(R.string.learning_module);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_question, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any use of repository below, which is null until this call.
        getAppComponent().inject(this);

        // This local hides the questionNumber field, which is why the next lines use
        // this.questionNumber for the TextView.
        int questionNumber = ProgressController.getCurrentQuestion();

        questionName.setText(getString(R.string.question, questionNumber));
        this.questionNumber.setText(getString(R.string.question_number, questionNumber, repository.getCurrent().getQuestionCount()));
        Question question = repository.getCurrentQuestion();
        questionText.setText(question.getQuestionText());

        // Exactly one of next and finish is visible: finish replaces next on the module's last
        // question.
        if (repository.isQuestionLast(questionNumber, ProgressController.getCurrentModuleId())) {
            next.setVisibility(View.GONE);
            finish.setVisibility(View.VISIBLE);
        } else {
            next.setVisibility(View.VISIBLE);
            finish.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the button's space, so the other buttons stay where
        // they are on the first question.
        prev.setVisibility(repository.hasPreviousQuestion(questionNumber) ? View.VISIBLE : View.INVISIBLE);

        createRadioButtons();
    }

    @OnClick(R.id.btn_fragment_question_prev)
    public void onPrevPressed(){
        // ProgressController moves even when no listener is attached, and it moves before the host
        // is notified.
        ProgressController.prevQuestion();
        if (listener != null){
            listener.onPrevQuestion();
        }
    }

    @OnClick(R.id.btn_fragment_question_next)
    public void onNextPressed(){
        ProgressController.nextQuestion();
        if (listener != null){
            listener.onNextQuestion();
        }

    }

    @OnClick(R.id.btn_fragment_question_finish)
    public void onFinishPressed(){
        // Finishing rewinds the position to the first question before the host hears
        // onLastQuestion.
        ProgressController.resetToFirstQuestion();
        if (listener != null){
            listener.onLastQuestion();
        }
    }

    /**
     * Back presses do nothing while a question is shown.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnQuestionInteractionListener){
            listener = (OnQuestionInteractionListener) context;
        }
        else{
            // Attaching to a host that lacks the interface fails immediately instead of later on a
            // click.
            throw new RuntimeException(context.toString() + " must implement OnQuestionInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    private void createRadioButtons(){
        // At least one answer is required, because radioButtons[0] or radioButtons[selectedAnswer
        // - 1] is always indexed below.
        RadioButton[] radioButtons = new RadioButton[repository.getCurrentQuestion().getAnswers().size()];

        for (int i = 0; i < radioButtons.length; i++){
            radioButtons[i] = new RadioButton(getActivity());
            radioGroup.addView(radioButtons[i]);

            // The lambda needs a final copy. Answers are numbered from 1, so i = 0 is stored as 1.
            final int answerNumber = i + 1;

            radioButtons[i].setButtonDrawable(R.drawable.radio_button_style);
            radioButtons[i].setText(repository.getCurrentQuestion().getAnswers().get(i));

            radioButtons[i].setOnClickListener(view ->
                    ProgressController.setCurrentQuestionSelectedAnswer(answerNumber, getContext()));
        }

        int selectedAnswer = ProgressController.getCurrentQuestionSelectedAnswer();

        // 0 means no stored choice, so the first option is checked and saved as 1. Otherwise, for
        // example, a stored 3 checks radioButtons[2]. A stored value larger than the answer count
        // would index past the array.
        if (selectedAnswer == 0) {
            radioButtons[0].setChecked(true);
            ProgressController.setCurrentQuestionSelectedAnswer(1, getContext());
        }
        else{
            radioButtons[selectedAnswer - 1].setChecked(true);
        }
    }

    /**
     * Implemented by the host activity, which reacts after ProgressController has already been
     * updated.
     */
    public interface OnQuestionInteractionListener {
        void onNextQuestion();
        void onPrevQuestion();
        void onLastQuestion();
    }
}
