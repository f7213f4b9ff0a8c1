/*
 * Drives MainActivity through the learning flow under Robolectric. Each case starts on the module
 * list, clicks rows and buttons with the Ui helpers and reads views of the shown screen. Saved
 * answers live in the greenSdata shared preferences under "m" plus the module id, as a JSON map
 * from question id to the 1-based answer chosen. The cases also pin the built-in data: ten modules
 * of one question each, and module 1's question has five answers with answer 4 right.
 */
package eu.is.green;

import static eu.is.green.Ui.click;
import static eu.is.green.Ui.idle;
import static eu.is.green.Ui.row;
import static eu.is.green.Ui.screen;
import static eu.is.green.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import eu.is.green.activity.MainActivity;
import eu.is.green.fragment.ResultFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LearningFlowTest {

    private MainActivity main;

    @Before
    public void startLearning() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private RecyclerView list() {
        // screen(main) is cast to RecyclerView, so this only works while the module list is the
        // shown screen.
        return (RecyclerView) screen(main);
    }

    /** From the module list: the module's briefing, its quiz, the answer and finish. */
    private View finishModule(int module, int answer) {
        // Rows are 0-based and modules 1-based. Answers are clicked by child index, so answer 4 is
        // child 3.
        click(row(list(), module - 1));
        click(screen(main).findViewById(R.id.btn_fragment_topic_start));
        RadioGroup answers = screen(main).findViewById(R.id.rbg_fragment_question);
        click(answers.getChildAt(answer - 1));
        click(screen(main).findViewById(R.id.btn_fragment_question_finish));
        return screen(main);
    }

    @Test
    public void moduleRowShowsItsBriefingWithTopicsAndImages() {
        // Row 3 is module 4.
        click(row(list(), 3));
        View briefing = screen(main);
        assertEquals("Module 4", text(briefing, R.id.tview_fragment_topic_briefing_nosaukums));

        RecyclerView topics = briefing.findViewById(R.id.recycle_view_model_briefing);
        // Module 4's briefing has six topics; the third, at index 2, holds five images.
        assertEquals(6, topics.getAdapter().getItemCount());
        View topic = row(topics, 2);
        assertEquals("Topic 4.3", text(topic, R.id.textView_briefing_recycleview1));
        assertEquals("Text of topic 4.3.", text(topic, R.id.textView_briefing_recycleview2));
        RecyclerView images = topic.findViewById(R.id.recycleView_topics);
        assertEquals(5, images.getAdapter().getItemCount());
        View image = images.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("am_4_3_content_energystar", text(image, R.id.textView_images_content));
        assertEquals(R.drawable.am_4_3_content_energystar, shadowOf(((ImageView)
                image.findViewById(R.id.imageView_image)).getDrawable()).getCreatedFromResId());
        // Unlike topic 4.3, the first topic has its nested image list hidden.
        assertEquals(View.GONE, row(topics, 0).findViewById(R.id.recycleView_topics).getVisibility());
    }

    @Test
    public void quizShowsTheQuestionAndSavesTheChosenAnswer() {
        click(row(list(), 0));
        click(screen(main).findViewById(R.id.btn_fragment_topic_start));
        View quiz = screen(main);
        assertEquals("Question 1", text(quiz, R.id.t_question_name));
        // With one question per module the counter reads "1 / 1": finish shows, next is gone, and
        // previous is invisible but keeps its space.
        assertEquals("1 / 1", text(quiz, R.id.t_question_number));
        assertEquals("Question of module 1", text(quiz, R.id.tview_fragment_question_jautajums));
        RadioGroup answers = quiz.findViewById(R.id.rbg_fragment_question);
        assertEquals(5, answers.getChildCount());
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.btn_fragment_question_finish).getVisibility());
        assertEquals(View.GONE, quiz.findViewById(R.id.btn_fragment_question_next).getVisibility());
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.btn_fragment_question_prev).getVisibility());

        // Child 3 is answer 4. The click alone saves it, before finish is pressed.
        click(answers.getChildAt(3));
        // The JSON maps question id 1 to answer 4 under the key m1.
        assertEquals("{\"1\":4}", RuntimeEnvironment.getApplication()
                .getSharedPreferences("greenSdata", Context.MODE_PRIVATE).getString("m1", null));
    }

    @Test
    public void rightAnswerScoresFullAndTheListShowsIt() {
        View result = finishModule(1, 4);
        // One right answer out of one question gives 100%.
        assertEquals("100%", text(result, R.id.tview_fragment_result_rezultats_punkti));
        assertEquals("1 / 1", text(result, R.id.tview_fragment_result_rezultatsNUM));

        View mistakes = result.findViewById(R.id.recyclerView_mistakes);
        // The mistakes list starts hidden, and the same button shows and hides it.
        assertEquals(View.GONE, mistakes.getVisibility());
        click(result.findViewById(R.id.btn_fragment_result_skaitit_kludas));
        assertEquals(View.VISIBLE, mistakes.getVisibility());
        View question = row((RecyclerView) mistakes, 0);
        assertEquals("Question of module 1", text(question, R.id.t_mistake_question));
        // Both rows read Answer 4 because the chosen and the correct answer agree.
        assertEquals("Your answer: Answer 4", text(question, R.id.t_mistake_selected));
        assertEquals("Correct answer: Answer 4", text(question, R.id.t_mistake_correct));
        click(result.findViewById(R.id.btn_fragment_result_skaitit_kludas));
        assertEquals(View.GONE, mistakes.getVisibility());

        // Back rebuilds the list. Module 1 now shows its score and a thumb-up, while module 2, not
        // yet done, shows the forward arrow.
        click(result.findViewById(R.id.button_result_back));
        View first = row(list(), 0);
        assertEquals("1 / 1", text(first, R.id.t_topic_score));
        assertEquals(R.drawable.ic_thumb_up, shadowOf(((ImageView)
                first.findViewById(R.id.i_topic_status)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_arrow_forward, shadowOf(((ImageView)
                row(list(), 1).findViewById(R.id.i_topic_status)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void wrongAnswerScoresNothing() {
        // Answer 3 is wrong for module 1: 0 right of 1 gives 0%.
        View result = finishModule(1, 3);
        assertEquals("0%", text(result, R.id.tview_fragment_result_rezultats_punkti));
        assertEquals("0 / 1", text(result, R.id.tview_fragment_result_rezultatsNUM));
        click(result.findViewById(R.id.btn_fragment_result_skaitit_kludas));
        View question = row((RecyclerView) result.findViewById(R.id.recyclerView_mistakes), 0);
        assertEquals("Your answer: Answer 3", text(question, R.id.t_mistake_selected));
    }

    @Test
    public void nextOpensTheNextBriefingAndIsHiddenOnTheLastModule() {
        // Next after module 1 opens module 2's briefing.
        click(finishModule(1, 4).findViewById(R.id.button_result_next));
        assertEquals("Module 2", text(screen(main), R.id.tview_fragment_topic_briefing_nosaukums));

        shadowOf(main).clickMenuItem(R.id.menu_learn);
        // The menu's switch to the list goes through a commit; idle lets it run before
        // finishModule looks for rows.
        idle();
        // Module 10 is the last one, so its result hides next.
        View result = finishModule(10, 5);
        assertEquals(View.GONE, result.findViewById(R.id.button_result_next).getVisibility());
    }

    @Test
    public void shareSendsTheModuleResultAsText() {
        finishModule(1, 4);
        // Screens are replaced with no back stack, so the result fragment is the only one, at
        // index 0.
        ResultFragment result = (ResultFragment) main.getSupportFragmentManager().getFragments().get(0);
        result.onButtonPressed();

        // The first activity started is the chooser, which wraps the send intent.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Module 1: 1 / 1", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void savedAnswersAreLoadedAtTheAppsStart() {
        // commit writes synchronously, so the value is in place before onCreate runs again.
        RuntimeEnvironment.getApplication().getSharedPreferences("greenSdata", Context.MODE_PRIVATE)
                .edit().putString("m3", "{\"1\":3}").commit();
        // Running onCreate again rebuilds the component and reloads progress, as a real app start
        // would.
        RuntimeEnvironment.getApplication().onCreate();

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The saved answer for module 3 counts on its row. Module 1, with nothing saved in this
        // case, starts at 0.
        assertEquals("1 / 1", text(row(list(), 2), R.id.t_topic_score));
        assertTrue(text(row(list(), 0), R.id.t_topic_score).startsWith("0"));
    }
}
