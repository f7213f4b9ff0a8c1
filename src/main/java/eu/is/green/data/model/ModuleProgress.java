/*
 * Score summary for one module: completed count against the module's question total and a required
 * threshold; nothing here changes questionsCompleted after construction, so it stays 0.
 */
package eu.is.green.data.model;

@Deprecated
public class ModuleProgress
{
	private int moduleId;
	private int questionsCompleted;
	private int questionsTotal;
	private int questionsRequired;

	public ModuleProgress(Module module, int questionsRequired)
	{
		this.moduleId = module.getId();
		this.questionsCompleted = 0;
		this.questionsTotal = module.getQuestionList().size();
		// Caps required at the total, e.g. 5 required with 3 questions gives 3.
		this.questionsRequired = questionsRequired > questionsTotal ? questionsTotal : questionsRequired;
	}
	
	public String getScore()
	{
		return questionsCompleted + " / " + questionsTotal;
	}

	public boolean isCompleted()
	{
		return questionsCompleted == questionsTotal;
	}

	public boolean isReadyToAdvance()
	{
		return questionsCompleted >= questionsRequired;
	}
}
