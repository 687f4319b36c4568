// Stand-in of Minecraft 1.18.2 / Forge 40 (host): marks a listener.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
  EventPriority priority() default EventPriority.NORMAL;
}
