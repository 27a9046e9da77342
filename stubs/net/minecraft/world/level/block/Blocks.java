// Stand-in for Minecraft's Blocks: air and the logs, stems, leaves and wart blocks the mod names.
package net.minecraft.world.level.block;

/**
 * Only these blocks exist, one state each, with ids given by creation order and AIR at 0;
 * Minecraft has far more blocks and states.
 */
public class Blocks {
    public static final Block AIR = new Block("air");
    public static final Block OAK_LOG = new Block("oak_log");
    public static final Block SPRUCE_LOG = new Block("spruce_log");
    public static final Block BIRCH_LOG = new Block("birch_log");
    public static final Block JUNGLE_LOG = new Block("jungle_log");
    public static final Block ACACIA_LOG = new Block("acacia_log");
    public static final Block DARK_OAK_LOG = new Block("dark_oak_log");
    public static final Block CRIMSON_STEM = new Block("crimson_stem");
    public static final Block WARPED_STEM = new Block("warped_stem");
    public static final Block MANGROVE_LOG = new Block("mangrove_log");
    public static final Block CHERRY_LOG = new Block("cherry_log");
    public static final Block OAK_LEAVES = new Block("oak_leaves");
    public static final Block SPRUCE_LEAVES = new Block("spruce_leaves");
    public static final Block BIRCH_LEAVES = new Block("birch_leaves");
    public static final Block JUNGLE_LEAVES = new Block("jungle_leaves");
    public static final Block ACACIA_LEAVES = new Block("acacia_leaves");
    public static final Block DARK_OAK_LEAVES = new Block("dark_oak_leaves");
    public static final Block NETHER_WART_BLOCK = new Block("nether_wart_block");
    public static final Block WARPED_WART_BLOCK = new Block("warped_wart_block");
    public static final Block MANGROVE_LEAVES = new Block("mangrove_leaves");
    public static final Block CHERRY_LEAVES = new Block("cherry_leaves");
}
