// Stand-in of Minecraft 1.18.2 / Forge 40 (host): joins shapes.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

public class Shapes {
  public static VoxelShape m_83110_(VoxelShape first, VoxelShape second) {
    List<double[]> boxes = new ArrayList<>(first.boxes);
    boxes.addAll(second.boxes);
    return new VoxelShape(boxes);
  }
}
