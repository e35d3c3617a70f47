/*
 * Stand-in for the codec framework (codec.core), which is not part of this project.
 */
package codec.core.logging;

/** The framework's logging: loggers by name, writing to the standard error stream. */
public class Logs {
	private static Logs instance = new Logs();

	public static Logs getInstance() {
		return instance;
	}

	public Manager getManager() {
		return new Manager();
	}

	public static class Manager {
		public Logger getLogger(String name) {
			return new Logger(name);
		}
	}

	public static class Logger {
		private String name;

		Logger(String n) {
			name = n;
		}

		public void error(String message) {
			System.err.println("ERROR " + name + ": " + message);
		}
	}
}
