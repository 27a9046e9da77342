/*
 * Checks that the server loads the mod: the command, typed with a leading slash, answers in words,
 * and the config file holds a commented CutDownSpeed entry.
 */
package nordanix.cutDownTrees;

import org.junit.jupiter.api.Test;

import java.nio.file.Files;

import static org.junit.jupiter.api.Assertions.assertTrue;

class MainTest extends ServerTest {
    @Test
    void serverLoadsTheModWhoseCommandAndConfigAnswer() throws Exception {
        assertTrue(type("/cutdownrule cutDownSpeed").get(0)
                .matches("Felling a tree takes \\d+ ticks \\([\\d.]+ seconds\\) of sneaking"));
        String config = Files.readString(CONFIG);
        assertTrue(config.contains("#how much time(tick) do you need to cut down trees\nCutDownSpeed = "), config);
    }
}
