// Stand-in for Minecraft's DamageSources: the kinds of damage an entity can take.
package net.minecraft.world.damagesource;

public class DamageSources {
    public DamageSource generic() {
        return new DamageSource();
    }
}
