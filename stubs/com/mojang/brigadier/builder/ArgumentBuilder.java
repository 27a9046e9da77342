// Stand-in for Brigadier's ArgumentBuilder: a command node with its children and what it runs.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    public final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    public Command<S> command;

    // whether this node takes the word; a typed argument parses it into arguments
    public abstract boolean accept(String word, Map<String, Object> arguments) throws CommandSyntaxException;

    @SuppressWarnings("unchecked")
    public T then(ArgumentBuilder<S, ?> argument) {
        children.add(argument);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T executes(Command<S> command) {
        this.command = command;
        return (T) this;
    }
}
