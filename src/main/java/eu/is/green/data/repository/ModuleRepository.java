/*
 * Read access to quiz modules, their questions and scores. ModuleRepositoryImpl fills its data in
 * init, so init has to run before the other calls; there question ids start at 1.
 */
package eu.is.green.data.repository;

import eu.is.green.data.model.Module;
import eu.is.green.data.model.Question;

import java.util.List;

public interface ModuleRepository
{
	public void init();

	public List<Module> getList();

	public Module getCurrent();

	public Question getCurrentQuestion();

	public boolean isQuestionLast(int questionId, int moduleId);

	public int getCurrentModuleCorrectAnswerCount();

	public int getCorrectAnswerCount(int moduleId, boolean ignoreNoAnswer);

	public int getCurrentModuleQuestionCount();

	public int getQuestionCount(int moduleId);

	public int getRequiredAnswerCount(int moduleId);

	boolean hasPreviousQuestion(int questionId);
}
