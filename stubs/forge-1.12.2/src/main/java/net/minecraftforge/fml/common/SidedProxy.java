// Stand-in of Forge 14.23 (host): proxy field annotation.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SidedProxy {
  String modId() default "";
  String clientSide() default "";
  String serverSide() default "";
}
