/*
 * Builds the Brigadier tree for /cutdownrule, which reads or changes the three settings kept by
 * CutDownTreesConfig. Each rule literal has two branches. Followed by a typed value, it stores
 * that value through the config setter, which also saves it, and replies with the shared success
 * message naming the rule and its new value. On its own, it replies with the current value under a
 * rule-specific check key. Every branch returns 1, and the tree is only built here;
 * EventSubscriber.registerCommands registers it with the dispatcher.
 */
package nordanix.cutDownTrees;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class CutDownRuleCommands {
    /**
     * Returns a new builder on each call; literal names such as cutDownDamage must be typed with
     * exactly this casing, since Brigadier literals are case-sensitive.
     */
    public static LiteralArgumentBuilder<CommandSourceStack> command(){
        return Commands.literal("cutdownrule")
                        .then(Commands.literal("cutDownDamage")
                                .then(Commands.argument("cutDownDamage", DoubleArgumentType.doubleArg())
                                        .executes(context->{
                                            // Read by the same name the argument node was declared
                                            // with; a different name here would throw when the
                                            // command runs.
                                            double cutDownDamage =
                                                    DoubleArgumentType.getDouble(context, "cutDownDamage");
                                            // The setter writes the value and saves the config
                                            // file, so the change persists and is read by the next
                                            // felling.
                                            CutDownTreesConfig.setCutDownDamage(cutDownDamage);
                                            // The success key takes two arguments, the rule name
                                            // and the value as text, e.g. cutDownDamage and "2.5";
                                            // the true flag allows the feedback to be broadcast to
                                            // other operators.
                                            context.getSource().sendSuccess(
                                                    ()-> Component.translatable(
                                                            "commands.cutdownrule.success",
                                                            "cutDownDamage",
                                                            Double.valueOf(cutDownDamage).toString()), true);
                                            // Returning 1 reports one successful execution to
                                            // Brigadier.
                                            return 1;
                                        })
                                )
                                .executes(context -> {
                                    // Runs when the literal is given without a value; the check
                                    // key gets the current damage as its only argument.
                                    context.getSource().sendSuccess(
                                            () -> Component.translatable(
                                                    "commands.cutdownrule.cutdowndamage.check",
                                                    CutDownTreesConfig.getCutDownDamage()), true);
                                    return 1;
                                })
                        )
                        .then(Commands.literal("cutDownSpeed")
                                .then(Commands.argument("cutDownSpeed", IntegerArgumentType.integer())
                                        .executes(context->{
                                            // The number of crouching ticks counted down before a
                                            // tree falls.
                                            int cutDownSpeed =
                                                    IntegerArgumentType.getInteger(context, "cutDownSpeed");
                                            // A countdown already running keeps its old value; the
                                            // new speed applies the next time onSneak_20 reloads
                                            // the count.
                                            CutDownTreesConfig.setCutDownSpeed(cutDownSpeed);
                                            context.getSource().sendSuccess(
                                                    ()-> Component.translatable(
                                                            "commands.cutdownrule.success",
                                                            "cutDownSpeed",
                                                            Integer.valueOf(cutDownSpeed).toString()), true);
                                            return 1;
                                        })
                                )
                                .executes(context -> {
                                    // The check message gets the speed both in ticks and in
                                    // seconds at 20 ticks per second, e.g. 30 gives 30 and 1.5;
                                    // the float cast keeps the fraction that integer division
                                    // would drop.
                                    context.getSource().sendSuccess(
                                            () -> Component.translatable(
                                                    "commands.cutdownrule.cutdownspeed.check",
                                                    CutDownTreesConfig.getCutDownSpeed(),
                                                    (float)CutDownTreesConfig.getCutDownSpeed()/20), true);
                                    return 1;
                                })
                        )
                        .then(Commands.literal("doDroppedItemsGoToNearOfPlayer")
                                .then(Commands.argument("doDroppedItemsGoToNearOfPlayer", BoolArgumentType.bool())
                                        .executes(context->{
                                            // Chooses whether logs and leaves broken by a felling
                                            // drop at the player's block position or where each
                                            // block stood.
                                            boolean doDroppedItemsGoToNearOfPlayer =
                                                    BoolArgumentType.getBool(
                                                            context, "doDroppedItemsGoToNearOfPlayer");
                                            CutDownTreesConfig.setDoDroppedItemsGoToNearOfPlayer(
                                                    doDroppedItemsGoToNearOfPlayer);
                                            context.getSource().sendSuccess(
                                                    ()-> Component.translatable(
                                                            "commands.cutdownrule.success",
                                                            "doDroppedItemsGoToNearOfPlayer",
                                                            Boolean.valueOf(doDroppedItemsGoToNearOfPlayer)
                                                                    .toString()), true);
                                            return 1;
                                        })
                                )
                                .executes(context -> {
                                    // Unlike the damage and speed checks, the flag is passed as a
                                    // string, the same form the success messages use for their
                                    // values.
                                    context.getSource().sendSuccess(
                                            () -> Component.translatable(
                                                    "commands.cutdownrule" +
                                                            ".do_dropped_items_go_to_near_of_player.check",
                                                    Boolean.valueOf(CutDownTreesConfig
                                                            .getDoDroppedItemsGoToNearOfPlayer())
                                                            .toString()), true);
                                    return 1;
                                })
                        );
    }
}
