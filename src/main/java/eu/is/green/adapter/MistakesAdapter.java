/*
 * Fills each row from the question at that position and from ProgressController's saved answers
 * for the current module. The row's position, plus one, serves as the question id. Questions come
 * from the list given to the constructor; the answers are read anew on every bind.
 */
package eu.is.green.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.is.green.R;
import eu.is.green.data.ProgressController;
import eu.is.green.data.model.Question;

import java.util.List;

/**
 * Lists the current module's questions, each with the answer chosen and the right one.
 */
public class MistakesAdapter extends GreenRecyclerViewAdapter<Question, MistakesAdapter.ViewHolder> {

    private final Context context;

    public MistakesAdapter(Context context, List<Question> questions) {
        super(questions);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mistakes_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Question question = getItem(position);
        // Read on every bind, so rows follow whichever module is current at bind time, not the one
        // current when the adapter was built.
        int moduleId = ProgressController.getCurrentModuleId();
        // Question ids are 1-based positions; stored answers are 1-based, correct ones 0-based.
        int selected = ProgressController.getSelectedAnswer(moduleId, position + 1, true);
        int correct = ProgressController.getCorrectAnswer(moduleId, position + 1);

        holder.question.setText(question.getQuestionText());
        // The selected value is used 1-based, hence minus one. With true, an unanswered question
        // yields 1 (see QuizRulesTest), so it shows the first answer instead of index -1.
        holder.selected.setText(context.getString(R.string.selected_answer,
                question.getAnswers().get(selected - 1)));
        // The correct value is used directly as a list index. For module 1 the right answer shows
        // as "Correct answer: Answer 4", so the value read here is 3.
        holder.correct.setText(context.getString(R.string.correct_answer,
                question.getAnswers().get(correct)));
    }

    public class ViewHolder extends GreenViewHolder {
        final TextView question;
        final TextView selected;
        final TextView correct;

        ViewHolder(View view) {
            super(view);
            question = view.findViewById(R.id.t_mistake_question);
            selected = view.findViewById(R.id.t_mistake_selected);
            correct = view.findViewById(R.id.t_mistake_correct);
        }
    }
}
