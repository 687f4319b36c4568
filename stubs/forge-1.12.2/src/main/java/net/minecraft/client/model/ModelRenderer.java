// Stand-in of Minecraft 1.12.2 (host): model part.
package net.minecraft.client.model;

public class ModelRenderer {}
