// Stand-in of Forge 14.23 (host): config annotations.
package net.minecraftforge.common.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This lacks Forge's type and category elements.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
  String modid();
  String name() default "";

  @Retention(RetentionPolicy.RUNTIME)
  @interface Comment {
    String[] value();
  }
}
