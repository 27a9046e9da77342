// Stand-in for Minecraft's Player: where it stands and faces, whether it sneaks, and its health.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;

public class Player {
    private final Level level;
    // moved, turned and crouched by the stand-in server's console
    public BlockPos position = new BlockPos(0, 0, 0);
    public Direction facing = Direction.NORTH;
    public boolean crouching;
    private float health = 20;

    public Player(Level level) {
        this.level = level;
    }

    public boolean isCrouching() {
        return crouching;
    }

    public BlockPos blockPosition() {
        return position;
    }

    public Direction getDirection() {
        return facing;
    }

    public Level level() {
        return level;
    }

    public DamageSources damageSources() {
        return new DamageSources();
    }

    public boolean hurt(DamageSource source, float amount) {
        health -= amount;
        System.out.println("player hurt by " + amount + ", health " + health);
        return true;
    }
}
