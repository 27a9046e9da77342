// Stand-in for Brigadier's CommandDispatcher: holds the registered commands and
// runs a typed line by walking literals and typed arguments word by word.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    public void register(LiteralArgumentBuilder<S> command) {
        roots.add(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandSyntaxException unknown = new CommandSyntaxException("Unknown or incomplete command: " + input);
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S, ?> node = null;
        for (String word : input.split(" +")) {
            CommandSyntaxException error = unknown;
            ArgumentBuilder<S, ?> next = null;
            // The first child that accepts the word is kept and never revisited, unlike Brigadier,
            // which parses every branch and keeps the best.
            for (ArgumentBuilder<S, ?> child : node == null ? roots : node.children) {
                try {
                    if (child.accept(word, arguments)) {
                        next = child;
                        break;
                    }
                } catch (CommandSyntaxException e) {
                    error = e;
                }
            }
            if (next == null) throw error;
            node = next;
        }
        if (node == null || node.command == null) throw unknown;
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
