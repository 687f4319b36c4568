// Stand-in of Minecraft 1.18.2 / Forge 40 (host): an event bus: register finds the @SubscribeEvent methods (static ones of a class, or an object's), post hands an event to those taking its type, by priority.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
  private record Listener(Object target, Method method, EventPriority priority) {
  }

  private final List<Listener> listeners = new ArrayList<>();

  public void register(Object target) {
    Class<?> type = target instanceof Class<?> c ? c : target.getClass();
    for (Method method : type.getMethods()) {
      SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
      if (subscribe != null && (target instanceof Class<?>) == Modifier.isStatic(method.getModifiers())) {
        this.listeners.add(new Listener(target, method, subscribe.priority()));
      }
    }
    this.listeners.sort(Comparator.comparing(Listener::priority));
  }

  /**
   * There is no cancelling and no result here, unlike Forge, whose post returns whether the event
   * was cancelled.
   */
  public void post(Event event) {
    for (Listener listener : this.listeners) {
      if (!listener.method.getParameterTypes()[0].isInstance(event)) {
        continue;
      }
      Type parameter = listener.method.getGenericParameterTypes()[0];
      if (event.getGenericType() != null && parameter instanceof ParameterizedType p) {
        Type argument = p.getActualTypeArguments()[0];
        Type raw = argument instanceof ParameterizedType a ? a.getRawType() : argument;
        if (raw != event.getGenericType()) {
          continue;
        }
      }
      try {
        listener.method.invoke(listener.target instanceof Class<?> ? null : listener.target, event);
      } catch (InvocationTargetException e) {
        // Checked exceptions and errors thrown by a listener come out wrapped here, while Forge
        // rethrows the listener's throwable itself.
        throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
