package nordanix.cutDownTrees;

import net.minecraft.server.dedicated.DedicatedServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

// One stand-in server for all tests, as the bus and the config are static; its config file starts anew.
abstract class ServerTest {
    static final Path CONFIG = Path.of("target/test-world/serverconfig/cutdowntrees-server.toml");
    static final DedicatedServer SERVER = start();

    private static DedicatedServer start() {
        try {
            Files.deleteIfExists(CONFIG);
            return new DedicatedServer("nordanix.cutDownTrees.Main", Path.of("target/test-world"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // the lines the player sees after typing these at the console
    static List<String> type(String... lines) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        System.setOut(new PrintStream(seen, true));
        try {
            for (String line : lines) SERVER.handle(line);
        } finally {
            System.setOut(console);
        }
        return seen.toString().lines().toList();
    }
}
