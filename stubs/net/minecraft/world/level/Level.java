// Stand-in for Minecraft's Level: the blocks of one world (air where none is set), broken and placed for real.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

import java.util.HashMap;
import java.util.Map;

public class Level {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public FluidState getFluidState(BlockPos pos) {
        return new FluidState();
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return null;
    }

    // 2001: a block breaks, data is its state's id
    public void levelEvent(int type, BlockPos pos, int data) {
        if (type == 2001) System.out.println("break " + Block.stateById(data).getBlock() + " at " + pos);
    }

    /**
     * Flags and recursionLeft are ignored here; Minecraft uses them for block updates.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        blocks.put(pos, state);
        return true;
    }

    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        // Fire blocks send the break event here too; Minecraft skips it for them.
        levelEvent(2001, pos, Block.getId(state));
        if (dropBlock) Block.dropResources(state, this, pos, getBlockEntity(pos));
        return setBlock(pos, getFluidState(pos).createLegacyBlock(), 3, 512);
    }
}
