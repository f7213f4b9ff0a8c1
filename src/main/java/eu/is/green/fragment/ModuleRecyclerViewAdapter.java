/*
 * Adapter for the module list: each row shows the module's name, its correct answers out of all
 * questions, and a colour and icon that reflect progress. Counts come from the injected
 * ModuleRepository, keyed by the 1-based module number. Tapping a row notifies the
 * OnModuleListClickListener and records the position in GetSet and ProgressController. The
 * constructor requests injection through the activity's component before any row is bound.
 */
package eu.is.green.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import eu.is.green.GetSet;
import eu.is.green.R;
import eu.is.green.activity.GreenActivity;
import eu.is.green.adapter.GreenRecyclerViewAdapter;
import eu.is.green.adapter.GreenViewHolder;
import eu.is.green.data.ProgressController;
import eu.is.green.data.model.Module;
import eu.is.green.data.repository.ModuleRepository;
import eu.is.green.fragment.ModuleListFragment.OnModuleListClickListener;

import java.util.List;

import javax.inject.Inject;

/**
 * Moduļu saraksta RecyclerView Adapter.
 * <p>
 * To izveido, padodot pie tā uzstādīšanas veidot saraksta datu kopu plus pieejas pie GreenActivity
 * konteksta.
 */
public class ModuleRecyclerViewAdapter extends GreenRecyclerViewAdapter<Module,
        ModuleRecyclerViewAdapter.ViewHolder> {

    private final GreenActivity context;
    /**
     * Both colours are resolved once in the constructor, so binding a row does not look them up
     * again.
     */
    private final int topicFreshColor;
    private final int topicCompletedColor;

    @Inject ModuleRepository repository;

	private final OnModuleListClickListener listener;

	public ModuleRecyclerViewAdapter(GreenActivity context, List<Module> list,
									 OnModuleListClickListener listener) {
        super(list);
        this.context = context;
        this.listener = listener;

		context.getAppComponent().inject(this);

        this.topicFreshColor = context.getResources().getColor(R.color.topic_fresh_text);
        this.topicCompletedColor = context.getResources().getColor(R.color.topic_completed_text);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_topic_check, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.module = getItem(position);
        holder.topicView.setText(holder.module.getName());

        // The row at position 0 stands for module 1, so the progress controller and every
        // repository call here use position + 1.
        ProgressController.setCurrentModule(position + 1);

        int correct = repository.getCorrectAnswerCount(position + 1, false);
        int required = repository.getRequiredAnswerCount(position + 1);
        int all = repository.getQuestionCount(position + 1);

        // Example: with 7 correct and 6 required the module counts as passed; with 5 correct it
        // does not.
        boolean passed = correct >= required;

        holder.scoreView.setText(context.getString(R.string.result_answers, correct, all));

        // With 10 questions, 10 correct shows the thumb-up icon, 7 correct with 6 required shows
        // the check, and 3 correct shows the forward arrow.
        holder.statusView.setImageResource(correct >= all ? R.drawable.ic_thumb_up
                : passed ? R.drawable.ic_check : R.drawable.ic_arrow_forward);
        holder.layoutView.setBackgroundResource(passed ? R.color.topic_completed
                : R.color.topic_fresh);
        holder.topicView.setTextColor(passed ? topicCompletedColor : topicFreshColor);
        holder.scoreView.setTextColor(passed ? topicCompletedColor : topicFreshColor);

        // The handler captures the position from this bind. GetSet receives the 0-based position,
        // while ProgressController receives the 1-based module number.
        holder.onClick(view -> {
			listener.onModuleClick(holder.module);
			GetSet.setId(position);
            ProgressController.setCurrentModule(position + 1);
        });
    }

    /**
     * Subklase ViewHolder() view glabāšanai.
     * <p>
     * View kešošanai, lai netērētu resursus laikā ritinot RecyclerView.
     */
    public class ViewHolder extends GreenViewHolder {

        @BindView(R.id.l_topic) View layoutView;

        /** Nosaukums */
        @BindView(R.id.t_topic_name) TextView topicView;

        @BindView(R.id.t_topic_score) TextView scoreView;

        /** Ikona. */
        @BindView(R.id.i_topic_status) ImageView statusView;

        /** Saglabājamā mācības priekšmeta apraksts. */
        Module module;

        ViewHolder(View view) {
            super(view);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + module.getName() + "'";
        }
    }

}
