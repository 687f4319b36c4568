// Stand-in of Forge 14.23 (host): registry; keeps entries in order.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ForgeRegistry<V> {
  private final List<V> values = new ArrayList<>();

  @SafeVarargs
  public final void registerAll(V... values) { this.values.addAll(Arrays.asList(values)); }

  public Collection<V> getValuesCollection() { return this.values; }
}
