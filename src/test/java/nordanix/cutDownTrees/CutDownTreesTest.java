/*
 * Places blocks, turns the player to face them and sneaks, then checks the printed breaks, drops
 * and damage. The tests cover how far a felling reaches, where drops land, which block in front
 * starts it and the ticks it needs. A last test makes a direct call that clears logs and leaves
 * near a position.
 */
package nordanix.cutDownTrees;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CutDownTreesTest extends ServerTest {
    // in front of the player: an oak tree with a branch and a leaf reached only through leaves,
    // a birch leaf touching it and a lone oak log beside it
    private static List<String> sneakAtTree() throws Exception {
        // From 0 0 0 facing north, the bottom log 0 0 -1 is in front, and speed 3 is well under
        // the 10 ticks sneaked.
        type("setblock 0 0 -1 oak_log", "setblock 0 1 -1 oak_log", "setblock 0 2 -1 oak_log", "setblock 1 3 -2 oak_log",
                "setblock 0 3 -1 oak_leaves", "setblock -1 3 -1 oak_leaves", "setblock 1 4 -2 oak_leaves",
                "setblock -1 4 -1 birch_leaves", "setblock 2 5 -2 oak_leaves",
                "setblock 2 0 -1 oak_log", "tp 0 0 0 north", "cutdownrule cutDownSpeed 3");
        List<String> seen = type("sneak 10");
        // Both blocks touch or stand near the tree, yet both must remain.
        assertEquals(List.of(Blocks.BIRCH_LEAVES, Blocks.OAK_LOG), List.of(block(-1, 4, -1), block(2, 0, -1)));
        return seen;
    }

    private static Block block(int x, int y, int z) {
        return SERVER.level.getBlockState(new BlockPos(x, y, z)).getBlock();
    }

    @Test
    void sneakingFellsTheTreeDropsAtThePlayerAndHurts() throws Exception {
        type("cutdownrule doDroppedItemsGoToNearOfPlayer true", "cutdownrule cutDownDamage 2.0");
        // Logs break before leaves, drops land at the player's block, and 2.0 damage takes health
        // from 20 to 18.0 once.
        assertEquals(List.of(
                "break oak_log at 0 0 -1", "drop oak_log at 0 0 0", "break oak_log at 0 1 -1", "drop oak_log at 0 0 0",
                "break oak_log at 0 2 -1", "drop oak_log at 0 0 0", "break oak_log at 1 3 -2", "drop oak_log at 0 0 0",
                "break oak_leaves at -1 3 -1", "drop oak_leaves at 0 0 0", "break oak_leaves at 0 3 -1",
                "drop oak_leaves at 0 0 0", "break oak_leaves at 1 4 -2", "drop oak_leaves at 0 0 0",
                "break oak_leaves at 2 5 -2", "drop oak_leaves at 0 0 0", "player hurt by 2.0, health 18.0"), sneakAtTree());
    }

    @Test
    void dropsStayInPlaceAndNoDamageIsTaken() throws Exception {
        type("cutdownrule doDroppedItemsGoToNearOfPlayer false", "cutdownrule cutDownDamage 0");
        List<String> seen = sneakAtTree();
        // Eight blocks give a break line and a drop line each, and damage 0 prints no hurt line.
        assertEquals(16, seen.size());
        for (int i = 0; i < seen.size(); i += 2) {
            // Each drop lands where its block broke.
            assertEquals(seen.get(i).replace("break", "drop"), seen.get(i + 1));
        }
    }

    @Test
    void onlyALogInFrontOrAboveItIsFelledAndOnlyAfterTheWholeCount() throws Exception {
        type("cutdownrule cutDownSpeed 5", "cutdownrule cutDownDamage 0", "setblock 20 0 -1 oak_leaves", "tp 20 0 0 north");
        // A leaf is not a log, so nothing falls.
        assertEquals(List.of(), type("sneak 10"));
        type("setblock 30 1 -1 oak_log", "tp 30 0 0 north");
        // The tick facing east between the two runs of 4 keeps them from adding up to 5.
        assertEquals(List.of(), type("sneak 4", "tp 30 0 0 east", "sneak 1", "tp 30 0 0 north", "sneak 4"));
        // Three more ticks reach 5 and fell the log one above the block in front.
        assertEquals("break oak_log at 30 1 -1", type("sneak 3").get(0));
    }

    @Test
    void olderCallBreaksLogsOfAnyKindAndLeavesInTheBoxAroundThem() throws Exception {
        type("setblock 60 0 0 oak_log", "setblock 60 1 0 birch_log", "setblock 63 2 0 spruce_leaves",
                "setblock 60 4 0 jungle_leaves");
        // Without sneaking, the birch log above and the spruce leaf three blocks east go, while
        // the jungle leaves four above stay.
        new CutDownTrees().CutDownTrees1_12(SERVER.level, new BlockPos(60, 0, 0));
        assertEquals(List.of(Blocks.AIR, Blocks.AIR, Blocks.AIR, Blocks.JUNGLE_LEAVES),
                List.of(block(60, 0, 0), block(60, 1, 0), block(63, 2, 0), block(60, 4, 0)));
    }
}
