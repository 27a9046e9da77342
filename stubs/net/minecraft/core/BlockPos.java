// Stand-in for Minecraft's BlockPos: a block's coordinates, compared by value.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos offset(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos above() {
        return offset(0, 1, 0);
    }

    public BlockPos relative(Direction direction) {
        return offset(direction.dx, 0, direction.dz);
    }

    @Override
    public String toString() {
        return x + " " + y + " " + z;
    }
}
