/*
 * Quiz module made of topics and questions; answers are checked by 1-based question number against
 * the matching Question. The required count equals the question count when built from lists, or is
 * given directly when built empty for later addTopic and addQuestion calls.
 */
package eu.is.green.data.model;

import java.util.ArrayList;
import java.util.List;

public class Module
{
	private int id;

	private int requiredQuestionCount;

	private String name;

	private List<Topic> topics;

	private List<Question> questionList;

	public Module(int id, String name, List<Topic> topics, List<Question> questionList)
	{
		this.id = id;
		this.name = name;
		this.requiredQuestionCount = questionList.size();
		this.topics = topics;
		this.questionList = questionList;
	}

	public Module(int id, String name, int requiredQuestionCount)
	{
		this.id = id;
		this.name = name;
		this.requiredQuestionCount = requiredQuestionCount;
		this.topics = new ArrayList<>();
		this.questionList = new ArrayList<>();
	}

	public int getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public void addTopic(Topic topic)
	{
		this.topics.add(topic);
	}

	public void addQuestion(Question question)
	{
		this.questionList.add(question);
	}

	public List<Topic> getTopics()
	{
		return this.topics;
	}
	
	public List<Question> getQuestionList()
	{
		return questionList;
	}

	/**
	 * Question numbers start at 1: questionId 1 reads list index 0, while 0 or a number above the
	 * list size throws IndexOutOfBoundsException.
	 */
	public boolean checkAnswer(int questionId, int answer)
	{
		return questionList.get(questionId - 1).isAnswerCorrect(answer);
	}

	public int getQuestionCount()
	{
		return questionList.size();
	}

	public int getRequiredQuestionCount()
	{
		return requiredQuestionCount;
	}
}
