package cn.dalmevia.android.downloader.callback;

import cn.jiajixin.nuwa.Hack;

public abstract class AbstractDownloadTask extends ApmDataBuilder {

	private Object target;

	public AbstractDownloadTask(Object target) {
		super();
		this.target = target;
		// references the patch hook class so this class is not pre-verified
		Class<Hack> hackClass = Hack.class;
	}

	public Object getTarget() {
		return target;
	}

	@Override
	public void getUnfinishedTasks() {
		removeMissingFiles();
		super.getUnfinishedTasks();
	}

	@Override
	public void getCompletedTasks() {
		removeMissingFiles();
		super.getCompletedTasks();
	}

	@Override
	public void cancelTask() {
		removeMissingFiles();
		super.cancelTask();
	}

	@Override
	public void finishTask() {
		removeMissingFiles();
		super.finishTask();
	}

	public abstract void removeMissingFiles();

}
