/*
 * Calls ProgressController and the repository directly, without the UI. It covers how unanswered
 * questions count, how answers are kept per module and reloaded from preferences, and the shape of
 * the built-in data. The repository comes from the application's component, so it is the same
 * object the screens use.
 */
package eu.is.green;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import eu.is.green.data.ProgressController;
import eu.is.green.data.model.Module;
import eu.is.green.data.repository.ModuleRepository;
import eu.is.green.data.repository.ModuleRepositoryImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuizRulesTest {

    /**
     * Robolectric creates the application for each case, so onCreate has already built the
     * component and loaded progress before these fields are read.
     */
    private final GreenApplication app = (GreenApplication) RuntimeEnvironment.getApplication();
    private final ModuleRepository repository = app.getAppComponent().moduleRepository();

    @Test
    public void unansweredQuestionCountsAsTheFirstAnswerOnlyWhenNoAnswerIsIgnored() {
        // Module 5 has no saved answer, so the current selection reads 0.
        ProgressController.setCurrentModule(5);
        assertEquals(0, ProgressController.getCurrentQuestionSelectedAnswer());
        assertEquals(0, ProgressController.getSelectedAnswer(5, 1, false));
        // true turns the missing answer into 1, the first answer; false keeps 0.
        assertEquals(1, ProgressController.getSelectedAnswer(5, 1, true));
        // Module 5's right answer is its first.
        assertEquals(0, repository.getCorrectAnswerCount(5, false));
        // Neither count credits the unanswered question, even though 1 would be right.
        assertEquals(0, repository.getCurrentModuleCorrectAnswerCount());
    }

    @Test
    public void answersAreKeptPerModuleAndComparedOneBased() {
        ProgressController.setCurrentModule(1);
        // Saves to module 1's current question, both in memory and in preferences through app.
        ProgressController.setCurrentQuestionSelectedAnswer(3, app);
        assertEquals(3, ProgressController.getSelectedAnswer(1, 1, false));
        // 3 is wrong and 4 is right: replacing the answer moves the count from 0 to 1.
        assertEquals(0, repository.getCorrectAnswerCount(1, false));
        ProgressController.setCurrentQuestionSelectedAnswer(4, app);
        assertEquals(1, repository.getCorrectAnswerCount(1, false));
        // Module 2 is not touched by module 1's answer.
        assertEquals(0, ProgressController.getSelectedAnswer(2, 1, false));

        // Clearing preferences and reloading also drops the answer held in memory, so loadProgress
        // replaces what is held rather than merging into it.
        app.getSharedPreferences("greenSdata", Context.MODE_PRIVATE).edit().clear().commit();
        ProgressController.loadProgress(app);
        assertEquals(0, ProgressController.getSelectedAnswer(1, 1, false));
    }

    @Test
    public void everyModuleHasOneQuestionThatIsItsLast() {
        // Ids run from 1 to 10 in list order, each module with one required answer, so question 1
        // is always its last.
        assertEquals(10, ModuleRepositoryImpl.getModuleCount());
        List<Module> modules = repository.getList();
        for (int id = 1; id <= 10; id++) {
            assertEquals(id, modules.get(id - 1).getId());
            assertEquals(1, repository.getQuestionCount(id));
            assertEquals(1, repository.getRequiredAnswerCount(id));
            // isQuestionLast takes the question first, then the module.
            assertTrue(repository.isQuestionLast(1, id));
            ProgressController.setCurrentModule(id);
            // getCurrentQuestion follows setCurrentModule.
            assertEquals(modules.get(id - 1).getQuestionList().get(0), repository.getCurrentQuestion());
        }
        // hasPreviousQuestion looks only at the number: false for 1, true for 2, even though no
        // module has a second question.
        assertFalse(repository.hasPreviousQuestion(1));
        assertTrue(repository.hasPreviousQuestion(2));
    }
}
