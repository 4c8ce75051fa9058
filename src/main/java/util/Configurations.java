package util;

import com.typesafe.config.ConfigFactory;

/**
 * The Class Configurations.
 */
public class Configurations {
	
	/**
	 * Gets the string.
	 *
	 * @param key the key
	 * @return the string
	 */
	public static String getString(String key) {
		return ConfigFactory.load().getString(key);
	}
}
