// Stand-in of Forge 14.23 (host): mod annotations.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Forge's annotation has more elements than these five.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
  String modid();
  String version() default "";
  String name() default "";
  String dependencies() default "";
  String acceptedMinecraftVersions() default "";

  @Retention(RetentionPolicy.RUNTIME)
  @interface Instance {}

  @Retention(RetentionPolicy.RUNTIME)
  @interface EventHandler {}
}
