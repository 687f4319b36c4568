// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a capability's value, made when first asked for; empty once invalidated.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class LazyOptional<T> {
  private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
  private final Supplier<T> supplier;
  private boolean valid = true;

  private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }

  public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }

  public static <T> LazyOptional<T> empty() { return EMPTY.cast(); }

  @SuppressWarnings("unchecked")
  public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

  public void invalidate() { this.valid = false; }

  /**
   * Calls the supplier on each resolve and allows null, unlike Forge, which keeps the first value
   * and throws on null.
   */
  public Optional<T> resolve() { return this.supplier == null || !this.valid ? Optional.empty() : Optional.ofNullable(this.supplier.get()); }

  public boolean isPresent() { return this.resolve().isPresent(); }

  public Optional<T> filter(Predicate<? super T> predicate) { return this.resolve().filter(predicate); }

  public void ifPresent(Consumer<? super T> consumer) { this.resolve().ifPresent(consumer); }
}
