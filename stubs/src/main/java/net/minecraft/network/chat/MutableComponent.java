// Stand-in for Minecraft's MutableComponent: a translation key with arguments, resolved from the loaded en_us.json files.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class MutableComponent implements Component {
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String key;
	private final Object[] args;

	MutableComponent(String key, Object[] args) {
		this.key = key;
		this.args = args;
	}

	@Override
	public String getString() {
		Object[] resolved = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray();
		String pattern = LANGUAGE.get(key);
		return pattern != null ? String.format(pattern, resolved) : key + (args.length > 0 ? Arrays.toString(resolved) : "");
	}
}
