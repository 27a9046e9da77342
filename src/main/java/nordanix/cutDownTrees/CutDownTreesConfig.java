/*
 * Declares the three server settings on one Forge config spec and gives static getters and setters
 * used by the commands and the felling logic. Damage ranges from 0.0 to Double.MAX_VALUE with
 * default 2.0, and speed ranges from 0 to Integer.MAX_VALUE ticks with default 30. The drop flag
 * defaults to true. Each setter stores the value and saves the config file at once.
 */
package nordanix.cutDownTrees;

import net.minecraftforge.common.ForgeConfigSpec;

public class CutDownTreesConfig {

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    private static final ForgeConfigSpec.DoubleValue CONFIG_CUT_DOWN_DAMAGE = BUILDER
            .comment("how much get damage when tree is cut down")
            .defineInRange("CutDownDamage", 2.0, 0.0, Double.MAX_VALUE);
    private static final ForgeConfigSpec.IntValue CONFIG_CUT_DOWN_SPEED = BUILDER
            .comment("how much time(tick) do you need to cut down trees")
            .defineInRange("CutDownSpeed", 30, 0, Integer.MAX_VALUE);
    private static final ForgeConfigSpec.BooleanValue CONFIG_DO_DROPPED_ITEMS_GO_TO_NEAR_OF_PLAYER = BUILDER
            .comment("you can change do dropped items go to near of player").define("doDroppedItemsGoToNearOfPlayer", true);

    /**
     * Must come after the three definitions so that the built spec contains them.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * Each getter falls back to the declared default when its value object is null, e.g. 2.0 here.
     */
    public static double getCutDownDamage() {
        if (CONFIG_CUT_DOWN_DAMAGE != null) {
            return CONFIG_CUT_DOWN_DAMAGE.get();
        } else {
            return 2.0;
        }
    }
    public static void setCutDownDamage(double damage) {
        CONFIG_CUT_DOWN_DAMAGE.set(damage);
        CONFIG_CUT_DOWN_DAMAGE.save();
    }
    public static int getCutDownSpeed() {
        if (CONFIG_CUT_DOWN_SPEED != null) {
            return CONFIG_CUT_DOWN_SPEED.get();
        } else {
            return 30;
        }
    }
    public static void setCutDownSpeed(int speed) {
        CONFIG_CUT_DOWN_SPEED.set(speed);
        CONFIG_CUT_DOWN_SPEED.save();
    }
    public static boolean getDoDroppedItemsGoToNearOfPlayer() {
        if (CONFIG_DO_DROPPED_ITEMS_GO_TO_NEAR_OF_PLAYER != null) {
            return CONFIG_DO_DROPPED_ITEMS_GO_TO_NEAR_OF_PLAYER.get();
        } else {
            return true;
        }
    }
    public static void setDoDroppedItemsGoToNearOfPlayer(boolean trueOrFalse) {
        CONFIG_DO_DROPPED_ITEMS_GO_TO_NEAR_OF_PLAYER.set(trueOrFalse);
        CONFIG_DO_DROPPED_ITEMS_GO_TO_NEAR_OF_PLAYER.save();
    }
}
