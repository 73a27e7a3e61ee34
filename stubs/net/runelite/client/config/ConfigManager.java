// Stand-in for the host's config store: a config interface reads the value set for each of its
// items, or the item's default where none is set.
package net.runelite.client.config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class ConfigManager
{
	private final Map<String, String> values = new HashMap<>();

	public void setConfiguration(String group, String key, String value)
	{
		values.put(group + "." + key, value);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public <T extends Config> T getConfig(Class<T> type)
	{
		String group = type.getAnnotation(ConfigGroup.class).value();
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) ->
		{
			String value = values.get(group + "." + method.getAnnotation(ConfigItem.class).keyName());
			if (value == null)
			{
				return InvocationHandler.invokeDefault(proxy, method, args);
			}
			Class returnType = method.getReturnType();
			if (returnType.isEnum())
			{
				return Enum.valueOf(returnType, value);
			}
			// RuneLite also converts ints, colours and other types; here any other return type
			// gets the raw String.
			return returnType == boolean.class ? Boolean.valueOf(value) : value;
		});
	}
}
