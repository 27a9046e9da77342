// Stand-in for Minecraft's BaseFireBlock: the kind of fire blocks, which break without the break effect.
package net.minecraft.world.level.block;

public abstract class BaseFireBlock extends Block {
    protected BaseFireBlock(String name) {
        super(name);
    }
}
