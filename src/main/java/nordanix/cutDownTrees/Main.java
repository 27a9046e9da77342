/*
 * Mod entry point: the constructor registers the server-type config spec, then registers an
 * EventSubscriber instance on the Forge event bus so its instance methods receive events.
 */
package nordanix.cutDownTrees;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(Main.MODID)
public class Main {
    static final String MODID = "cutdowntrees";
    public Main(){
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, CutDownTreesConfig.SPEC);
        MinecraftForge.EVENT_BUS.register(new EventSubscriber());
    }
}
