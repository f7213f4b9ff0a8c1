/*
 * Drives learning as a chain of fragment swaps. Each listener callback from a fragment answers by
 * replacing the content view with the next screen: list, briefing, questions, result, and back to
 * the list. The activity hands no arguments to the new fragment, so what each screen shows comes
 * from state the fragments share, such as the repository. The two share buttons on the result
 * build a plain-text summary from that repository.
 */
package eu.is.green.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import eu.is.green.R;
import eu.is.green.data.model.Module;
import eu.is.green.data.repository.ModuleRepository;
import eu.is.green.fragment.AboutFragment;
import eu.is.green.fragment.ContactFragment;
import eu.is.green.fragment.ModuleBriefingFragment;
import eu.is.green.fragment.ModuleListFragment;
import eu.is.green.fragment.QuestionFragment;
import eu.is.green.fragment.ResultFragment;

/**
 * The learning part: module list, briefing, quiz and result, one fragment at a time.
 */
public class MainActivity extends GreenActivity implements
        ModuleListFragment.OnModuleListClickListener,
        ModuleBriefingFragment.OnTopicBriefingInteractionListener,
        QuestionFragment.OnQuestionInteractionListener,
        ResultFragment.OnResultFragmentInteractionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on the first start. After a recreation the manager restores the fragment already in
        // android.R.id.content, and a fresh list here would replace the restored screen.
        if (savedInstanceState == null) {
            show(new ModuleListFragment());
        }
    }

    /**
     * Committed, not run at once: the module list sets the current module after its listener.
     */
    private void show(Fragment fragment) {
        // Replace without addToBackStack swaps out the previous screen. The manager therefore
        // holds a single fragment, and Back never pops to an earlier screen by itself.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each menu item opens a new fragment, even when that screen is already shown.
        switch (item.getItemId()) {
            case R.id.menu_learn:
                show(new ModuleListFragment());
                return true;
            case R.id.menu_about:
                show(new AboutFragment());
                return true;
            case R.id.menu_contact:
                show(new ContactFragment());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onModuleClick(Module module) {
        // A new briefing each time; nothing from the clicked module is handed to it here.
        show(new ModuleBriefingFragment());
    }

    @Override
    public void onStartQuiz() {
        show(new QuestionFragment());
    }

    @Override
    public void onNextQuestion() {
        // Next and previous both build a fresh QuestionFragment with no arguments, so which
        // question appears is not chosen in this activity.
        show(new QuestionFragment());
    }

    @Override
    public void onPrevQuestion() {
        show(new QuestionFragment());
    }

    @Override
    public void onLastQuestion() {
        // After the last question the result screen comes instead of another question.
        show(new ResultFragment());
    }

    @Override
    public void onBack() {
        // Returns to a fresh module list, which rebuilds its rows and so shows the updated scores,
        // as LearningFlowTest checks.
        show(new ModuleListFragment());
    }

    @Override
    public void setNextTopic() {
        // Opens another briefing; which module it shows is not chosen here.
        show(new ModuleBriefingFragment());
    }

    @Override
    public void onFBshare() {
        shareResult();
    }

    @Override
    public void onTwitterShare() {
        shareResult();
    }

    /**
     * No social-network client is part of the app: the result goes to the platform's share sheet.
     */
    private void shareResult() {
        ModuleRepository repository = getAppComponent().moduleRepository();
        // For example, module 1 with its one question answered right gives "Module 1: 1 / 1", the
        // text LearningFlowTest expects.
        String text = repository.getCurrent().getName() + ": " + getString(R.string.result_answers,
                repository.getCurrentModuleCorrectAnswerCount(),
                repository.getCurrentModuleQuestionCount());
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text);
        // With a null title the chooser uses the platform's default heading.
        startActivity(Intent.createChooser(intent, null));
    }
}
