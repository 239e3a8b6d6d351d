// Stand-in for the Bukkit API: YAML values found by paths split on '.', with defaults for what is missing.
package org.bukkit.configuration.file;

import java.util.Map;

public abstract class FileConfiguration {

	private final Object root;
	private FileConfiguration defaults;

	protected FileConfiguration(Object root) {
		this.root = root;
	}

	public Object get(String path) {
		Object node = root;
		for (String key : path.split("\\.")) {
			Object child = null;
			if (node instanceof Map) {
				for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
					if (key.equals(String.valueOf(entry.getKey()))) {
						child = entry.getValue();
					}
				}
			}
			node = child;
		}
		return node == null && defaults != null ? defaults.get(path) : node;
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	/**
	 * A missing value here falls back to the defaults before def; Bukkit's getDouble with an
	 * explicit def skips the defaults.
	 */
	public double getDouble(String path, double def) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : def;
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public FileConfiguration getDefaults() {
		return defaults;
	}

	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults;
	}
}
