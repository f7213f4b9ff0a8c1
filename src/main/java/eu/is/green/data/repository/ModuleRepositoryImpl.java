/*
 * Builds the ten quiz modules from Android resources and answers module, question and score
 * queries over them. init fills a static map keyed 1 to 10, each module with its topics and a
 * single question; position and chosen answers come from ProgressController, so getCurrent and
 * getCurrentQuestion follow whatever module and question it holds. Scores compare
 * ProgressController's stored answers with each Module's checkAnswer. The injected Context must be
 * set before init, and init must run before any lookup, since the map starts empty.
 */
package eu.is.green.data.repository;

import android.content.Context;

import eu.is.green.R;
import eu.is.green.data.ProgressController;
import eu.is.green.data.model.Module;
import eu.is.green.data.model.Question;
import eu.is.green.data.model.Topic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ModuleRepositoryImpl implements ModuleRepository
{
	@Inject
	Context context;

	/**
	 * Static, so all instances share it, and the constructor replaces it with a new empty map each
	 * time an instance is created, dropping whatever an earlier init put in. getModuleCount reads
	 * it without an instance and throws NullPointerException if no instance has been created yet.
	 */
	private static Map<Integer, Module> moduleMap;

	@Inject
	public ModuleRepositoryImpl()
	{
		moduleMap = new HashMap<>();
	}

	/**
	 * Each call reads all resources again and overwrites the entries for ids 1 to 10, so a second
	 * call replaces the Module objects callers may still hold rather than updating them.
	 */
	public void init()
	{
		// The list form of the Module constructor sets the required count to the question list
		// size, 1 here. The lists come from Arrays.asList, which is fixed-size, so addTopic or
		// addQuestion on these modules throws UnsupportedOperationException.
		moduleMap.put(1, new Module(1, context.getString(R.string.am_1_name),
				Arrays.asList(
						new Topic(context, 1, R.string.am_1_1_name, R.string.am_1_1_content),
						new Topic(context, 2, R.string.am_1_2_name, R.string.am_1_2_content),
						new Topic(context, 3, R.string.am_1_3_name, R.string.am_1_3_content),
						new Topic(context, 4, R.string.am_1_4_name, R.string.am_1_4_content),
						new Topic(context, 5, R.string.am_1_5_name, R.string.am_1_5_content)
				),
				Arrays.asList(
						new Question(1, context.getString(R.string.am_1_q_name),
								Arrays.asList(
										context.getString(R.string.am_1_q_a1),
										context.getString(R.string.am_1_q_a2),
										context.getString(R.string.am_1_q_a3),
										context.getString(R.string.am_1_q_a4),
										context.getString(R.string.am_1_q_a5)),
								4
						)
				)
		));
		// The image form of Topic takes a caption array and then drawables; topic 4 passes four
		// drawables, so its caption array must hold at least four strings.
		moduleMap.put(2, new Module(2, context.getString(R.string.am_2_name),
				Arrays.asList(
						new Topic(context, 1, R.string.am_2_1_name, R.string.am_2_1_content),
						new Topic(context, 2, R.string.am_2_2_name, R.string.am_2_2_content, R.array.am_2_2_content_array_string, R.drawable.am_2_2_content),
						new Topic(context, 3, R.string.am_2_3_name, R.string.am_2_3_content),
						new Topic(context, 4, R.string.am_2_4_name, R.string.am_2_4_content, R.array.am_2_4_content_array_string, R.drawable.am_2_4_content_1, R.drawable.am_2_4_content_2, R.drawable.am_2_4_content_3, R.drawable.am_2_4_content_4)
				),
				Arrays.asList(
						new Question(1, context.getString(R.string.am_2_q_name),
								Arrays.asList(
										context.getString(R.string.am_2_q_a1),
										context.getString(R.string.am_2_q_a2),
										context.getString(R.string.am_2_q_a3),
										context.getString(R.string.am_2_q_a4),
										context.getString(R.string.am_2_q_a5)),
								5
						)
				)
		));
		// Modules 3 and 9 build their question with four answer texts; the other eight use five.
		moduleMap.put(3, new Module(3, context.getString(R.string.am_3_name),
				Arrays.asList(
						new Topic(context, 1, R.string.am_3_1_name, R.string.am_3_1_content),
						new Topic(context, 2, R.string.am_3_2_name, R.string.am_3_2_content),
						new Topic(context, 3, R.string.am_3_3_name, R.string.am_3_3_content),
						new Topic(context, 4, R.string.am_3_4_name, R.string.am_3_4_content),
						new Topic(context, 5, R.string.am_3_5_name, R.string.am_3_5_content)
				),
				Arrays.asList(
						new Question(1, context.getString(R.string.am_3_q_name),
								Arrays.asList(
										context.getString(R.string.am_3_q_a1),
										context.getString(R.string.am_3_q_a2),
										context.getString(R.string.am_3_q_a3),
										context.getString(R.string.am_3_q_a4)),
								3
						)
				)
		));
		// Topics 3, 4 and 6 carry images; topics 3 and 4 pass five drawables each, so their
		// caption arrays need at least five entries.
		moduleMap.put(4, new Module(4, context.getString(R.string.am_4_name),
				Arrays.asList(
						new Topic(context, 1, R.string.am_4_1_name, R.string.am_4_1_content),
						new Topic(context, 2, R.string.am_4_2_name, R.string.am_4_2_content),
						new Topic(context, 3, R.string.am_4_3_name, R.string.am_4_3_content, R.array.am_4_3_content_array_string, R.drawable.am_4_3_content_epeat, R.drawable.am_4_3_content_energystar, R.drawable.am_4_3_content_rohs, R.drawable.am_4_3_content_plusbronze, R.drawable.am_4_3_content_tco),
						new Topic(context, 4, R.string.am_4_4_name, R.string.am_4_4_content, R.array.am_4_4_content_array_string, R.drawable.am_4_4_content_ecf, R.drawable.am_4_4_content_blueengel, R.drawable.am_4_4_content_ecolabel, R.drawable.am_4_4_content_bird, R.drawable.am_4_4_content_fsc),
						new Topic(context, 5, R.string.am_4_5_name, R.string.am_4_5_content),
						new Topic(context, 6, R.string.am_4_6_name, R.string.am_4_6_content, R.array.am_4_6_content_array_string, R.drawable.am_4_6_content)
				),
				Arrays.asList(
						new Question(1, context.getString(R.string.am_4_q_name),
								Arrays.asList(
										context.getString(R.string.am_4_q_a1),
										context.getString(R.string.am_4_q_a2),
										context.getString(R.string.am_4_q_a3),
										context.getString(R.string.am_4_q_a4),
										context.getString(R.string.am_4_q_a5)),
								2
						)
				)
		));
		moduleMap.put(5, new Module(5, context.getString(R.string.am_5_name),
				Arrays.asList(
						new Topic(context, 1, R.string.am_5_1_name, R.string.am_5_1_content),
						new Topic(context, 2, R.string.am_5_2_name, R.string.am_5_2_content),
						new Topic(context, 3, R.string.am_5_3_name, R.string.am_5_3_content),
						new Topic(context, 4, R.string.am_5_4_name, R.string.am_5_4_content)
				),
				Arrays.asList(
						new Question(1, context.getString(R.string.am_5_q_name),
								Arrays.asList(
										context.getString(R.string.am_5_q_a1),
										context.getString(R.string.am_5_q_a2),
										context.getString(R.string.am_5_q_a3),
										context.getString(R.string.am_5_q_a4),
										context.getString(R.string.am_5_q_a5)),
								1
						)
				)
		));
		moduleMap.put(6, new Module(6, context.getString(R.string.am_6_name),
				Arrays.asList(
						new Topic(context, 1, R.string.am_6_1_name, R.string.am_6_1_content),
						new Topic(context, 2, R.string.am_6_2_name, R.string.am_6_2_content),
						new Topic(context, 3, R.string.am_6_3_name, R.string.am_6_3_content)
				),
				Arrays.asList(
						new Question(1, context.getString(R.string.am_6_q_name),
								Arrays.asList(
										context.getString(R.string.am_6_q_a1),
										context.getString(R.string.am_6_q_a2),
										context.getString(R.string.am_6_q_a3),
										context.getString(R.string.am_6_q_a4),
										context.getString(R.string.am_6_q_a5)),
								2
						)
				)
		));
		// Topic 9 reuses three drawables from module 4's topics next to its own; each Topic builds
		// its own TopicImage objects, so the shared ids only mean the same image resource.
		moduleMap.put(7, new Module(7, context.getString(R.string.am_7_name),
				Arrays.asList(
						new Topic(context, 1, R.string.am_7_1_name, R.string.am_7_1_content),
						new Topic(context, 2, R.string.am_7_2_name, R.string.am_7_2_content),
						new Topic(context, 3, R.string.am_7_3_name, R.string.am_7_3_content),
						new Topic(context, 4, R.string.am_7_4_name, R.string.am_7_4_content, R.array.am_7_4_content_array_string, R.drawable.am_7_4_content),
						new Topic(context, 5, R.string.am_7_5_name, R.string.am_7_5_content),
						new Topic(context, 6, R.string.am_7_6_name, R.string.am_7_6_content),
						new Topic(context, 7, R.string.am_7_7_name, R.string.am_7_7_content),
						new Topic(context, 8, R.string.am_7_8_name, R.string.am_7_8_content),
						new Topic(context, 9, R.string.am_7_9_name, R.string.am_7_9_content, R.array.am_7_9_content_array_string, R.drawable.am_7_9_content_energy, R.drawable.am_4_3_content_energystar, R.drawable.am_4_4_content_blueengel, R.drawable.am_4_4_content_ecolabel)
				),
				Arrays.asList(
						new Question(1, context.getString(R.string.am_7_q_name),
								Arrays.asList(
										context.getString(R.string.am_7_q_a1),
										context.getString(R.string.am_7_q_a2),
										context.getString(R.string.am_7_q_a3),
										context.getString(R.string.am_7_q_a4),
										context.getString(R.string.am_7_q_a5)),
								2
						)
				)
		));
		moduleMap.put(8, new Module(8, context.getString(R.string.am_8_name),
				Arrays.asList(
						new Topic(context, 1, R.string.am_8_1_name, R.string.am_8_1_content),
						new Topic(context, 2, R.string.am_8_2_name, R.string.am_8_2_content),
						new Topic(context, 3, R.string.am_8_3_name, R.string.am_8_3_content),
						new Topic(context, 4, R.string.am_8_4_name, R.string.am_8_4_content),
						new Topic(context, 5, R.string.am_8_5_name, R.string.am_8_5_content)
				),
				Arrays.asList(
						new Question(1, context.getString(R.string.am_8_q_name),
								Arrays.asList(
										context.getString(R.string.am_8_q_a1),
										context.getString(R.string.am_8_q_a2),
										context.getString(R.string.am_8_q_a3),
										context.getString(R.string.am_8_q_a4),
										context.getString(R.string.am_8_q_a5)),
								5
						)
				)
		));
		// Topic 7 passes five drawables, two of them first used in module 4, so its caption array
		// needs at least five entries.
		moduleMap.put(9, new Module(9, context.getString(R.string.am_9_name),
				Arrays.asList(
						new Topic(context, 1, R.string.am_9_1_name, R.string.am_9_1_content),
						new Topic(context, 2, R.string.am_9_2_name, R.string.am_9_2_content),
						new Topic(context, 3, R.string.am_9_3_name, R.string.am_9_3_content),
						new Topic(context, 4, R.string.am_9_4_name, R.string.am_9_4_content),
						new Topic(context, 5, R.string.am_9_5_name, R.string.am_9_5_content),
						new Topic(context, 6, R.string.am_9_6_name, R.string.am_9_6_content),
						new Topic(context, 7, R.string.am_9_7_name, R.string.am_9_7_content, R.array.am_9_7_content_array_string, R.drawable.am_4_4_content_bird, R.drawable.am_9_7_content_flower, R.drawable.am_9_7_content_icea, R.drawable.am_9_7_content_bra, R.drawable.am_4_4_content_blueengel),
						new Topic(context, 8, R.string.am_9_8_name, R.string.am_9_8_content),
						new Topic(context, 9, R.string.am_9_9_name, R.string.am_9_9_content)
				),
				Arrays.asList(
						new Question(1, context.getString(R.string.am_9_q_name),
								Arrays.asList(
										context.getString(R.string.am_9_q_a1),
										context.getString(R.string.am_9_q_a2),
										context.getString(R.string.am_9_q_a3),
										context.getString(R.string.am_9_q_a4)),
								4
						)
				)
		));
		// Module 10 has two image topics, 3 and 4, each with one drawable, so each caption array
		// needs at least one entry.
		moduleMap.put(10, new Module(10, context.getString(R.string.am_10_name),
				Arrays.asList(
						new Topic(context, 1, R.string.am_10_1_name, R.string.am_10_1_content),
						new Topic(context, 2, R.string.am_10_2_name, R.string.am_10_2_content),
						new Topic(context, 3, R.string.am_10_3_name, R.string.am_10_3_content, R.array.am_10_3_content_array_string, R.drawable.am_10_3_content),
						new Topic(context, 4, R.string.am_10_4_name, R.string.am_10_4_content, R.array.am_10_4_content_array_string, R.drawable.am_10_4_content),
						new Topic(context, 5, R.string.am_10_5_name, R.string.am_10_5_content),
						new Topic(context, 6, R.string.am_10_6_name, R.string.am_10_6_content)
				),
				Arrays.asList(
						new Question(1, context.getString(R.string.am_10_q_name),
								Arrays.asList(
										context.getString(R.string.am_10_q_a1),
										context.getString(R.string.am_10_q_a2),
										context.getString(R.string.am_10_q_a3),
										context.getString(R.string.am_10_q_a4),
										context.getString(R.string.am_10_q_a5)),
								5
						)
				)
		));
	}

	/**
	 * Returns a fresh list, so adding or removing elements leaves the map alone, though the Module
	 * objects are shared; order follows HashMap iteration, which the Map contract does not fix.
	 */
	public List<Module> getList()
	{
		return new ArrayList<>(moduleMap.values());
	}

	public Module getCurrent()
	{
		// HashMap.get yields null for an id with no entry, such as any id before init runs or one
		// outside 1 to 10.
		return moduleMap.get(ProgressController.getCurrentModuleId());
	}

	public Question getCurrentQuestion()
	{
		// ProgressController's current question number is 1-based and getCurrentQuestionId
		// subtracts 1, so question 1 reads index 0; with one question per module, any other
		// position throws IndexOutOfBoundsException.
		return getCurrent().getQuestionList().get(ProgressController.getCurrentQuestionId());
	}

	@Override
	public boolean isQuestionLast(int questionId, int moduleId)
	{
		// True once questionId reaches the module's question count; with one question per module,
		// questionId 1 is already last (1 >= 1). An unknown moduleId throws NullPointerException.
		return questionId >= moduleMap.get(moduleId).getQuestionCount();
	}

	@Override
	public int getCurrentModuleCorrectAnswerCount() {
		// Passes false, so an unanswered question is never counted as correct.
		return getCorrectAnswerCount(ProgressController.getCurrentModuleId(), false);
	}

	/**
	 * Walks question numbers 1 to the module's count and adds one for each stored answer that
	 * Module.checkAnswer accepts, so the result lies between 0 and the question count, here 0 or
	 * 1. With ignoreNoAnswer true a stored 0 is read as 1, so an unanswered question is scored as
	 * though answer 1 had been chosen.
	 */
	@Override
	public int getCorrectAnswerCount(int moduleId, boolean ignoreNoAnswer) {
		Module module = moduleMap.get(moduleId);
		int score = 0;

		for(int i = 1; i <= module.getQuestionCount(); i++)
		{
			// ProgressController must hold an entry for every question number up to the count; its
			// default map per module covers only question 1.
			if(module.checkAnswer(i, ProgressController.getSelectedAnswer(moduleId, i, ignoreNoAnswer)))
				score++;
		}
		return score;
	}

	public int getCurrentModuleQuestionCount()
	{
		// Goes through getCurrent, so it throws NullPointerException when the current module id
		// has no entry.
		return getCurrent().getQuestionCount();
	}

	@Override
	public int getQuestionCount(int moduleId) {
		return moduleMap.get(moduleId).getQuestionCount();
	}

	@Override
	public int getRequiredAnswerCount(int moduleId) {
		// For modules built from lists the required count equals the question count, so this and
		// getQuestionCount return the same value for every module init creates.
		return moduleMap.get(moduleId).getRequiredQuestionCount();
	}

	public static int getModuleCount()
	{
		return moduleMap.size();
	}

	@Override
	public boolean hasPreviousQuestion(int questionId) {
		// Question numbers start at 1, so only numbers above 1 have a predecessor: 2 gives true, 1
		// gives false. The argument alone decides; no module is consulted.
		return questionId > 1;
	}
}
