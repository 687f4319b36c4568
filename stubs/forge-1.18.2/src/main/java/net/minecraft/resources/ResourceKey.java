// Stand-in of Minecraft 1.18.2 / Forge 40 (host): the key of a dimension.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
