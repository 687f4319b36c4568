// Stand-in of Minecraft 1.18.2 / Forge 40 (host): a block shape as its boxes.
package net.minecraft.world.phys.shapes;

import java.util.List;

public class VoxelShape {
  public final List<double[]> boxes;

  public VoxelShape(double... box) { this.boxes = List.of(box); }

  VoxelShape(List<double[]> boxes) { this.boxes = boxes; }
}
