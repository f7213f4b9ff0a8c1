/*
 * Holds quiz progress in static maps keyed by module id 1 to 10: the current question number per
 * module, the chosen answer per question, and a fixed table of expected answers. Callers pick a
 * module with setCurrentModule, and from then on the current-question and selected-answer methods
 * act on that module. Only the chosen answers go to SharedPreferences, one JSON map per module
 * under keys "m1" to "m10"; current-question positions live only in memory.
 */
package eu.is.green.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

public class ProgressController
{
	private static HashMap<Integer, Integer> currentQuestionMap;
	private static HashMap<Integer, HashMap<Integer, Integer>> answerMap;
	private static HashMap<Integer, HashMap<Integer, Integer>> correctAnswerMap;

	private static int currentModule;

	private static final String PREF_NAME = "greenSdata";
	private static final String PREF_PROGRESS = "prog";

	/**
	 * Default per-module answer map: question 1 mapped to 0, the value getSelectedAnswer lifts to
	 * 1 when ignoreNoAnswer is set.
	 */
	private static HashMap<Integer, Integer> initDefaultQuestionAnswer()
	{
		HashMap<Integer, Integer> answer = new HashMap<>();
		answer.put(1, 0);
		return answer;
	}

	static
	{
		currentModule = 1;
		currentQuestionMap = new HashMap<>();

		for (int i = 1; i <= 10; i++)
		{
			currentQuestionMap.put(i, 1);
		}
		
		answerMap = new HashMap<>();
		for (int i = 1; i <= 10; i++)
		{
			answerMap.put(i, initDefaultQuestionAnswer());
		}

		correctAnswerMap = new HashMap<>();
		for (int i = 1; i <= 10; i++)
		{
			correctAnswerMap.put(i, new HashMap<>());
		}

		correctAnswerMap.get(1).put(1, 3);
		correctAnswerMap.get(2).put(1, 4);
		correctAnswerMap.get(3).put(1, 2);
		correctAnswerMap.get(4).put(1, 1);
		correctAnswerMap.get(5).put(1, 0);
		correctAnswerMap.get(6).put(1, 1);
		correctAnswerMap.get(7).put(1, 1);
		correctAnswerMap.get(8).put(1, 4);
		correctAnswerMap.get(9).put(1, 3);
		correctAnswerMap.get(10).put(1, 4);
	}

	/**
	 * Replaces each module's answer map with the one parsed from its stored JSON, or with the
	 * default when nothing is stored; replacing values of existing keys is not a structural
	 * change, so putting while iterating keySet is allowed.
	 */
	public static void loadProgress(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		Gson gson = new Gson();
		for(Integer m : answerMap.keySet())
		{
			String json = settings.getString("m" + m, null);
			if(json == null)
			{
				answerMap.put(m, initDefaultQuestionAnswer());
			}
			else
			{
				Type type = new TypeToken<HashMap<Integer, Integer>>(){}.getType();
				answerMap.put(m, gson.fromJson(json, type));
			}
		}
	}

	public static void saveProgress(Context context)
	{
		SharedPreferences settings = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();

		for(Integer m : answerMap.keySet())
		{
			Gson gson = new Gson();
			String json = gson.toJson(answerMap.get(m));

			editor.putString("m" + m, json);
		}
		// apply() commits every module's entry in one edit and writes to disk asynchronously.
		editor.apply();
	}

	public static int getCurrentModuleId()
	{
		return currentModule;
	}

	public static int getCurrentQuestion()
	{
		return currentQuestionMap.get(currentModule);
	}

	public static int getCurrentQuestionId()
	{
		// Zero-based index into a module's question list: question 1 gives 0.
		return currentQuestionMap.get(currentModule) - 1;
	}

	public static void prevQuestion()
	{
		currentQuestionMap.put(currentModule, getCurrentQuestion() - 1);
	}

	public static void nextQuestion()
	{
		currentQuestionMap.put(currentModule, getCurrentQuestion() + 1);
	}

	public static void resetToFirstQuestion()
	{
		currentQuestionMap.put(currentModule, 1);
	}

	public static int getCurrentQuestionSelectedAnswer()
	{
		return answerMap.get(currentModule).get(getCurrentQuestion());
	}

	public static void setCurrentQuestionSelectedAnswer(int answer, Context context)
	{
		// Every change rewrites all modules' answers straight away.
		answerMap.get(currentModule).put(getCurrentQuestion(), answer);
		saveProgress(context);
	}

	public static int getSelectedAnswer(int moduleId, int questionId, boolean ignoreNoAnswer)
	{
		if(ignoreNoAnswer)
		{
			// Lifts a stored 0 to 1, so an unanswered question reads as answer 1; a questionId
			// with no entry unboxes null and throws NullPointerException.
			return Math.max(1, answerMap.get(moduleId).get(questionId));
		}
		return answerMap.get(moduleId).get(questionId);
	}

	public static int getCorrectAnswer(int moduleId, int questionId)
	{
		return correctAnswerMap.get(moduleId).get(questionId);
	}

	public static void setCurrentModule(int currentModule)
	{
		ProgressController.currentModule = currentModule;
	}
}
