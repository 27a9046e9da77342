// Stand-in for a Forge dedicated server: loads the mod as Forge would (mods.toml, the @Mod class, its lang
// file, its server config), registers its commands, then plays one player in an empty world from console lines:
//   setblock X Y Z NAME | tp X Y Z FACING | sneak TICKS | any command, with or without a leading '/'
package net.minecraft.server.dedicated;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.Gson;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public class DedicatedServer {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public final Level level = new Level();
    public final Player player = new Player(level);

    public DedicatedServer(String modClass, Path world) throws Exception {
        String modId;
        try (Reader modsToml = resource("META-INF/mods.toml")) {
            List<Config> mods = new TomlParser().parse(modsToml).get("mods");
            // Only the first mods entry is read; Forge loads every mod a mods.toml lists.
            modId = mods.get(0).get("modId");
        }
        Class<?> mod = Class.forName(modClass);
        if (!modId.equals(mod.getAnnotation(Mod.class).value())) {
            throw new IllegalStateException(modClass + " is not the @Mod of " + modId);
        }
        mod.getDeclaredConstructor().newInstance();
        try (Reader lang = resource("assets/" + modId + "/lang/en_us.json")) {
            Component.LANGUAGE.putAll(new Gson().fromJson(lang, Component.LANGUAGE.getClass()));
        }
        Path file = Files.createDirectories(world.resolve("serverconfig")).resolve(modId + "-server.toml");
        CommentedFileConfig config = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build();
        config.load();
        ModLoadingContext.get().configs.get(ModConfig.Type.SERVER).setConfig(config);
        // Posted once here; Forge posts it each time the server builds its command tree.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    private static Reader resource(String name) {
        return new InputStreamReader(DedicatedServer.class.getClassLoader().getResourceAsStream(name),
                StandardCharsets.UTF_8);
    }

    public void handle(String line) throws CommandSyntaxException, ReflectiveOperationException {
        String[] words = line.trim().split(" +");
        switch (words[0]) {
            // NAME must match a Blocks field once upper-cased; Minecraft's setblock accepts any
            // registered block id.
            case "setblock" -> level.setBlock(position(words),
                    ((Block) Blocks.class.getField(words[4].toUpperCase()).get(null)).defaultBlockState(), 3, 512);
            case "tp" -> {
                player.position = position(words);
                player.facing = Direction.valueOf(words[4].toUpperCase());
            }
            case "sneak" -> {
                // Crouching holds for exactly TICKS pairs of START and END events and is then
                // cleared; unlike a running server, no ticks pass between console lines.
                player.crouching = true;
                for (int tick = 0; tick < Integer.parseInt(words[1]); tick++) {
                    MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
                    MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
                }
                player.crouching = false;
            }
            default -> dispatcher.execute(line.trim().replaceFirst("^/", ""), new CommandSourceStack());
        }
    }

    private static BlockPos position(String[] words) {
        return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    // arguments: the @Mod class, the world folder
    public static void main(String[] args) throws Exception {
        DedicatedServer server = new DedicatedServer(args[0], Path.of(args[1]));
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = console.readLine(); line != null; line = console.readLine()) {
            try {
                server.handle(line);
            } catch (Exception e) {
                System.out.println(e instanceof CommandSyntaxException ? e.getMessage() : e.toString());
            }
        }
    }
}
