// Stand-in for Minecraft's Block: a kind of block by its name, one state each, dropping itself when broken.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import java.util.ArrayList;
import java.util.List;

public class Block {
    // every block made, its index the id of its state
    private static final List<Block> BY_ID = new ArrayList<>();
    private final String name;
    private final BlockState defaultState = new BlockState(this);

    public Block(String name) {
        this.name = name;
        BY_ID.add(this);
    }

    public static int getId(BlockState state) {
        return BY_ID.indexOf(state.getBlock());
    }

    public static BlockState stateById(int id) {
        return BY_ID.get(id).defaultBlockState();
    }

    public static void dropResources(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity) {
        System.out.println("drop " + state.getBlock() + " at " + pos);
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    @Override
    public String toString() {
        return name;
    }
}
