// Stand-in of Forge 14.23 (host): renderer factory per entity class.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.EntityLiving;

public class RenderingRegistry {
  private static final Map<Class<?>, IRenderFactory<?>> FACTORIES = new HashMap<>();

  /**
   * Accepts only EntityLiving subclasses here; Forge accepts any Entity class.
   */
  public static <T extends EntityLiving> void registerEntityRenderingHandler(Class<T> c, IRenderFactory<? super T> f) {
    FACTORIES.put(c, f);
  }

  @SuppressWarnings("unchecked")
  public static <T extends EntityLiving> IRenderFactory<? super T> getRenderFactory(Class<T> c) {
    return (IRenderFactory<? super T>) FACTORIES.get(c);
  }
}
