/*
 * Keeps game objects keyed by their id so they can be fetched by id later.
 */
package app.bank.pick;

import com.google.inject.Singleton;

import java.util.HashMap;
import java.util.Map;

import net.runelite.api.GameObject;

@Singleton
public class GameObjectRegistry {
    private final Map<Integer, GameObject> objectsById = new HashMap<>();

    public GameObject getObject(int id) {
        return objectsById.get(id);
    }

    public void register(GameObject object) {
        // A later object with the same id replaces the earlier one; getObject returns null for ids
        // never registered.
        objectsById.put(object.getId(), object);
    }
}
