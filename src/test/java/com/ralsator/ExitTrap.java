package com.ralsator;

import java.security.Permission;

/**
 * Turns System.exit into a SecurityException while a run lasts, so that the run can see that the
 * game would end without ending the JVM.
 */
public class ExitTrap extends SecurityManager {

	/** true when run called System.exit. */
	@SuppressWarnings("removal")
	public static boolean exits(Runnable run) {
		System.setSecurityManager(new ExitTrap());
		try {
			run.run();
			return false;
		} catch (SecurityException e) {
			return true;
		} finally {
			System.setSecurityManager(null);
		}
	}

	@Override
	public void checkPermission(Permission perm) {
	}

	@Override
	public void checkExit(int status) {
		throw new SecurityException("System.exit(" + status + ")");
	}
}
