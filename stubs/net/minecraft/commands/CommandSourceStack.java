// Stand-in for Minecraft's CommandSourceStack: who ran a command; its answers go to the console.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

import java.util.function.Supplier;

public class CommandSourceStack {
    public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) {
        System.out.println(message.get().getString());
    }
}
