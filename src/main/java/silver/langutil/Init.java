package silver.langutil;

/**
 * Grammar silver:langutil: messages (errors and warnings); its start-up only starts what it uses.
 */
public final class Init {
	private Init() {
	}

	private static boolean initialized = false;

	public static void init() {
		if (initialized) return;
		initialized = true;
		silver.core.Init.init();
	}
}
