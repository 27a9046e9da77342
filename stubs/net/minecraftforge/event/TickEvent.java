// Stand-in for Forge's TickEvent: posted at the START and END of each tick; PlayerTickEvent for each player.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.LogicalSide;

public class TickEvent {
    public final LogicalSide side;
    public final Phase phase;

    public TickEvent(LogicalSide side, Phase phase) {
        this.side = side;
        this.phase = phase;
    }

    public enum Phase {
        START, END
    }

    public static class PlayerTickEvent extends TickEvent {
        public final Player player;

        public PlayerTickEvent(Phase phase, Player player) {
            super(LogicalSide.SERVER, phase);
            this.player = player;
        }
    }
}
