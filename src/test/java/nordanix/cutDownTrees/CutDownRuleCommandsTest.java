/*
 * Checks cutDownDamage, cutDownSpeed and doDroppedItemsGoToNearOfPlayer through the cutdownrule
 * command. Setting a value echoes a confirmation, asking for it shows it in words, and the config
 * file then holds it. Refused input must throw the parser's exact message and leave the file
 * unchanged.
 */
package nordanix.cutDownTrees;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CutDownRuleCommandsTest extends ServerTest {
    // sets the rule, shows it, and finds the value in the saved config file
    private static void setShowAndSave(String rule, String value, String shown, String saved) throws Exception {
        // type returns every printed line of both commands in order, so nothing else may be
        // printed between them.
        assertEquals(List.of(rule + " is now set to " + value, shown),
                type("cutdownrule " + rule + " " + value, "cutdownrule " + rule));
        assertTrue(Files.readString(CONFIG).contains(saved));
    }

    @Test
    void cutDownDamageIsSetShownAndSaved() throws Exception {
        setShowAndSave("cutDownDamage", "3.5", "Felling a tree costs 3.5 damage", "CutDownDamage = 3.5");
    }

    @Test
    void cutDownSpeedIsSetShownInTicksAndSecondsAndSaved() throws Exception {
        // 5 ticks at 20 ticks per second gives the 0.25 seconds shown.
        setShowAndSave("cutDownSpeed", "5", "Felling a tree takes 5 ticks (0.25 seconds) of sneaking", "CutDownSpeed = 5");
    }

    @Test
    void doDroppedItemsGoToNearOfPlayerIsSetShownAndSaved() throws Exception {
        setShowAndSave("doDroppedItemsGoToNearOfPlayer", "false", "Dropped items go to the player: false",
                "doDroppedItemsGoToNearOfPlayer = false");
    }

    @Test
    void wrongArgumentsAndUnknownWordsAreRefusedAndChangeNothing() throws Exception {
        // The file's contents before the refused lines, compared after them to show that none of
        // them wrote.
        String saved = Files.readString(CONFIG);
        for (String[] refused : new String[][]{
                {"cutdownrule cutDownSpeed fast", "Invalid integer 'fast'"},
                {"cutdownrule cutDownDamage x", "Invalid double 'x'"},
                {"cutdownrule doDroppedItemsGoToNearOfPlayer maybe",
                        "Invalid boolean, expected true or false but found 'maybe'"},
                {"cutdownrule nothing", "Unknown or incomplete command: cutdownrule nothing"}}) {
            // The last row fails on the rule word itself, as no child of cutdownrule matches it.
            assertEquals(refused[1], assertThrows(CommandSyntaxException.class, () -> type(refused[0])).getMessage());
        }
        assertEquals(saved, Files.readString(CONFIG));
    }
}
