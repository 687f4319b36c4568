// Stand-in of Minecraft 1.18.2 / Forge 40 (host): the render transform (type only).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
