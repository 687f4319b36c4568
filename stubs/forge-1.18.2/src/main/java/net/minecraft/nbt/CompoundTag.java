// Stand-in of Minecraft 1.18.2 / Forge 40 (host): named saved values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike Minecraft, reading a byte from an int tag, or an int from a byte tag, gives 0 rather than
 * the converted number.
 */
public class CompoundTag implements Tag {
  private final Map<String, Tag> tags = new LinkedHashMap<>();

  public boolean m_128456_() { return this.tags.isEmpty(); }

  public Tag m_128365_(String key, Tag tag) { return this.tags.put(key, tag); }

  public void m_128344_(String key, byte value) { this.tags.put(key, new ByteTag(value)); }

  public byte m_128445_(String key) { return this.tags.get(key) instanceof ByteTag t ? t.value() : 0; }

  public void m_128405_(String key, int value) { this.tags.put(key, new IntTag(value)); }

  public int m_128451_(String key) { return this.tags.get(key) instanceof IntTag t ? t.value() : 0; }

  public void putString(String key, String value) { this.tags.put(key, new StringTag(value)); }

  public String getString(String key) { return this.tags.get(key) instanceof StringTag t ? t.value() : ""; }

  public CompoundTag m_128469_(String key) { return this.tags.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }

  public Tag m_128423_(String key) { return this.tags.get(key); }

  public boolean m_128441_(String key) { return this.tags.containsKey(key); }

  public Iterable<String> keys() { return this.tags.keySet(); }

  public CompoundTag copy() {
    CompoundTag copy = new CompoundTag();
    this.tags.forEach((key, tag) -> copy.tags.put(key, tag.copy()));
    return copy;
  }

  @Override public boolean equals(Object o) { return o instanceof CompoundTag t && t.tags.equals(this.tags); }

  @Override public int hashCode() { return this.tags.hashCode(); }

  @Override public String toString() { return this.tags.toString(); }
}
