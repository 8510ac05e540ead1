/*
 * Stand-in for China Telecom's exit callback (ExitCallBack), which no registry serves.
 */
package cn.play.dserv;

public interface ExitCallBack {
	void exit();
	void cancel();
}
