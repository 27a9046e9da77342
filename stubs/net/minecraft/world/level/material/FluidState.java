// Stand-in for Minecraft's FluidState: the fluid in a block; none here, so what is left is air.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
    public BlockState createLegacyBlock() {
        return Blocks.AIR.defaultBlockState();
    }
}
