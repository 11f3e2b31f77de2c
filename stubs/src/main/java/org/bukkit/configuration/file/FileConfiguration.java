// Stand-in for Bukkit's FileConfiguration: reads values by their dotted path.
package org.bukkit.configuration.file;

import java.util.Map;

public abstract class FileConfiguration {

	Object root;

	public String getString(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null ? null : value.toString();
	}

}
