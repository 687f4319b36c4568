// Stand-in of Forge 14.23 (host): event bus; delivers by listener parameter type.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Unlike Forge, post returns nothing, has no priorities or cancellation, and throws reflection
 * failures.
 */
public class EventBus {
  private final List<Map.Entry<Object, Method>> listeners = new ArrayList<>();

  public void register(Object target) {
    for (Method method : target.getClass().getMethods()) {
      if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1) {
        this.listeners.add(Map.entry(target, method));
      }
    }
  }

  public void post(Object event) throws ReflectiveOperationException {
    for (Map.Entry<Object, Method> listener : this.listeners) {
      if (listener.getValue().getParameterTypes()[0].isInstance(event)) {
        listener.getValue().invoke(listener.getKey(), event);
      }
    }
  }
}
