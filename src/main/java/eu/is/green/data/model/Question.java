/*
 * Holds one question's text and answers and checks an answer by plain equality with the stored
 * correct value. id and correct have no getters, so callers ask for correctness instead of reading
 * the stored value.
 */
package eu.is.green.data.model;

import java.util.List;

/**
 * Quiz question whose correct answer is a 1-based position in answers, as ProgressController
 * stores the chosen one.
 */
public class Question
{
	private int id;

	private String questionText;

	private List<String> answers;

	private int correct;

	public Question(int id, String questionText, List<String> answers, int correct)
	{
		this.id = id;
		this.questionText = questionText;
		this.answers = answers;
		this.correct = correct;
	}

	public String getQuestionText()
	{
		return questionText;
	}

	public List<String> getAnswers()
	{
		return answers;
	}

	/**
	 * For example, with correct 4, answer 4 gives true and 3 gives false.
	 */
	public boolean isAnswerCorrect(int answer)
	{
		return answer == correct;
	}
}
