// Stand-in of Minecraft 1.18.2 / Forge 40 (host): the event that adds sprites to an atlas; a sprite's texture file must be found among the resources.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

import com.mojang.blaze3d.systems.RenderSystem;

public class TextureStitchEvent extends Event {
  private final TextureAtlas atlas;

  public TextureStitchEvent(TextureAtlas atlas) { this.atlas = atlas; }

  public TextureAtlas getAtlas() { return this.atlas; }

  public static class Pre extends TextureStitchEvent {
    public Pre(TextureAtlas atlas) { super(atlas); }

    public boolean addSprite(ResourceLocation sprite) {
      RenderSystem.findResource(new ResourceLocation(sprite.m_135827_(), "textures/" + sprite.m_135815_() + ".png"));
      return this.getAtlas().sprites.add(sprite);
    }
  }
}
