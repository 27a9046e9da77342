/*
 * Connects the mod to Forge events. It registers the /cutdownrule tree when commands are
 * registered, and at the end of each server-side player tick in which that player crouches, it
 * passes the player to one shared CutDownTrees instance.
 */
package nordanix.cutDownTrees;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Main.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE,  value = Dist.DEDICATED_SERVER)
public class EventSubscriber {
    @SubscribeEvent
    public void registerCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(
                CutDownRuleCommands.command());
    }

    /**
     * One instance per subscriber, holding the countdown state for every player it handles.
     */
    public final CutDownTrees cutDownTrees = new CutDownTrees();
    @SubscribeEvent
    public void onSneak(TickEvent.PlayerTickEvent event){
        // The END and SERVER tests run the logic once per tick on the logical server; because of
        // the crouch test, standing ticks never reach onSneak_20 and so do not reload its
        // countdown.
        if(event.phase== TickEvent.Phase.END && event.side == LogicalSide.SERVER && event.player.isCrouching()){
            cutDownTrees.onSneak_20(event.player);
        }
    }

}
